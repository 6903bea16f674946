/*
 * Exposes the views of the activity_enter_people_idcard layout as typed, non-null fields, and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate or bind variant without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin passes this layout's resource
 * id to ViewDataBinding, which builds the concrete binding and returns it cast to this type.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityEnterPeopleIdcardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgPositive;
    @NonNull
    public final TextView tvBackTip;
    @NonNull
    public final TextView tvPositiveTip;

    /**
     * The two ImageViews share a type, and so do the two TextViews, so swapping their order here
     * or in the subclass call would still compile but would put the front and back views in each
     * other's fields.
     */
    protected ActivityEnterPeopleIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCommit,
        ImageView imgBack,
        ImageView imgPositive,
        TextView tvBackTip,
        TextView tvPositiveTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.imgBack = imgBack;
        this.imgPositive = imgPositive;
        this.tvBackTip = tvBackTip;
        this.tvPositiveTip = tvPositiveTip;
    }

    @NonNull
    public static ActivityEnterPeopleIdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot and returns the layout's own root
        // view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleIdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnterPeopleIdcardBinding>inflateInternal(inflater, R.layout.activity_enter_people_idcard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterPeopleIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleIdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root has no parent layout
        // params until the caller adds it, for example through setContentView.
        return ViewDataBinding.<ActivityEnterPeopleIdcardBinding>inflateInternal(inflater, R.layout.activity_enter_people_idcard, null, false, component);
    }

    public static ActivityEnterPeopleIdcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterPeopleIdcardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout: the base bind looks up the binding for that
        // layout id, and a view from a different layout would fail here or at this cast.
        return (ActivityEnterPeopleIdcardBinding)bind(component, view, R.layout.activity_enter_people_idcard);
    }
}
