/*
 * Holds the icon image view and name text view of the item_home_menu layout, with static factories
 * to inflate the layout or bind a view that already holds it. Overloads without a component
 * forward with DataBindingUtil's default; the subclass sets both view fields once.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
    /**
     * Final, assigned only by the constructor, so the reference never changes for this binding.
     */
    @NonNull
    public final ImageView ivMenuIcon;
    @NonNull
    public final TextView tvMenuName;

    /**
     * Icon first, then name; a subclass must pass the views in this order.
     */
    protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMenuIcon,
        TextView tvMenuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuName = tvMenuName;
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_home_menu; root gives layout parameters, and attachToRoot decides
        // whether the tree is added to it.
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
    }

    public static ItemHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMenuBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only a view inflated from item_home_menu can be bound; the result is cast to this type.
        return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
    }
}
