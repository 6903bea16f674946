/*
 * Exposes the common_refresh_layout layout through two fields, a SmartRefreshLayout and the
 * RecyclerView inside it, set by the protected constructor. The inflate overloads build a new tree
 * from R.layout.common_refresh_layout, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so
 * every path ends in ViewDataBinding.inflateInternal or the base bind(component, view, layoutId).
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misatix.mzmanager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonRefreshLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass fills this with the root view, so it is the same object as getRoot().
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected CommonRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        // Fields are assigned after super returns, so the base constructor sees them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_refresh_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a root with no parent; the caller must attach it.
        return ViewDataBinding.<CommonRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_refresh_layout, null, false, component);
    }

    public static CommonRefreshLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRefreshLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base bind which layout the view came from before the cast.
        return (CommonRefreshLayoutBinding)bind(component, view, R.layout.common_refresh_layout);
    }
}
