/*
 * Detects the soft keyboard appearing and disappearing by comparing the root view's height with
 * the window's visible display frame on every global layout pass, and tells the listener only when
 * that state flips. A `with` overload registers the layout listener plus an attach-state listener
 * that calls unregister once the view leaves its window. `setListener` may be called before or
 * after `with`, since the layout callback reads the field each time. After unregister, a new
 * `with` call registers afresh. A static helper focuses an EditText and asks for the keyboard.
 */
package com.misatix.mzmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * 键盘显示的检测
 */
public class KeyboardChangedDetector {
    /**
     * Height difference in pixels; only a gap above 100 counts as the keyboard showing, and 100 or
     * less counts as hidden.
     */
    private static final int KEY_BOARD_MIN_HEIGHT = 100;
    private View mView;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutChangeListener;
    /**
     * Last reported state, so the listener fires once per change rather than on every layout pass;
     * unregister does not reset it.
     */
    private boolean keyboardVisible = false;
    private KeyboardChangedListener listener;

    public KeyboardChangedDetector with(Fragment fragment) {
        return with(fragment.getView());
    }

    public KeyboardChangedDetector with(Activity activity) {
        // The activity's content frame, which sits in the same window as the keyboard-resized
        // area.
        return with(activity.findViewById(android.R.id.content));
    }

    /**
     * Only the first call after creation or unregister registers a listener, and it keeps measuring
     * the view passed then; later calls only change which view unregister uses.
     */
    public KeyboardChangedDetector with(View view) {
        this.mView = view;
        if (onGlobalLayoutChangeListener == null) {
            onGlobalLayoutChangeListener = getOnGlobalLayoutListener(view);
            view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutChangeListener);
        }
        return this;
    }

    private ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener(View view) {
        // Detaching the view removes the layout listener without an explicit unregister call.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                unregister();
            }
        });
        return () -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            // Example: root height 2000 and a visible frame from 0 to 1200 give 800, above 100, so
            // the keyboard counts as shown.
            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > KEY_BOARD_MIN_HEIGHT) {
                if (!keyboardVisible) {
                    keyboardVisible = true;
                    if (listener != null)
                        listener.onKeyboardChanged(true);
                }
            } else {
                if (keyboardVisible) {
                    keyboardVisible = false;
                    if (listener != null)
                        listener.onKeyboardChanged(false);
                }
            }
        };
    }

    public KeyboardChangedDetector unregister() {
        // A repeat call skips removal, because both fields are already null.
        if (mView != null && onGlobalLayoutChangeListener != null) {
            mView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutChangeListener);
        }
        mView = null;
        onGlobalLayoutChangeListener = null;
        return this;
    }

    public KeyboardChangedDetector setListener(KeyboardChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public static void showSoftInputFromWindow(EditText editText) {
        // The view must be focusable before requestFocus can succeed and the input method can
        // attach to it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public interface KeyboardChangedListener {
        void onKeyboardChanged(boolean isKeyboardShow);
    }
}
