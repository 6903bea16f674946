package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.NoScrollViewPager;

/**
 * Holds the container, bottom navigation and pager views of activity_attend_main. All three are
 * final and assigned once.
 */
public abstract class ActivityAttendMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The parameter order here must match the order in which the implementation passes its bindings
   * slots.
   */
  protected ActivityAttendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, BottomNavigationView navView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAttendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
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
  public static ActivityAttendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call with layout activity_attend_main.
    return ViewDataBinding.<ActivityAttendMainBinding>inflateInternal(inflater, R.layout.activity_attend_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAttendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ActivityAttendMainBinding>inflateInternal(inflater, R.layout.activity_attend_main, null, false, component);
  }

  public static ActivityAttendMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAttendMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is activity_attend_main; the cast depends on it.
    return (ActivityAttendMainBinding)bind(component, view, R.layout.activity_attend_main);
  }
}
