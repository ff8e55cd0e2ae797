package ixty.bridge.gson;

import ixty.service.gson.GsonChecker;

public class ExportProvider {

    public static GenericJsonExporter getExporter() {
        try {
            return new GenericJsonExporter(GsonChecker.createGsonInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("The JSON exporter could not be created.", e);
        }
    }
}
