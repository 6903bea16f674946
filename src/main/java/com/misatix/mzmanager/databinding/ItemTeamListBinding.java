/*
 * Binds the item_team_list layout to a typed object whose single field, itTeamList, holds the
 * ItemWithTitleView from that layout. Callers either inflate the layout with one of the static
 * inflate overloads or wrap an already-inflated view with bind. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.item_team_list to ViewDataBinding to build the instance.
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

public abstract class ItemTeamListBinding extends ViewDataBinding {
    /**
     * Never null after construction; ItemTeamListBindingImpl fills it from bindings[0], the
     * layout's root view.
     */
    @NonNull
    public final ItemWithTitleView itTeamList;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed as 0 by
     * ItemTeamListBindingImpl.
     */
    protected ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itTeamList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itTeamList = itTeamList;
    }

    @NonNull
    public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is detached and the caller
        // adds it wherever it belongs.
        return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, null, false, component);
    }

    public static ItemTeamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_team_list, since the lookup is done by
        // that layout id.
        return (ItemTeamListBinding)bind(component, view, R.layout.item_team_list);
    }
}
