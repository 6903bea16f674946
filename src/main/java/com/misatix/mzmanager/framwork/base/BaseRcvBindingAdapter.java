/*
 * Narrows BaseRcvAdapter to BaseRcvBindingViewHolder holders and passes both constructors straight
 * through; the raw parent type means T and VH are not forwarded to it.
 */
package com.misatix.mzmanager.framwork.base;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseRcvBindingAdapter<T, VH extends BaseRcvBindingViewHolder> extends BaseRcvAdapter {


    public BaseRcvBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRcvBindingAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

}
