package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Thread-safe helper for converting Java objects to/from JSON using Gson.
 */
public final class GsonHelper {

    // Gson instance for JSON serialization
    public static Gson gson;

    /**
     * Convert an object to its JSON representation.
     *
     * @param obj The object to be serialized.
     * @return The JSON string representation of the object.
     */
    public static String toJson(Object obj) {
        try {
            Gson instance;
            synchronized (GsonHelper.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
                instance = gson;
            }
            return instance.toJson(obj);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parse a JSON string back into a specified class type.
     *
     * @param json    The JSON string to parse.
     * @param classOf The target class type.
     * @param <T>     The type of the resulting object.
     * @return The parsed object of the specified type.
     */
    public static <T> T fromJson(String json, Class<T> classOf) {
        try {
            Gson instance;
            synchronized (GsonHelper.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
                instance = gson;
            }
            return instance.fromJson(json, classOf);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
