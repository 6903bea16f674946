/*
 * Gives typed access to the date and name text views of the item_employment_list layout, with
 * static factories to inflate it or bind an existing view. Overloads without a component supply
 * DataBindingUtil's default and forward to the overloads that call ViewDataBinding.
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

public abstract class ItemEmploymentListBinding extends ViewDataBinding {
    /**
     * Both text views are final and set only by the constructor.
     */
    @NonNull
    public final TextView tvItemDate;
    @NonNull
    public final TextView tvItemName;

    /**
     * Date comes before name in the parameters; both are TextView, so a subclass that swaps them
     * still compiles but fills the wrong fields.
     */
    protected ItemEmploymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemDate,
        TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemDate = tvItemDate;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static ItemEmploymentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmploymentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_employment_list; with attachToRoot false the result is not added
        // to root, though root still shapes its layout parameters.
        return ViewDataBinding.<ItemEmploymentListBinding>inflateInternal(inflater, R.layout.item_employment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmploymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmploymentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the top view gets no layout parameters from a container.
        return ViewDataBinding.<ItemEmploymentListBinding>inflateInternal(inflater, R.layout.item_employment_list, null, false, component);
    }

    public static ItemEmploymentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmploymentListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from item_employment_list and casts the binding that is
        // returned.
        return (ItemEmploymentListBinding)bind(component, view, R.layout.item_employment_list);
    }
}
