/*
 * Typed access to the activity_me_qrcode layout: an image view and a text view held as public
 * final fields, plus static factories that inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_me_qrcode. Every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityMeQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Only a subclass that has already located both views calls this. _localFieldCount goes straight
   * to ViewDataBinding, and each view is stored once in a final field that is never replaced.
   */
  protected ActivityMeQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static ActivityMeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut using the default component. As with LayoutInflater, attachToRoot true adds the
    // inflated tree to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeQrcodeBinding>inflateInternal(inflater, R.layout.activity_me_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMeQrcodeBinding>inflateInternal(inflater, R.layout.activity_me_qrcode, null, false, component);
  }

  public static ActivityMeQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_me_qrcode, the layout id
    // handed to bind.
    return (ActivityMeQrcodeBinding)bind(component, view, R.layout.activity_me_qrcode);
  }
}
