/*
 * Declares the profile fragment's views (five ItemWithTitleView rows, a CommonTitleView title bar
 * and a logout text), plus a bindable click listener and static factories for fragment_me. Inflate
 * and bind overloads without a component pass the default component to the deprecated ones, which
 * hand the layout id to the base class. Applying the listener to the rows is the subclass's job.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.framwork.customview.title.CommonTitleView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView meChangePw;
    @NonNull
    public final ItemWithTitleView meChangeRole;
    @NonNull
    public final ItemWithTitleView meName;
    @NonNull
    public final ItemWithTitleView meProject;
    @NonNull
    public final ItemWithTitleView meQrcode;
    @NonNull
    public final CommonTitleView tabar;
    @NonNull
    public final TextView tvLoginOut;

    /**
     * Read by getOnClickListener and written by the subclass setter, which also queues the rebind
     * that attaches it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The views arrive already mapped, and the parameter order is alphabetical by field, not by
     * slot.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView meChangePw,
        ItemWithTitleView meChangeRole,
        ItemWithTitleView meName,
        ItemWithTitleView meProject,
        ItemWithTitleView meQrcode,
        CommonTitleView tabar,
        TextView tvLoginOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meChangePw = meChangePw;
        this.meChangeRole = meChangeRole;
        this.meName = meName;
        this.meProject = meProject;
        this.meQrcode = meQrcode;
        this.tabar = tabar;
        this.tvLoginOut = tvLoginOut;
    }

    /**
     * One listener serves every clickable row and the logout text, so it must tell them apart by
     * view.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_me and returns its binding; root and attachToRoot follow
        // LayoutInflater rules.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and left detached.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from fragment_me.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
