/*
 * A title bar view that inflates its layout into itself and keeps references to a title text, a
 * left container and a right container. It implements TitleContainer, so screens can set the title
 * and swap in their own side views. A tap on the left container is passed to the BaseTitleActivity
 * given through setBaseTitleActivity, and that activity's onBackPressed runs.
 */
package com.misatix.mzmanager.framwork.customview.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;

public class CommonTitleView extends RelativeLayout implements TitleContainer {
public CommonTitleView(Context context) {
    super(context);
    initView();
}

public CommonTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
}


private TextView mTitle;
private TextView mBackTextView;

private LinearLayout mLeftLayout;
private LinearLayout mRightLayout;
private BaseTitleActivity mBaseTitleActivity;

/**
 * Both constructors run this. The lookups below only work after inflate has attached the layout to
 * this view, and the listener must be set after mLeftLayout is found, or it would be null.
 */
private void initView() {
    inflate(getContext(), R.layout.common_title_view_tabar, this);
    mTitle = findViewById(R.id.common_title_view_layout_title);
    mBackTextView = findViewById(R.id.common_title_view_layout_left_arrow);
    mLeftLayout = findViewById(R.id.common_title_view_layout_left_container);
    mRightLayout = findViewById(R.id.common_title_view_layout_right_container);
    initListener();
}

@Override
protected void onFinishInflate() {
    super.onFinishInflate();
}

private void initListener() {
    mLeftLayout.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Until setBaseTitleActivity is called, tapping the left side does nothing.
            if (mBaseTitleActivity != null) {
                mBaseTitleActivity.onBackPressed();
            }
        }
    });
}

public void setBaseTitleActivity(BaseTitleActivity baseTitleActivity) {
    mBaseTitleActivity = baseTitleActivity;
}

public void setTitle(CharSequence title) {
    mTitle.setText(title);
}

@Override
public void setTitle(@StringRes int id) {
    // Resolves the string through the application context from MyApplication rather than through
    // this view's own context.
    mTitle.setText(MyApplication.getContext().getString(id));
}

/**
 * @param view         要设置的view
 * @param layoutParams 如果为空,会直接将view添加,否则会使用设置的layoutParams
 */
public void setLeftView(View view, ViewGroup.LayoutParams layoutParams) {
    // Clearing happens before the null check, so passing null empties the left container.
    mLeftLayout.removeAllViews();
    if (view == null) {
        return;
    }
    if (layoutParams == null) {
        mLeftLayout.addView(view);
    } else {
        mLeftLayout.addView(view, layoutParams);
    }
}

/**
 * @param view         要设置的view
 * @param layoutParams 如果为空,会直接将view添加,否则会使用设置的layoutParams
 */
public void setRightView(View view, ViewGroup.LayoutParams layoutParams) {
    // Unlike setLeftView, a null view returns before clearing, so the current right view stays in
    // place.
    if (view == null) {
        return;
    }
    mRightLayout.removeAllViews();
    if (layoutParams == null) {
        mRightLayout.addView(view);
    } else {
        mRightLayout.addView(view, layoutParams);
    }
}


}
