/*
 * Row holder that binds its item view to a data-binding object once, at construction, so adapters
 * reach the generated binding through dataBinding on every rebind.
 */
package com.misatix.mzmanager.framwork.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseRcvBindingViewHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    public BD dataBinding;
    public BaseRcvBindingViewHolder(View view) {
        super(view);
        dataBinding=DataBindingUtil.bind(view);
    }


}
