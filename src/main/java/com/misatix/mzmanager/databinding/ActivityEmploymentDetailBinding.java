/*
 * Declares a base type that exposes five TextViews of the employment detail layout as final
 * fields, together with static factories. The factories either inflate that layout or bind to a
 * view already inflated from it. Each factory delegates to the library's inflateInternal or bind
 * with R.layout.activity_employment_detail, and the concrete subclass supplies the views through
 * the protected constructor. Overloads that take no component fall back to DataBindingUtil's
 * default component.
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

public abstract class ActivityEmploymentDetailBinding extends ViewDataBinding {


    /**
     * Each field is assigned once in the constructor and holds a TextView from the layout, so
     * callers reach the views without looking them up by id.
     */
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvLookDetail;
    public final TextView tvPersonCount;
    public final TextView tvTitle;


    /**
     * Constructor. Called by automatically generated code.
     *
     * @param bindingComponent The binding component associated with this
     *                         binding instance.
     * @param root             The View to which this binding instance is
     *                         associated.
     */
    protected ActivityEmploymentDetailBinding(Object bindingComponent, View root ,int localFieldCount
        , TextView tvContent
        , TextView tvDate
        , TextView tvLookDetail
        , TextView tvPersonCount
        , TextView tvTitle
    ) {
        // localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields
        // with it.
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLookDetail = tvLookDetail;
        this.tvPersonCount = tvPersonCount;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
         // Supplies the default component; use this form when a parent is given.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root, and attachToRoot decides whether the new view is
        // added to it. The result is cast to this type.
        return (ActivityEmploymentDetailBinding) ViewDataBinding.<ActivityEmploymentDetailBinding>inflateInternal(inflater, R.layout.activity_employment_detail, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
         // Parentless inflation using the default component.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return (ActivityEmploymentDetailBinding) ViewDataBinding.<ActivityEmploymentDetailBinding>inflateInternal(inflater, R.layout.activity_employment_detail, null, false, bindingComponent);
    }


    public static ActivityEmploymentDetailBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmploymentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_employment_detail; the layout id is passed
        // so the library can check which binding applies.
        return (ActivityEmploymentDetailBinding) bind(bindingComponent, view, R.layout.activity_employment_detail);
    }

}
