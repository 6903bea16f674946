/*
 * Typed handle on the item_worktype_select layout exposing three views: the catalog and
 * tvSelectName text views and the ivSelect image. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with R.layout.item_worktype_select.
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

public abstract class ItemWorktypeSelectBinding extends ViewDataBinding {
    /**
     * Filled from the view with id catalog; never null once constructed, like the other two
     * fields.
     */
    @NonNull
    public final TextView catalog;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvSelectName;

    /**
     * Parameters come in field order (catalog, ivSelect, tvSelectName), which is not the slot
     * order of the subclass's id table, so callers must pass each view to the matching parameter.
     */
    protected ItemWorktypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView catalog,
        ImageView ivSelect,
        TextView tvSelectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalog = catalog;
        this.ivSelect = ivSelect;
        this.tvSelectName = tvSelectName;
    }

    @NonNull
    public static ItemWorktypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorktypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorktypeSelectBinding>inflateInternal(inflater, R.layout.item_worktype_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorktypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorktypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: no parent, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ItemWorktypeSelectBinding>inflateInternal(inflater, R.layout.item_worktype_select, null, false, component);
    }

    public static ItemWorktypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorktypeSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_worktype_select, since the lookup is
        // done by that layout id.
        return (ItemWorktypeSelectBinding)bind(component, view, R.layout.item_worktype_select);
    }
}
