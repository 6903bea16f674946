/*
 * Shows centered toast messages through the application context taken from LeoUtils, and silently
 * drops any request made off the main thread. The two public shortcuts pass a fixed duration to
 * showToast(text, duration), which checks the calling thread's looper before building a new Toast
 * and storing it in the shared static field.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.leo.utilspro.utils.abase.LeoUtils;

/**
 * Toast统一管理类
 */
public class ToastUtils {

    /**
     * Read once when the class loads, so the context is whatever LeoUtils.getApplication()
     * returned at that moment.
     */
    private static Context context = LeoUtils.getApplication();
    private static Toast toast = null;

    /**
     * 吐司的工具方法，仅在主线程中调用时才会显示
     */
    public static void showToast(final String text, int duration) {
        //判断调用方法的线程是否为主线程
        if (isMainLooper()) {
            //主线程,直接吐司
            showToastForThread(text, duration);
        }
    }

    /**
     * 显示吐司——只能在主线程中调用
     */
    private static void showToastForThread(String text, int duration) {
        // Both branches build a fresh Toast, so the previous toast object is replaced rather than
        // reused.
        if (toast == null) {
            toast = Toast.makeText(context, "", duration);
        } else {
            toast = Toast.makeText(context, "", duration);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The toast is created with empty text, so the real text is set here after the gravity.
        toast.setText(text);
        toast.show();
    }

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * 返回当前方法的调用线程是否为主线程
     *
     * @return 是否为主线程
     */
    private static boolean isMainLooper() {
        // A thread with no looper gets null from myLooper(), which never equals the main looper,
        // so such calls return false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
