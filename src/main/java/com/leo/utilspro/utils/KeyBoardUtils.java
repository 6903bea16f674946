/*
 * Decides whether a touch lies outside an input field and hides the soft keyboard of a given
 * field.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtils {

    /**
     * 焦点在输入框而点击落在它外面时，应收起键盘
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // The bounds are strict, so a touch exactly on an edge counts as outside. Example: a
            // 300x50 field at (100,200) with a touch at (250,220) returns false, and a touch at
            // x=50 returns true.
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        // Views that are not EditText never ask for the keyboard to be hidden.
        return false;
    }

    public static void closeKeybord(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token selects the window whose keyboard is hidden; flags are 0.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
