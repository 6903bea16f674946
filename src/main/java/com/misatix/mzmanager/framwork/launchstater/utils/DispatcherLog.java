/*
 * Logs info messages under the tag "task" behind a static switch that is on by default;
 * setDebug(false) silences every later i() call.
 */
package com.misatix.mzmanager.framwork.launchstater.utils;

import android.util.Log;

public class DispatcherLog {

    private static boolean sDebug = true;

    public static void i(String msg) {
        if (!sDebug) {
            return;
        }
        Log.i("task", msg);
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
