/*
 * Draws a circle-and-cross clear icon near the right edge of the host TextView and clears its text
 * when the icon area is tapped. The host decides visibility through IView.needShowClearIcon and
 * must forward its onDraw and onTouchEvent calls here. The constructor takes over the view's focus
 * listener, so other code should register through setOnFocusChangeListener here.
 */
package com.misatix.mzmanager.framwork.customview.etclear;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.leo.utilspro.utils.UIUtils;

/**
 * 输入框右侧的清除图标：按 IView 的判断绘制，点中图标清空文字
 */
public class ClearViewImpl {

    private IView iView;
    private View.OnFocusChangeListener focusChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float margin;

    public ClearViewImpl(IView iView) {
        this.iView = iView;
        TextView view = iView.getView();
        // An 8dp radius plus an 8dp margin put the icon centre 16dp from the right edge.
        radius = UIUtils.dip2px(view.getContext(), 8);
        margin = UIUtils.dip2px(view.getContext(), 8);
        paint.setStrokeWidth(UIUtils.dip2px(view.getContext(), 1.5f));
        // 焦点变化时重绘图标，再交给外部设置的监听
        view.setOnFocusChangeListener((v, hasFocus) -> {
            v.invalidate();
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(v, hasFocus);
            }
        });
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    private float centerX(TextView view) {
        // Adding scrollX keeps the icon at the visible right edge when the text scrolls
        // horizontally.
        return view.getScrollX() + view.getWidth() - margin - radius;
    }

    public void onDraw(Canvas canvas) {
        if (iView == null || !iView.needShowClearIcon()) {
            return;
        }
        TextView view = iView.getView();
        float cx = centerX(view);
        float cy = view.getScrollY() + view.getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        float d = radius / 2;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
    }

    /**
     * 触摸落在图标上时消费事件，抬起时清空
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (iView == null || !iView.needShowClearIcon()) {
            return false;
        }
        TextView view = iView.getView();
        // getX is relative to the visible area, so scrollX is added to compare it with centerX.
        float x = event.getX() + view.getScrollX();
        // Only the horizontal distance is tested. With 8dp radius and margin the band spans 16dp
        // each side of the centre, from 32dp left of the right edge up to the edge, over the full
        // height.
        if (Math.abs(x - centerX(view)) > radius + margin) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setText("");
        }
        // Every event in the band is consumed, including DOWN, so the UP that clears the text is
        // delivered here.
        return true;
    }

    /**
     * Afterwards onDraw and onTouchEvent return without effect.
     */
    public void onDestroy() {
        if (iView != null) {
            iView.getView().setOnFocusChangeListener(null);
            iView = null;
        }
        focusChangeListener = null;
    }

    public interface IView {
        boolean needShowClearIcon();

        TextView getView();
    }
}
