/*
 * Wraps one shared Gson configured with custom number adapters and a fixed date format, giving
 * serialization plus null-on-empty parsing into a class or a generic list type.
 */
package com.sylanor.utils;

import com.cg.baseproject.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class JsonHelper {


    /**
     * Each adapter is registered for both the boxed and the primitive type, since Gson looks
     * adapters up by exact type; dates read and write as yyyy-MM-dd HH:mm:ss.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new AdapterIntegerDefault())
            .registerTypeAdapter(int.class, new AdapterIntegerDefault())
            .registerTypeAdapter(Double.class, new AdapterDoubleDefault())
            .registerTypeAdapter(double.class, new AdapterDoubleDefault())
            .registerTypeAdapter(Long.class, new AdapterLongDefault())
            .registerTypeAdapter(long.class, new AdapterLongDefault())
            .registerTypeAdapter(float.class, new AdapterFloatDefault())
            .registerTypeAdapter(Float.class, new AdapterFloatDefault())
            .setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * The configured Gson itself, for callers that parse with their own type tokens.
     */
    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object jsonObject) {
        return gson.toJson(jsonObject);
    }

    public static <T> T fromJson(String jsonObject, Class<T> classOfT) {
        // Null or empty input gives null instead of reaching Gson; malformed JSON still throws
        // from gson.fromJson.
        if(StringUtils.isEmpty(jsonObject)){
            return null;
        }
        return gson.fromJson(jsonObject, classOfT);
    }

    /**
     * typeOfT must describe a List, e.g. a TypeToken of List<Foo>, since the result is returned as
     * List<T> without a check.
     */
    public static <T> List<T> fromJson(String jsonObject, Type typeOfT) {
        if(StringUtils.isEmpty(jsonObject)){
            return null;
        }
        return gson.fromJson(jsonObject, typeOfT);
    }
}
