/*
 * Declares the home fragment's view fields (banner, scan text and project text) and the included
 * recycler-view binding, with static inflate and bind factories for fragment_home. Overloads
 * without a component use the default one and delegate to the deprecated variants, which pass the
 * layout id to the base class.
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
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView imgScan;
    /**
     * This is the binding of the included common_recycle_view layout, not a view; the subclass
     * forwards invalidation and lifecycle to it.
     */
    @NonNull
    public final CommonRecycleViewBinding includeRcv;
    @NonNull
    public final TextView tvHomeProject;

    /**
     * Receives the views and the include already mapped by the subclass.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner,
        TextView imgScan,
        CommonRecycleViewBinding includeRcv,
        TextView tvHomeProject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imgScan = imgScan;
        this.includeRcv = includeRcv;
        // Marks the include as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.includeRcv);
        this.tvHomeProject = tvHomeProject;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home and returns its binding; root and attachToRoot follow
        // LayoutInflater rules.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and left detached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
