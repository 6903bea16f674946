/*
 * EditText that draws a clear icon through a ClearViewImpl and passes its own touches to it first.
 * When disabled it consumes no touches, so the parent's click handling runs instead.
 */
package com.misatix.mzmanager.framwork.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.misatix.mzmanager.framwork.customview.etclear.ClearViewImpl;

/**
 * 不可输入(disabled)时不消费触摸，点击交给父控件(整行当选择器用)；
 * isShowDelete 为 true 时，有内容且有焦点时显示清除图标
 */
public class ClickableEditText extends AppCompatEditText implements ClearViewImpl.IView {

    /**
     * Read on every draw and touch, so a change takes effect at the next redraw.
     */
    public boolean isShowDelete = true;
    private final ClearViewImpl clearView = new ClearViewImpl(this);

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean needShowClearIcon() {
        return isShowDelete && isEnabled() && isFocused() && !TextUtils.isEmpty(getText());
    }

    @Override
    public TextView getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is drawn first so the icon paints over it.
        super.onDraw(canvas);
        clearView.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unhandled, which lets it reach the parent.
        if (!isEnabled()) {
            return false;
        }
        // The icon gets the touch first, so a tap on it clears the text instead of moving the
        // cursor.
        return clearView.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
