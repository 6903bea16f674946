/*
 * Exposes the fragment_attend_record layout: a LinearLayout, a TextView, and include, the
 * CommonRefreshLayoutBinding of an included refresh layout. The inflate overloads build a new tree
 * from R.layout.fragment_attend_record, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), and
 * all paths end in ViewDataBinding.inflateInternal or the base bind(component, view, layoutId).
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class FragmentAttendRecordBinding extends ViewDataBinding {
    @NonNull
    public final CommonRefreshLayoutBinding include;
    @NonNull
    public final LinearLayout llAttendRecordDate;
    @NonNull
    public final TextView tvAttendRecordDate;

    protected FragmentAttendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRefreshLayoutBinding include,
        LinearLayout llAttendRecordDate,
        TextView tvAttendRecordDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers include as a child of this binding, so its rebind requests are routed through
        // this one instead of running separately. It must follow the field assignment because it
        // is passed the stored reference.
        setContainedBinding(this.include);
        this.llAttendRecordDate = llAttendRecordDate;
        this.tvAttendRecordDate = tvAttendRecordDate;
    }

    @NonNull
    public static FragmentAttendRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttendRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<FragmentAttendRecordBinding>inflateInternal(inflater, R.layout.fragment_attend_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAttendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttendRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAttendRecordBinding>inflateInternal(inflater, R.layout.fragment_attend_record, null, false, component);
    }

    public static FragmentAttendRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAttendRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base bind match the view to this layout before the cast.
        return (FragmentAttendRecordBinding)bind(component, view, R.layout.fragment_attend_record);
    }
}
