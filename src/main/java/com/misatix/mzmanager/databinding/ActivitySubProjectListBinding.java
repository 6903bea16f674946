/*
 * Gives typed access to activity_sub_project_list. It holds a nested CommonRefreshLayoutBinding
 * for an included layout, plus a TextView. The constructor stores the nested binding and registers
 * it as contained in this one. The static inflate and bind methods then reach ViewDataBinding with
 * R.layout.activity_sub_project_list to produce instances, adding DataBindingUtil's default
 * component when the caller gives none.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivitySubProjectListBinding extends ViewDataBinding {
    /**
     * This field is the binding of the included layout, not a plain View, so its views are reached
     * through its own fields.
     */
    @NonNull
    public final CommonRefreshLayoutBinding include;
    @NonNull
    public final TextView tvSubAdd;

    /**
     * Parameters follow field name order: include first, then tvSubAdd.
     */
    protected ActivitySubProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRefreshLayoutBinding include, TextView tvSubAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the included binding as contained in this one, so its pending bindings run as
        // part of this binding's pass instead of being scheduled on their own.
        setContainedBinding(this.include);
        this.tvSubAdd = tvSubAdd;
    }

    @NonNull
    public static ActivitySubProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and the component is passed through unchanged.
        return ViewDataBinding.<ActivitySubProjectListBinding>inflateInternal(inflater, R.layout.activity_sub_project_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ActivitySubProjectListBinding>inflateInternal(inflater, R.layout.activity_sub_project_list, null, false, component);
    }

    public static ActivitySubProjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubProjectListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout id. The cast assumes the binding found is
        // of this type.
        return (ActivitySubProjectListBinding)bind(component, view, R.layout.activity_sub_project_list);
    }
}
