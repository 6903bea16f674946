/*
 * A RecyclerView that measures itself tall enough to hold every item, for use inside a scrolling
 * parent.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewForScrollView extends RecyclerView {

	public RecyclerViewForScrollView(Context context) {
		super(context);
	}

	public RecyclerViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecyclerViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// Replaces the parent's height limit with AT_MOST of a huge size, so the layout manager
		// lays out all items and the list grows rather than scrolls.
		super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
