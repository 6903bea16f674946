// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.utils;

import android.view.View;

public class ClickUtils {
    public static void applyGlobalDebouncing(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
