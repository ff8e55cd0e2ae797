package ixty.service.gson;

public interface IGson {
    String toJson(Object src);

    <T> T fromJson(String json, Class<T> type);
}
