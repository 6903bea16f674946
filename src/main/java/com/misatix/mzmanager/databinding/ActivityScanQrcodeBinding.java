/*
 * Gives typed access to the activity_scan_qrcode layout, whose one exposed view is the ZXingView
 * in the zxingview field. The inflate overloads create the layout and bind wraps an existing one.
 * Every path hands R.layout.activity_scan_qrcode to ViewDataBinding, whose result carries the view
 * the protected constructor received.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.misatix.mzmanager.R;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ZXingView zxingview;

    /**
     * A subclass passes the ZXingView found in the inflated tree. The field is final and is set
     * only here.
     */
    protected ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingview = zxingview;
    }

    /**
     * With attachToRoot false, the scanner view stays detached and root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_scan_qrcode. The default component
     * applies.
     */
    public static ActivityScanQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanQrcodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityScanQrcodeBinding)bind(component, view, R.layout.activity_scan_qrcode);
    }
}
