/*
 * Holds the four text views of the item_employ_person_list layout and the static factories that
 * create or attach its binding. Inflate overloads without a component use DataBindingUtil's
 * default; the bind overloads wrap a view that was already inflated from this layout. The subclass
 * fills all four final fields once, in its constructor.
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

public abstract class ItemEmployPersonListBinding extends ViewDataBinding {
    /**
     * The four text views are set only through the constructor and never change afterwards.
     */
    @NonNull
    public final TextView tvItemAge;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemPhone;
    @NonNull
    public final TextView tvItemSex;

    /**
     * Views arrive in parameter order age, name, phone, sex; a subclass must pass them in exactly
     * this order, since all four share the TextView type and a swap would compile.
     */
    protected ItemEmployPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemAge,
        TextView tvItemName,
        TextView tvItemPhone,
        TextView tvItemSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemAge = tvItemAge;
        this.tvItemName = tvItemName;
        this.tvItemPhone = tvItemPhone;
        this.tvItemSex = tvItemSex;
    }

    @NonNull
    public static ItemEmployPersonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmployPersonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_employ_person_list; attachToRoot decides whether the tree is
        // added to root or only takes its layout parameters.
        return ViewDataBinding.<ItemEmployPersonListBinding>inflateInternal(inflater, R.layout.item_employ_person_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmployPersonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters come from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmployPersonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the inflated tree is left unattached.
        return ViewDataBinding.<ItemEmployPersonListBinding>inflateInternal(inflater, R.layout.item_employ_person_list, null, false, component);
    }

    public static ItemEmployPersonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmployPersonListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from item_employ_person_list; the returned binding is
        // cast to this type.
        return (ItemEmployPersonListBinding)bind(component, view, R.layout.item_employ_person_list);
    }
}
