/*
 * Typed access to the activity_qr_wage_detail layout: four ItemWithTitleView rows exposed as
 * public final fields, plus static inflate and bind factories for that layout. Inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_qr_wage_detail, and bind overloads
 * end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the rows and hands them in
 * through the protected constructor.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityQrWageDetailBinding extends ViewDataBinding {
  /**
   * Each row is assigned once in the constructor and is never swapped for another view.
   */
  @NonNull
  public final ItemWithTitleView itBranchName;

  @NonNull
  public final ItemWithTitleView itWageAcc;

  @NonNull
  public final ItemWithTitleView itWageBankName;

  @NonNull
  public final ItemWithTitleView itWageName;

  /**
   * Parameters follow alphabetical field-name order, not the slot order the subclass uses. All
   * four share one type, so a mix-up compiles and only shows up as values in the wrong row.
   */
  protected ActivityQrWageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWithTitleView itBranchName, ItemWithTitleView itWageAcc,
      ItemWithTitleView itWageBankName, ItemWithTitleView itWageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itBranchName = itBranchName;
    this.itWageAcc = itWageAcc;
    this.itWageBankName = itWageBankName;
    this.itWageName = itWageName;
  }

  @NonNull
  public static ActivityQrWageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut with the default component. attachToRoot true adds the tree to root; false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrWageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrWageDetailBinding>inflateInternal(inflater, R.layout.activity_qr_wage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrWageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrWageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityQrWageDetailBinding>inflateInternal(inflater, R.layout.activity_qr_wage_detail, null, false, component);
  }

  public static ActivityQrWageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrWageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_qr_wage_detail.
    return (ActivityQrWageDetailBinding)bind(component, view, R.layout.activity_qr_wage_detail);
  }
}
