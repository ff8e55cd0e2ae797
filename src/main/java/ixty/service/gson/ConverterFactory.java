package ixty.service.gson;

import com.squareup.tape.FileObjectQueue;

import java.io.IOException;
import java.io.OutputStream;

public class ConverterFactory {

    /** A Tape converter that stores the concrete class name, a new line and the JSON of each entry. */
    public static <T> FileObjectQueue.Converter<T> getTapeConverter(final Class<T> type) {
        final IGson gson;
        try {
            gson = GsonChecker.createGsonInstance(true);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("The queue converter could not be created.", e);
        }

        return new FileObjectQueue.Converter<T>() {
            @Override
            public T from(byte[] bytes) throws IOException {
                String entry = new String(bytes, "UTF-8");
                int split = entry.indexOf('\n');
                try {
                    return type.cast(gson.fromJson(entry.substring(split + 1), Class.forName(entry.substring(0, split))));
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }

            @Override
            public void toStream(T o, OutputStream bytes) throws IOException {
                bytes.write((o.getClass().getName() + "\n" + gson.toJson(o)).getBytes("UTF-8"));
            }
        };
    }
}
