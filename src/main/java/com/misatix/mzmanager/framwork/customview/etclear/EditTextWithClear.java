/*
 * An editable text field that hands its drawing, touch events and a custom focus listener to a
 * ClearViewImpl helper, built with the field itself as the helper's view. The helper learns
 * through needShowClearIcon whether its clear icon applies, which holds only while the text is
 * non-empty and the field has focus. A helper exists from construction or attach until detach.
 */
package com.misatix.mzmanager.framwork.customview.etclear;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithClear extends AppCompatEditText implements ClearViewImpl.IView{

    private ClearViewImpl clearView;



    public EditTextWithClear(@NonNull Context context) {
        super(context);
        init();
    }

    public EditTextWithClear(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithClear(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
       clearView=new ClearViewImpl(this);
    }


    @Override
    public boolean needShowClearIcon() {
        // Both conditions must hold, so empty or null text, or a field without focus, gives false.
        return !TextUtils.isEmpty(getText())&& this.isFocused();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        // The helper draws after the base text, so its output lies on top.
        super.onDraw(canvas);
        if (clearView!=null){
            clearView.onDraw(canvas);
        }

    }

    public void setCustomOnFocusChangeListener(OnFocusChangeListener listener){
        if (clearView!=null){
            // A listener set while the field is detached is dropped, not kept for the helper made
            // on the next attach.
            clearView.setOnFocusChangeListener(listener);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A field attached again after a detach gets a new helper.
        if (clearView==null){
            init();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearView!=null){
            // After release the field is null, so the checks in onDraw, onTouchEvent and
            // setCustomOnFocusChangeListener make those calls skip the helper until it is
            // attached again.
            clearView.onDestroy();
            clearView=null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch the helper claims returns true here and skips the base text handling; any other
        // touch goes on to the base class as usual.
        if (clearView!=null&&clearView.onTouchEvent(event)){
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public TextView getView() {
        return this;
    }
}
