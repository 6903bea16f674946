package com.misatix.mzmanager.utils.ZldLog;

import android.util.Log;

/**
 * 日志
 */
public class ZldLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
