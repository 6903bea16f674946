/*
 * Exposes the item_contract_list layout through one ItemWithTitleView reference, plus static
 * factories that inflate the layout or bind a view that already holds it. Overloads without a
 * component fill in DataBindingUtil's default and forward to the ones that call into
 * ViewDataBinding.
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
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ItemContractListBinding extends ViewDataBinding {
    /**
     * The subclass takes this view from slot 0, the layout's root, so this field and getRoot()
     * refer to the same view.
     */
    @NonNull
    public final ItemWithTitleView itList;

    /**
     * Zero or more observed fields are counted by _localFieldCount; the single view is stored once
     * and never replaced.
     */
    protected ItemContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itList = itList;
    }

    @NonNull
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; pass attachToRoot false when a list adapter adds
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_contract_list and returns its binding; root, if given, sets the
        // layout parameters of the top view.
        return ViewDataBinding.<ItemContractListBinding>inflateInternal(inflater, R.layout.item_contract_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the top view gets no layout parameters from a container.
        return ViewDataBinding.<ItemContractListBinding>inflateInternal(inflater, R.layout.item_contract_list, null, false, component);
    }

    public static ItemContractListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContractListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view inflated from item_contract_list; the result is cast to this type.
        return (ItemContractListBinding)bind(component, view, R.layout.item_contract_list);
    }
}
