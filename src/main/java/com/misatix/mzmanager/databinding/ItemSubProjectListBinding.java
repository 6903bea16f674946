/*
 * Exposes the item_sub_project_list layout through one ItemWithTitleView reference, plus static
 * factories that inflate the layout or bind an existing view. Overloads without a component fill
 * in DataBindingUtil's default and pass through to the ones that call ViewDataBinding.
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

public abstract class ItemSubProjectListBinding extends ViewDataBinding {
    /**
     * The subclass takes this view from slot 0, so it is the layout's root and the same view
     * getRoot() returns.
     */
    @NonNull
    public final ItemWithTitleView itSubProjectList;

    /**
     * The single view is stored final once; _localFieldCount gives the number of observed fields
     * the parent tracks.
     */
    protected ItemSubProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itSubProjectList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itSubProjectList = itSubProjectList;
    }

    @NonNull
    public static ItemSubProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_sub_project_list; with attachToRoot false, root only sets the
        // layout parameters of the top view.
        return ViewDataBinding.<ItemSubProjectListBinding>inflateInternal(inflater, R.layout.item_sub_project_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated tree is unattached and gets no container layout
        // parameters.
        return ViewDataBinding.<ItemSubProjectListBinding>inflateInternal(inflater, R.layout.item_sub_project_list, null, false, component);
    }

    public static ItemSubProjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubProjectListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must hold the item_sub_project_list hierarchy; the returned binding is cast to
        // this type.
        return (ItemSubProjectListBinding)bind(component, view, R.layout.item_sub_project_list);
    }
}
