// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh.header): a spinner.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Plain indeterminate spinner; unlike SmartRefreshLayout's header, it does not follow the pull
 * distance.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }
}
