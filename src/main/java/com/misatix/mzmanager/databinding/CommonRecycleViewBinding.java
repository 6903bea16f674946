/*
 * Exposes the common_recycle_view layout through a single RecyclerView field, set by the protected
 * constructor. The inflate overloads build a new tree from R.layout.common_recycle_view, and the
 * bind overloads wrap a view already inflated from it. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(), so all paths end in
 * ViewDataBinding.inflateInternal or the base bind(component, view, layoutId).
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

public abstract class CommonRecycleViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected CommonRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the root itself here, so recyclerView and getRoot() refer to the
        // same view.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CommonRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<CommonRecycleViewBinding>inflateInternal(inflater, R.layout.common_recycle_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the caller must place the returned root.
        return ViewDataBinding.<CommonRecycleViewBinding>inflateInternal(inflater, R.layout.common_recycle_view, null, false, component);
    }

    public static CommonRecycleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRecycleViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommonRecycleViewBinding)bind(component, view, R.layout.common_recycle_view);
    }
}
