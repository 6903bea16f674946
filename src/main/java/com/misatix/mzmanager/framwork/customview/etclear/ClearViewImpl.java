// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.framwork.customview.etclear;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClearViewImpl {
    public interface IView {
        boolean needShowClearIcon();

        TextView getView();
    }

    public ClearViewImpl(IView view) {
    }

    public void onDraw(Canvas canvas) {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
    }

    public void onDestroy() {
    }
}
