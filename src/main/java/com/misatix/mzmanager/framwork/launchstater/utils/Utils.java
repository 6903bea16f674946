/*
 * Works out which process the app is running in. getCurProcessName asks ActivityManager for the
 * entry that matches this pid, falls back to reading /proc/<pid>/cmdline, and caches the answer in
 * a static field. isMainProcess compares that name with the package name.
 */
package com.misatix.mzmanager.framwork.launchstater.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * 进程相关的工具类
 */
public class Utils {

    /**
     * A name containing ':' is a secondary process such as "com.x:push", so this returns false. A
     * null name, or any name that differs from the package name, also gives false.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getCurProcessName(context);
        if (processName != null && processName.contains(":")) {
            return false;
        } else if (processName != null && processName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Cached process name, shared by all callers. An empty or null value means it is not known
     * yet.
     */
    private static String sCurProcessName;

    /**
     * The cache is only trusted when non-empty. A null result from the /proc fallback is stored
     * but retried on the next call, because TextUtils.isEmpty(null) is true.
     */
    public static String getCurProcessName(Context context) {
        String curProcessName = sCurProcessName;
        if (!TextUtils.isEmpty(curProcessName)) {
            return curProcessName;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // getRunningAppProcesses can return null. The NullPointerException that follows is
            // caught below, and control falls through to the /proc lookup.
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

                if (appProcess.pid == pid) {
                    sCurProcessName = appProcess.processName;
                    return sCurProcessName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        curProcessName = getCurProcessNameFromProc();
        sCurProcessName = curProcessName;
        return sCurProcessName;

    }

    /**
     * Returns the process name from the kernel's cmdline file, or null if the file cannot be
     * opened or read.
     */
    private static String getCurProcessNameFromProc() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/"
                    + android.os.Process.myPid() + "/" + "cmdline"), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // read() gives -1 at end of file, and cmdline separates its arguments with NUL bytes.
            // Stopping at any value <= 0 therefore keeps only the first argument, the process
            // name. ISO-8859-1 maps each byte to exactly one char.
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable th) {
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close();
                } catch (Exception ex) {
                }
            }
            return null;
        } finally {
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close();
                } catch (Exception ex) {
                }
            }
        }
    }

}
