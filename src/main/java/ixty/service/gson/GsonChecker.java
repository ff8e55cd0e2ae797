/*
 * Picks a JSON library at runtime by trying the class names in GSON_LIBS in order with
 * Class.forName, then wraps the first one that loads in a matching IGson adapter. getGsonClass
 * finds the class, and createGsonInstance maps its canonical name to an adapter and passes the
 * isQueue flag through.
 */
package ixty.service.gson;

import ixty.service.gson.types.FuseGson;
import ixty.service.gson.types.GoogleGson;
import ixty.util.IxtyLog;

import java.util.Arrays;
import java.util.List;

public class GsonChecker {

    /**
     * Order matters here: if both classes are on the classpath, the first entry wins, so the
     * com.google.gson adapter is chosen.
     */
    private static final List<String> GSON_LIBS = Arrays.asList(
            "com.google.gson.Gson",
            "com.fusepowered.nx.gson.Gson"
    );

    private GsonChecker() {}

    /**
     * Each missing class is logged and skipped, and the method throws an unchecked
     * RuntimeException only after every name fails, so callers never get null.
     */
    private static Class getGsonClass() {

        for (String gson : GSON_LIBS) {
            try {
                Class gsonClass = Class.forName(gson);

                IxtyLog.d("[GsonChecker] Gson class has been found: %s", gson);

                return gsonClass;
            } catch (ClassNotFoundException e) {
                IxtyLog.d("GsonChecker[getGsonClass()] Library %s has not been found.", gson);
            }
        }

        throw new RuntimeException("No Gson library has been found.");
    }

    /**
     * Same as passing false for isQueue.
     */
    public static IGson createGsonInstance() throws InstantiationException, IllegalAccessException {
        return createGsonInstance(false);
    }

    public static IGson createGsonInstance(boolean isQueue) throws InstantiationException, IllegalAccessException {
        final IGson gson;

        final String gsonClassName = getGsonClass().getCanonicalName();

        // These names must match the entries in GSON_LIBS; a name added to the list without a
        // branch here reaches the final throw.
        if (gsonClassName.equals("com.fusepowered.nx.gson.Gson"))
            gson = new FuseGson(isQueue);
        else if (gsonClassName.equals("com.google.gson.Gson"))
            gson = new GoogleGson(isQueue);
        else
            throw new RuntimeException("Gson instance is not implemented in Ixty.");

        return gson;
    }

}
