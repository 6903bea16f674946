package com.misatix.mzmanager.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * 单位性质：编码 → 名称，按文件中的顺序
 */
public class BizTypeUtils {

    public static LinkedHashMap<String, String> getBizTypeData(Context context) {
        return readMap(context, "biztype.json");
    }

    /**
     * 读 assets 里的 {编码: 名称} JSON；读不到时返回空表
     */
    static LinkedHashMap<String, String> readMap(Context context, String fileName) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return new LinkedHashMap<>();
        }
    }
}
