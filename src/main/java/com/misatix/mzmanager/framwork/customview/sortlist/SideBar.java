/*
 * Letter index strip drawn as 27 equal slots, A to Z and then #. putChooseListData records which
 * letters have entries, so those draw darker. Touch events map the finger's y to a slot, report
 * each new letter to the listener and show it in the optional hint TextView, and lifting the
 * finger hides the hint.
 */
package com.misatix.mzmanager.framwork.customview.sortlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.leo.utilspro.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 右侧 A-Z、# 字母索引。有数据的字母深色显示；按住滑动时回调所在字母，并在 textView 中提示
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> chooseList = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private int choose = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(UIUtils.dip2px(context, 12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * 列表中出现的字母；传入的集合按 A-Z、# 排好(调用方随后按它的顺序分组)
     */
    public void putChooseListData(List<String> letters) {
        // Sorts the caller's own list in place by position in LETTERS; strings not in LETTERS get
        // index -1 and go first. For example, [#, B, A] becomes [A, B, #].
        letters.sort(Comparator.comparingInt(Arrays.asList(LETTERS)::indexOf));
        chooseList.clear();
        chooseList.addAll(letters);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each slot is height/27, and the text baseline sits 75% of the way down its slot.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The touched slot is blue; otherwise letters with entries are dark grey and the rest
            // light grey.
            if (i == choose) {
                paint.setColor(Color.parseColor("#1979FD"));
            } else {
                paint.setColor(chooseList.contains(LETTERS[i]) ? Color.DKGRAY : Color.LTGRAY);
            }
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Proportional slot lookup: with height 540 and y 100, 100/540*27 = 5.0, which gives slot
        // 5, F. The cast truncates toward zero, so a y slightly above the top still gives slot 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Always consuming keeps the whole gesture, including MOVE and UP, coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
