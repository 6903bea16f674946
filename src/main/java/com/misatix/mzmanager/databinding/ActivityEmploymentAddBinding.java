/*
 * Declares a base type that exposes four views of the employment add layout as final fields,
 * together with static factories. The factories either inflate that layout or bind to a view
 * already inflated from it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_employment_add, and the concrete subclass supplies the views through the
 * protected constructor. Overloads that take no component use DataBindingUtil's default component.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityEmploymentAddBinding extends ViewDataBinding {


    /**
     * Each field is assigned once in the constructor and refers to a view in the layout, so
     * callers reach the views without looking them up by id.
     */
    public final EditText etAddContent;
    public final ItemWithTitleView itCount;
    public final ItemWithTitleView itEndDate;
    public final ItemWithTitleView itTitle;


    /**
     * Constructor. Called by automatically generated code.
     *
     * @param bindingComponent The binding component associated with this
     *                         binding instance.
     * @param root             The View to which this binding instance is
     *                         associated.
     */
    protected ActivityEmploymentAddBinding(Object bindingComponent, View root ,int localFieldCount
        , EditText etAddContent
        , ItemWithTitleView itCount
        , ItemWithTitleView itEndDate
        , ItemWithTitleView itTitle
    ) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.etAddContent = etAddContent;
        this.itCount = itCount;
        this.itEndDate = itEndDate;
        this.itTitle = itTitle;
    }


    @NonNull
    public static ActivityEmploymentAddBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
         // Supplies the default component, so this is the usual entry point when a parent is
         // given.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmploymentAddBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root, and attachToRoot decides whether the new view is
        // added to it. The result is cast to this type.
        return (ActivityEmploymentAddBinding) ViewDataBinding.<ActivityEmploymentAddBinding>inflateInternal(inflater, R.layout.activity_employment_add, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityEmploymentAddBinding inflate(@NonNull LayoutInflater inflater) {
         // Same as the four-argument form without a parent, using the default component.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmploymentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ActivityEmploymentAddBinding) ViewDataBinding.<ActivityEmploymentAddBinding>inflateInternal(inflater, R.layout.activity_employment_add, null, false, bindingComponent);
    }


    public static ActivityEmploymentAddBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmploymentAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_employment_add; the layout id is
        // passed so the library can check which binding applies.
        return (ActivityEmploymentAddBinding) bind(bindingComponent, view, R.layout.activity_employment_add);
    }

}
