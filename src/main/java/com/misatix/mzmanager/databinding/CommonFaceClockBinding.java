/*
 * Holds typed references to the views of the common_face_clock layout: five final fields for the
 * CameraView and four TextViews. A subclass finds the views and sets the fields once through the
 * protected constructor. The static inflate overloads create a new tree from
 * R.layout.common_face_clock, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so
 * creation always ends in ViewDataBinding.inflateInternal or the base bind(component, view,
 * layoutId).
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
import com.misatix.mzmanager.framwork.customview.camera.CameraView;

public abstract class CommonFaceClockBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final TextView imgFlash;
    @NonNull
    public final TextView imgTakePhoto;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvTakePhotoFront;

    protected CommonFaceClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CameraView cameraView,
        TextView imgFlash,
        TextView imgTakePhoto,
        TextView tvExit,
        TextView tvTakePhotoFront) {
        // The base constructor runs first, so the view fields are still null while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.imgFlash = imgFlash;
        this.imgTakePhoto = imgTakePhoto;
        this.tvExit = tvExit;
        this.tvTakePhotoFront = tvTakePhotoFront;
    }

    @NonNull
    public static CommonFaceClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFaceClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFaceClockBinding>inflateInternal(inflater, R.layout.common_face_clock, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFaceClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFaceClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself.
        return ViewDataBinding.<CommonFaceClockBinding>inflateInternal(inflater, R.layout.common_face_clock, null, false, component);
    }

    public static CommonFaceClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFaceClockBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base bind match the view to this layout before the cast.
        return (CommonFaceClockBinding)bind(component, view, R.layout.common_face_clock);
    }
}
