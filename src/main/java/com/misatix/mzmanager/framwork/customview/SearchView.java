/*
 * A search bar that starts collapsed. Tapping it plays a slide animation, and 500 ms later it
 * swaps in the edit field and asks for the keyboard. Input is debounced: each edit stores the
 * text, cancels the pending callback and reposts it. OnTextListener therefore fires once, 500 ms
 * after the last edit, with the latest text. One Handler runs both delayed tasks, and its queue is
 * cleared on detach.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.etclear.EditTextWithClear;
import com.misatix.mzmanager.utils.KeyboardChangedDetector;

public class SearchView extends FrameLayout {

    private TextView tv_search;
    private LinearLayout linear_search;
    private LinearLayout linear_seachedt;
    private ImageView iv_search;
    private ImageView iv_find;
    private EditTextWithClear et_search_layout_content;
    /**
     * Latest text, read by delayRun and getInputText; it is null until the first edit.
     */
    private String inputText;
    private OnTextListener onTextListener;

    private OnClearListener onClearListener;
    /**
     * Created on the constructing thread's looper, which is the UI thread for views; it is used
     * only for delayed runnables.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * One shared instance, so removeCallbacks can cancel the pending run before it is reposted.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (onTextListener != null) {
                onTextListener.onText(inputText);
            }
        }
    };

    /**
     * Every constructor chains to the three-argument one, so init runs once.
     */
    public SearchView(@NonNull Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SearchAnchorView);
            ta.recycle();
        }
        init();
    }

    public String getInputText() {
        return inputText;
    }

    private void init() {
        // Inflates the layout into this FrameLayout; the lookups below depend on it already being
        // attached.
        inflate(getContext(), R.layout.view_search_layout_anim, this);
        tv_search = findViewById(R.id.tv_search);
        linear_search = findViewById(R.id.linear_search);
        iv_search = findViewById(R.id.iv_search);
        iv_find = findViewById(R.id.iv_find);
        et_search_layout_content = findViewById(R.id.et_search_layout_content);
        linear_seachedt = findViewById(R.id.linear_seachedt);


        //点击时的平移动画
        float iv_search_X = iv_search.getX();
        float iv_find_X = iv_find.getX();

        // Slides horizontally by the x distance between the two icons, with no vertical move.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(0, iv_search_X - iv_find_X, 0, 0);
        // 500 ms matches the delay before the views are swapped.
        translateAnimation.setDuration(500);


        //监听text文本的改变
        et_search_layout_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example: typing a, b, c at 100 ms intervals cancels the first two runs and gives one
            // onText("abc") 500 ms after c.
            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(delayRun);
                }
                //延迟后回调输入内容
                mHandler.postDelayed(delayRun, 500);
            }
        });
        //点击搜索栏，播放动画后显示输入框
        linear_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same animation instance drives both the label and the icon, so they move
                // together.
                tv_search.startAnimation(translateAnimation);
                iv_search.startAnimation(translateAnimation);
                // Waits out the animation before hiding the bar and showing the edit row.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_seachedt.setVisibility(View.VISIBLE);

                        linear_search.setVisibility(View.GONE);
                        KeyboardChangedDetector.showSoftInputFromWindow(et_search_layout_content);
                    }
                }, 500);

            }
        });
    }

    /**
     * 设置清除监听
     */
    public void setOnClearListener(SearchView.OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    public interface OnClearListener {
        void onClear();
    }

    /**
     * 添加搜索词变化监听
     */
    public void setOnTextListener(OnTextListener onTextListener) {
        // delayRun reads this field when it runs, so a listener set after typing still receives
        // the pending text.
        this.onTextListener = onTextListener;
    }

    public interface OnTextListener {
        void onText(String input);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending debounce run and any pending view swap, so neither touches the view
        // after detach.
        mHandler.removeCallbacksAndMessages(null);
    }
}
