/*
 * Gives activities a custom title bar placed into the support action bar. onCreate builds a
 * CommonTitleView, reads the action bar, installs the title view and sets the title from
 * getTitleText, all before the parent onCreate runs. Later calls to the title, left and right
 * setters go to that container while it is set, and otherwise fall back to the platform title. Two
 * static helpers build the text and fixed-size image views used as title-bar buttons.
 */
package com.misatix.mzmanager.framwork.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.title.CommonTitleView;
import com.misatix.mzmanager.framwork.customview.title.TitleContainer;

public abstract class BaseTitleActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> {

    //自定义ActionBar
    protected TitleContainer mCustomTitleView;
    /**
     * Null when the activity has no support action bar; then the custom view is never attached.
     */
    private ActionBar mActionBar;
    //右视图
    public View rightAddView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Created before super.onCreate so the title calls that follow already have a container to
        // target.
        mCustomTitleView = new CommonTitleView(this);

        ((CommonTitleView) mCustomTitleView).setBaseTitleActivity(this);

        // Must run before setCustomTitleView, which reads mActionBar.
        initToolbar();
        setCustomTitleView(mCustomTitleView);

        super.onCreate(savedInstanceState);
    }

    /**
     * Passed to setTitle each time setCustomTitleView runs, so it must be a valid string resource
     * id.
     */
    protected abstract int getTitleText();

    /**
     * 将自定义标题视图设置到ActionBar，传null则关闭自定义视图
     */
    protected <V extends TitleContainer> void setCustomTitleView(final V customTitleView) {
        // A non-null container that is not a View, or an activity without an action bar, leaves
        // the action bar unchanged; only the title is set.
        if (mActionBar != null && customTitleView instanceof View) {
            //隐藏返回箭头
            mActionBar.setDisplayHomeAsUpEnabled(false);
            //隐藏默认标题
            mActionBar.setDisplayShowTitleEnabled(false);
            //隐藏Home图标
            mActionBar.setDisplayShowHomeEnabled(false);
            //启用自定义View
            mActionBar.setDisplayShowCustomEnabled(true);
            //设定显示区域及其对齐方式
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            this.mActionBar.setCustomView((View) customTitleView, layoutParams);
            if (((View) customTitleView).getParent() instanceof Toolbar) {
                ((Toolbar) ((View) customTitleView).getParent()).setContentInsetsAbsolute(0, 0);
            }
            // Only this branch stores the container; passing null leaves the old one in
            // mCustomTitleView, so setTitle still routes to it.
            this.mCustomTitleView = customTitleView;

        } else if (mActionBar != null && customTitleView == null) {
            //隐藏返回箭头
            mActionBar.setDisplayHomeAsUpEnabled(false);
            //隐藏默认标题
            mActionBar.setDisplayShowTitleEnabled(false);
            //隐藏Home图标
            mActionBar.setDisplayShowHomeEnabled(false);
            //禁用自定义View
            mActionBar.setDisplayShowCustomEnabled(false);
        }
        setTitle(getTitleText());
    }


    private void initToolbar() {
        mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Zero removes the bar's shadow; setElevation is only called from Lollipop on.
                mActionBar.setElevation(0);
            }
        }
    }


    public void setLeftTitleView(View leftView) {
        if (this.mCustomTitleView != null) {
            this.mCustomTitleView.setLeftView(leftView, null);
        }
    }

    public final void setRightTitleView(View rightView) {
        if (this.mCustomTitleView != null) {
            // Only this overload records rightAddView; the overload that takes layout params
            // leaves it unchanged.
            this.rightAddView = rightView;
            mCustomTitleView.setRightView(rightView, null);
        }
    }

    public final void setRightTitleView(View rightView, ViewGroup.LayoutParams layoutParams) {
        if (this.mCustomTitleView != null) {
            mCustomTitleView.setRightView(rightView, layoutParams);
        }
    }

    public final void setLeftTitleView(View leftView, ViewGroup.LayoutParams layoutParams) {
        if (mCustomTitleView != null) {
            mCustomTitleView.setLeftView(leftView, layoutParams);
        }
    }


    @Override
    public void setTitle(CharSequence title) {
        // While a container exists, the platform title is left untouched.
        if (mCustomTitleView != null) {
            mCustomTitleView.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (mCustomTitleView != null) {
            mCustomTitleView.setTitle(titleId);
        }

        // Unlike setTitle(CharSequence), this also sets the platform title even after the
        // container has taken it.
        super.setTitle(titleId);
    }


    public static TextView getTabarTextView(Context context, String text) {
        TextView textView = new TextView(context);
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        float font_size = context.getResources().getDimension(R.dimen.sp_16);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, font_size);
        textView.setTextColor(context.getResources().getColor(R.color.text_color_blue_1979fd));
        // These are raw pixels and are not scaled for screen density.
        textView.setPadding(10, 10, 10, 10);
        // Concatenating with an empty string shows the text "null" for a null argument instead of
        // failing.
        textView.setText("" + text);
        return textView;
    }


    public static ImageView getTabarImag(Context context, int resId) {
        ImageView imageView = new ImageView(context);
        // Both sides take the same pixel size from the dimen resource, so the icon is square.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(resId);
        return imageView;
    }


    public void setRightTitleText(String text, View.OnClickListener listener) {
        // If StringUtil.isNotNull rejects the text, nothing is built and any earlier right view
        // stays in place.
        if (StringUtil.isNotNull(text)) {
            TextView textView = getTabarTextView(mActivity, text);
            textView.setOnClickListener(listener);
            setRightTitleView(textView);
        }
    }

    public void setRightTitleText(String text, boolean enabled, View.OnClickListener listener) {
        if (StringUtil.isNotNull(text)) {
            TextView textView = getTabarTextView(mActivity, text);
            textView.setOnClickListener(listener);
            setRightTitleView(textView);
        }
    }

}
