package ixty.service.gson.types;

import ixty.service.gson.IGson;

/** The Gson that Fuse's SDK repackages (com.fusepowered.nx.gson), reached by reflection when it is present. */
public class FuseGson implements IGson {
    private final Object gson;

    public FuseGson(boolean isQueue) throws InstantiationException, IllegalAccessException {
        try {
            gson = Class.forName("com.fusepowered.nx.gson.Gson").newInstance();
        } catch (ClassNotFoundException e) {
            throw new InstantiationException(e.getMessage());
        }
    }

    @Override
    public String toJson(Object src) {
        return (String) call("toJson", new Class[]{Object.class}, src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return type.cast(call("fromJson", new Class[]{String.class, Class.class}, json, type));
    }

    private Object call(String name, Class[] types, Object... args) {
        try {
            return gson.getClass().getMethod(name, types).invoke(gson, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
