/*
 * Converts objects to and from JSON with a single Gson instance shared by all calls.
 */
package com.leo.utilspro.utils;

import com.google.gson.Gson;

/**
 * Gson 序列化/反序列化
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String ser(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T deser(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
