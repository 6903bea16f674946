/*
 * BaseViewHolder subclass that only forwards the item view, giving the app its own holder type.
 */
package com.misatix.mzmanager.framwork.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseRcvViewHolder extends BaseViewHolder {

    public BaseRcvViewHolder(View view) {
        super(view);
    }
}
