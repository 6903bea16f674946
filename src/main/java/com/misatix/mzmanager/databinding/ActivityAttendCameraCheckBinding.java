package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

/**
 * Holds the camera view from activity_attend_camera_check. The reference is final and assigned
 * once in the constructor.
 */
public abstract class ActivityAttendCameraCheckBinding extends ViewDataBinding {
  @NonNull
  public final CameraTakePhotoView cameraTakeView;

  protected ActivityAttendCameraCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraTakePhotoView cameraTakeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTakeView = cameraTakeView;
  }

  @NonNull
  public static ActivityAttendCameraCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
   * #inflate(LayoutInflater, Object)}
   */
  @NonNull
  @Deprecated
  public static ActivityAttendCameraCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or below, always with layout activity_attend_camera_check.
    return ViewDataBinding.<ActivityAttendCameraCheckBinding>inflateInternal(inflater, R.layout.activity_attend_camera_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendCameraCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAttendCameraCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAttendCameraCheckBinding>inflateInternal(inflater, R.layout.activity_attend_camera_check, null, false, component);
  }

  public static ActivityAttendCameraCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAttendCameraCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_attend_camera_check for this cast to hold.
    return (ActivityAttendCameraCheckBinding)bind(component, view, R.layout.activity_attend_camera_check);
  }
}
