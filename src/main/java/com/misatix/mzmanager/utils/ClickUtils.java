package com.misatix.mzmanager.utils;

import android.view.View;

public class ClickUtils {

    private static final long DEBOUNCE_TIME = 1000;
    /**
     * 全局共用：任一防抖控件点击后，DEBOUNCE_TIME 内所有防抖控件的点击都忽略
     */
    private static long sLastClickTime;

    public static void applyGlobalDebouncing(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - sLastClickTime >= DEBOUNCE_TIME) {
                sLastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
