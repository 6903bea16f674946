/*
 * Holds the Application in one static field; getApplication returns null until initContext has
 * run, and a later call replaces the stored value.
 */
package com.leo.utilspro.utils.abase;

import android.app.Application;

/**
 * 工具库入口：保存 Application，供 Toast、Preference 等工具取上下文
 */
public class LeoUtils {

    private static Application sApplication;

    public static void initContext(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
