/*
 * Keeps one Gson built when the class loads; getInstance hands it out, and both converters call
 * its toJson and fromJson directly.
 */
package com.bratetra.shop.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the whole app.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }

    public static String objectToJson(Object o) {
        return gson.toJson(o);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
