/*
 * Gives typed access to the two views of the activity_splash layout: a RoundImageView and a
 * TextView. The inflate overloads create the layout and bind wraps an existing one. The short
 * forms add DataBindingUtil's default component, and every path reaches ViewDataBinding with
 * R.layout.activity_splash. ViewDataBinding returns an instance whose protected constructor filled
 * both final fields.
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
import com.misatix.mzmanager.framwork.customview.RoundImageView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivSplash;
    @NonNull
    public final TextView tvSplashAppname;

    /**
     * Parameters follow field name order, ivSplash first and then tvSplashAppname. Each is
     * assigned exactly once.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivSplash, TextView tvSplashAppname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSplash = ivSplash;
        this.tvSplashAppname = tvSplashAppname;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every three-argument call arrives here with the default component. root may be null.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view carries no
        // container layout parameters.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_splash instead of inflating a new copy.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the layout id naming this binding type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
