package ixty.service.gson.types;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ixty.service.gson.IGson;

public class GoogleGson implements IGson {
    private final Gson gson;

    /** The queue's Gson stores entries as they are; the exporter's writes plain JSON text for Unity. */
    public GoogleGson(boolean isQueue) {
        gson = isQueue ? new Gson() : new GsonBuilder().disableHtmlEscaping().create();
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
