/*
 * Gives typed access to the views of the activity_reg_company layout: twelve ItemWithTitleView
 * rows, a BGASortableNinePhotoLayout and a TextView, each held in a final field. A caller gets an
 * instance in one of two ways: inflate a fresh copy of the layout with an inflate overload, or
 * wrap a view that is already inflated with bind. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those hand R.layout.activity_reg_company
 * to ViewDataBinding, which returns an instance whose protected constructor received the resolved
 * views. The fields are assigned once and never reassigned.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityRegCompanyBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itSubCropType;
    @NonNull
    public final ItemWithTitleView itSubProjectAddress;
    @NonNull
    public final ItemWithTitleView itSubProjectAmount;
    @NonNull
    public final ItemWithTitleView itSubProjectArea;
    @NonNull
    public final ItemWithTitleView itSubProjectCode;
    @NonNull
    public final ItemWithTitleView itSubProjectManagerName;
    @NonNull
    public final ItemWithTitleView itSubProjectManagerPhone;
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
    @NonNull
    public final BGASortableNinePhotoLayout snplMomentAddPhotos;
    @NonNull
    public final TextView tvStarPhoto;

    /**
     * The parameters follow alphabetical field order, not the order of the views in the layout.
     * All twelve row parameters share one type, so a subclass that passes them in a different
     * order still compiles but wires rows to the wrong fields. _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    protected ActivityRegCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itSubCropType, ItemWithTitleView itSubProjectAddress,
        ItemWithTitleView itSubProjectAmount, ItemWithTitleView itSubProjectArea,
        ItemWithTitleView itSubProjectCode, ItemWithTitleView itSubProjectManagerName,
        ItemWithTitleView itSubProjectManagerPhone, ItemWithTitleView itSubProjectName,
        ItemWithTitleView itSubProjectPerson, ItemWithTitleView itSubProjectPhone,
        ItemWithTitleView itSubProjectProperty, ItemWithTitleView itSubProjectRegDate,
        BGASortableNinePhotoLayout snplMomentAddPhotos, TextView tvStarPhoto) {
        // The super call must come first in Java, and it sets up the base class with the root view
        // and component before any field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.itSubCropType = itSubCropType;
        this.itSubProjectAddress = itSubProjectAddress;
        this.itSubProjectAmount = itSubProjectAmount;
        this.itSubProjectArea = itSubProjectArea;
        this.itSubProjectCode = itSubProjectCode;
        this.itSubProjectManagerName = itSubProjectManagerName;
        this.itSubProjectManagerPhone = itSubProjectManagerPhone;
        this.itSubProjectName = itSubProjectName;
        this.itSubProjectPerson = itSubProjectPerson;
        this.itSubProjectPhone = itSubProjectPhone;
        this.itSubProjectProperty = itSubProjectProperty;
        this.itSubProjectRegDate = itSubProjectRegDate;
        this.snplMomentAddPhotos = snplMomentAddPhotos;
        this.tvStarPhoto = tvStarPhoto;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is false, root only supplies
     * layout parameters and the returned root view stays detached.
     */
    @NonNull
    public static ActivityRegCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All three-argument calls end up here. The component is passed through unchanged and may be
     * null.
     */
    @NonNull
    @Deprecated
    public static ActivityRegCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegCompanyBinding>inflateInternal(inflater, R.layout.activity_reg_company, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityRegCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRegCompanyBinding>inflateInternal(inflater, R.layout.activity_reg_company, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_reg_company, for example through
     * setContentView, instead of creating a second copy of the layout.
     */
    public static ActivityRegCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegCompanyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the layout id naming this binding type for the view being wrapped.
        return (ActivityRegCompanyBinding)bind(component, view, R.layout.activity_reg_company);
    }
}
