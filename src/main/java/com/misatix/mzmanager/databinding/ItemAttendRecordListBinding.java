/*
 * Declares the views of one attendance-record list item, an ItemWithTitleView and an image. Static
 * factories either inflate item_attend_record_list or attach to an existing view. Overloads
 * without a component use the default one and delegate to the deprecated variants, which pass the
 * layout id to the base class. With no variables, the binding only exposes views.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ItemAttendRecordListBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itList;
    @NonNull
    public final ImageView ivShowImage;

    /**
     * The subclass has already mapped these views.
     */
    protected ItemAttendRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itList,
        ImageView ivShowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itList = itList;
        this.ivShowImage = ivShowImage;
    }

    @NonNull
    public static ItemAttendRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttendRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout and returns its binding; root and attachToRoot follow
        // LayoutInflater rules.
        return ViewDataBinding.<ItemAttendRecordListBinding>inflateInternal(inflater, R.layout.item_attend_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttendRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttendRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and left detached.
        return ViewDataBinding.<ItemAttendRecordListBinding>inflateInternal(inflater, R.layout.item_attend_record_list, null, false, component);
    }

    /**
     * Uses the default component.
     */
    public static ItemAttendRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttendRecordListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from item_attend_record_list.
        return (ItemAttendRecordListBinding)bind(component, view, R.layout.item_attend_record_list);
    }
}
