/*
 * Gives every RecyclerView item a 1dp gap below it by setting only the bottom offset; the dp value
 * is converted to pixels once, when the decoration is created.
 */
package com.misatix.mzmanager.framwork.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.UIUtils;

/**
 * 列表行之间留 1dp 间隔
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(Context context) {
        space = UIUtils.dip2px(context, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applies to the last item as well, so the list ends with the same gap.
        outRect.bottom = space;
    }
}
