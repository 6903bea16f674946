/*
 * Gives screens a typed handle on the project-change layout and exposes the embedded recycler-view
 * layout's own binding as included. Every inflate overload ends in inflateInternal with the same
 * layout id. The overloads without a component argument fill in the library's default component,
 * and bind attaches to a view already inflated from this layout.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityMeChangeProjectBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecycleViewBinding included;

    /**
     * Registering included as a contained binding makes this object its container, so a rebind
     * requested by the child is routed through this binding.
     */
    protected ActivityMeChangeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecycleViewBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        setContainedBinding(this.included);
    }

    @NonNull
    public static ActivityMeChangeProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeChangeProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeChangeProjectBinding>inflateInternal(inflater, R.layout.activity_me_change_project, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeChangeProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeChangeProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the view is inflated detached, and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ActivityMeChangeProjectBinding>inflateInternal(inflater, R.layout.activity_me_change_project, null, false, component);
    }

    public static ActivityMeChangeProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeChangeProjectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for this layout id on the given view, then narrows it to this type.
        return (ActivityMeChangeProjectBinding)bind(component, view, R.layout.activity_me_change_project);
    }
}
