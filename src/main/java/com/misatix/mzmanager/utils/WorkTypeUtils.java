/*
 * Reads the asset woketype.json line by line into one string and parses it with Gson into a raw
 * LinkedHashMap. With this raw type, Gson turns nested objects into maps and numbers into Double.
 */
package com.misatix.mzmanager.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class WorkTypeUtils {
    public static LinkedHashMap getWorkTypeData(Context context){
        try {
            StringBuilder sb = new StringBuilder();
            AssetManager am = context.getResources().getAssets();
            InputStream is = am.open("woketype.json");
            InputStreamReader streamReader = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(streamReader);
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without newlines, which JSON parsing tolerates because newlines
                // are only whitespace between tokens.
                sb.append(line);
            }
            br.close();
            streamReader.close();
            is.close();
            String json = sb.toString();
            Gson gson = new Gson();
            // An empty asset makes Gson return null here rather than an empty map.
            return gson.fromJson(json, LinkedHashMap.class);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset yields an empty map instead of an exception.
            return  new LinkedHashMap();
        }
    }
}
