/*
 * Gives typed access to the activity_sub_project_edit layout, holding nine ItemWithTitleView rows
 * as final fields. A caller either inflates the layout with one of the four inflate overloads or
 * wraps an existing view with bind. The three-argument and one-argument forms add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.activity_sub_project_edit to ViewDataBinding. ViewDataBinding then returns the instance
 * whose protected constructor received the nine views.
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

public abstract class ActivitySubProjectEditBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itSubProjectArea;
    @NonNull
    public final ItemWithTitleView itSubProjectCode;
    @NonNull
    public final ItemWithTitleView itSubProjectCompany;
    @NonNull
    public final ItemWithTitleView itSubProjectCroptype;
    @NonNull
    public final ItemWithTitleView itSubProjectName;
    @NonNull
    public final ItemWithTitleView itSubProjectPerson;
    @NonNull
    public final ItemWithTitleView itSubProjectPhone;
    @NonNull
    public final ItemWithTitleView itSubProjectProperty;
    @NonNull
    public final ItemWithTitleView itSubProjectRegDate;

    /**
     * All nine parameters share one type and follow alphabetical field order: Area, Code, Company,
     * Croptype, Name, Person, Phone, Property, RegDate. A subclass that passed them in layout
     * order instead would compile, but it would wire rows to the wrong fields.
     */
    protected ActivitySubProjectEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itSubProjectArea, ItemWithTitleView itSubProjectCode,
        ItemWithTitleView itSubProjectCompany, ItemWithTitleView itSubProjectCroptype,
        ItemWithTitleView itSubProjectName, ItemWithTitleView itSubProjectPerson,
        ItemWithTitleView itSubProjectPhone, ItemWithTitleView itSubProjectProperty,
        ItemWithTitleView itSubProjectRegDate) {
        // Must come first: Java requires the super call before any field is written, and the base
        // class records the root view and component there.
        super(_bindingComponent, _root, _localFieldCount);
        this.itSubProjectArea = itSubProjectArea;
        this.itSubProjectCode = itSubProjectCode;
        this.itSubProjectCompany = itSubProjectCompany;
        this.itSubProjectCroptype = itSubProjectCroptype;
        this.itSubProjectName = itSubProjectName;
        this.itSubProjectPerson = itSubProjectPerson;
        this.itSubProjectPhone = itSubProjectPhone;
        this.itSubProjectProperty = itSubProjectProperty;
        this.itSubProjectRegDate = itSubProjectRegDate;
    }

    @NonNull
    public static ActivitySubProjectEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only supplies layout
        // parameters and the returned root view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubProjectEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is passed on unchanged.
        return ViewDataBinding.<ActivitySubProjectEditBinding>inflateInternal(inflater, R.layout.activity_sub_project_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubProjectEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // container layout parameters.
        return ViewDataBinding.<ActivitySubProjectEditBinding>inflateInternal(inflater, R.layout.activity_sub_project_edit, null, false, component);
    }

    public static ActivitySubProjectEditBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_sub_project_edit, such as one set through
        // setContentView, instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubProjectEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (ActivitySubProjectEditBinding)bind(component, view, R.layout.activity_sub_project_edit);
    }
}
