/*
 * Declares the typed view fields and click-listener slot for the attendance sign-in fragment
 * layout. Static factories either inflate fragment_attend_sign or attach to an existing view, and
 * return the concrete binding. The inflate and bind overloads without a component fill in the
 * default component and delegate to the deprecated ones, which call the base class with the layout
 * id. Storing the listener and applying it to views is left to the subclass setter.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class FragmentAttendSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLocationStatus;
    @NonNull
    public final TextView ivAttendTimeIn;
    @NonNull
    public final TextView ivAttendTimeOut;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvAttendTime;
    @NonNull
    public final TextView tvLocationInfo;
    @NonNull
    public final TextView tvOption;

    /**
     * Held here for getOnClickListener. It is written only through the subclass setter, which also
     * schedules the rebind that applies it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass has already located these views; the parameter order is not the layout's slot
     * order.
     */
    protected FragmentAttendSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLocationStatus,
        TextView ivAttendTimeIn,
        TextView ivAttendTimeOut,
        ProgressBar progressBar,
        TextView tvAttendTime,
        TextView tvLocationInfo,
        TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLocationStatus = imgLocationStatus;
        this.ivAttendTimeIn = ivAttendTimeIn;
        this.ivAttendTimeOut = ivAttendTimeOut;
        this.progressBar = progressBar;
        this.tvAttendTime = tvAttendTime;
        this.tvLocationInfo = tvLocationInfo;
        this.tvOption = tvOption;
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentAttendSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttendSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for it; root and attachToRoot follow
        // LayoutInflater rules.
        return ViewDataBinding.<FragmentAttendSignBinding>inflateInternal(inflater, R.layout.fragment_attend_sign, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAttendSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttendSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the view is inflated detached.
        return ViewDataBinding.<FragmentAttendSignBinding>inflateInternal(inflater, R.layout.fragment_attend_sign, null, false, component);
    }

    public static FragmentAttendSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAttendSignBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from fragment_attend_sign.
        return (FragmentAttendSignBinding)bind(component, view, R.layout.fragment_attend_sign);
    }
}
