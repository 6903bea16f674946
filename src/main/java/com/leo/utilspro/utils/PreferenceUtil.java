/*
 * Reads and writes one private preferences file through the Application held by LeoUtils, so
 * LeoUtils.initContext must run first. Plain values are stored as strings. Objects are stored as
 * Gson JSON together with a marker entry "key#class" that holds the class name; clearByClass scans
 * every entry for these markers and removes the pairs that match.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.leo.utilspro.utils.abase.LeoUtils;

import java.util.Map;

/**
 * SharedPreferences 存取。对象按 key 存为 JSON，并在 key + CLASS_SUFFIX 下记下类名，
 * 所以 clearByClass 能清掉该类存过的所有 key。
 */
public class PreferenceUtil {

    private static final String NAME = "leo_preference";
    private static final String CLASS_SUFFIX = "#class";

    private static SharedPreferences sp() {
        // Looks up the preferences on every call; it fails if no Application has been set.
        return LeoUtils.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 值按字符串保存
     */
    public static void put(String key, Object value) {
        // A null value is stored with putString(key, null), which Android treats as removing the
        // key; apply writes asynchronously.
        sp().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public static Object get(String key, Object defValue) {
        // Returns a String or null, not the original type: put("n", 5) followed by get("n", 0)
        // gives "5".
        return sp().getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    /**
     * A null object throws NullPointerException at getClass before the edit is applied, so nothing
     * is written.
     */
    public static void putByClass(String key, Object object) {
        sp().edit().putString(key, GsonUtil.ser(object))
                .putString(key + CLASS_SUFFIX, object.getClass().getName())
                .apply();
    }

    public static <T> T getByClass(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        // clazz is not checked against the stored class marker; Gson parses the JSON into whatever
        // class is passed.
        return json == null ? null : GsonUtil.deser(json, clazz);
    }

    /**
     * 删除 putByClass 以该类存入的全部数据
     */
    public static void clearByClass(Class<?> clazz) {
        SharedPreferences sp = sp();
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            String key = entry.getKey();
            // Example: marker "user#class" holding User's class name removes both "user#class" and
            // "user".
            if (key.endsWith(CLASS_SUFFIX) && clazz.getName().equals(entry.getValue())) {
                // All removals go into one editor while iterating the getAll snapshot and are
                // committed together by the apply below.
                editor.remove(key).remove(key.substring(0, key.length() - CLASS_SUFFIX.length()));
            }
        }
        editor.apply();
    }
}
