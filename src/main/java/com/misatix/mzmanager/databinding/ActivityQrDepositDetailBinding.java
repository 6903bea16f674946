/*
 * Typed access to the activity_qr_deposit_detail layout: its eight ItemWithTitleView rows held as
 * public final fields, plus static factories that inflate or bind the layout. Inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_qr_deposit_detail, and bind
 * overloads end in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the rows and passes them to
 * the protected constructor.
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

public abstract class ActivityQrDepositDetailBinding extends ViewDataBinding {
  /**
   * Each row field is set once in the constructor and never replaced, so a reference read from it
   * stays valid for the life of the binding.
   */
  @NonNull
  public final ItemWithTitleView itBranchName;

  @NonNull
  public final ItemWithTitleView itDepositAllAmount;

  @NonNull
  public final ItemWithTitleView itDepositRate;

  @NonNull
  public final ItemWithTitleView itDepositRealAmount;

  @NonNull
  public final ItemWithTitleView itDepositType;

  @NonNull
  public final ItemWithTitleView itWageAcc;

  @NonNull
  public final ItemWithTitleView itWageBankName;

  @NonNull
  public final ItemWithTitleView itWageName;

  /**
   * The parameters follow alphabetical field-name order, not the slot order the subclass uses. A
   * caller must therefore match each view to its name. Because all eight share one type, swapping
   * two compiles fine and shows values in the wrong row.
   */
  protected ActivityQrDepositDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWithTitleView itBranchName, ItemWithTitleView itDepositAllAmount,
      ItemWithTitleView itDepositRate, ItemWithTitleView itDepositRealAmount,
      ItemWithTitleView itDepositType, ItemWithTitleView itWageAcc,
      ItemWithTitleView itWageBankName, ItemWithTitleView itWageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itBranchName = itBranchName;
    this.itDepositAllAmount = itDepositAllAmount;
    this.itDepositRate = itDepositRate;
    this.itDepositRealAmount = itDepositRealAmount;
    this.itDepositType = itDepositType;
    this.itWageAcc = itWageAcc;
    this.itWageBankName = itWageBankName;
    this.itWageName = itWageName;
  }

  @NonNull
  public static ActivityQrDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here must be the same one the subclass was built for, or the returned
    // object cannot be cast to this type.
    return ViewDataBinding.<ActivityQrDepositDetailBinding>inflateInternal(inflater, R.layout.activity_qr_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityQrDepositDetailBinding>inflateInternal(inflater, R.layout.activity_qr_deposit_detail, null, false, component);
  }

  public static ActivityQrDepositDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrDepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_qr_deposit_detail.
    return (ActivityQrDepositDetailBinding)bind(component, view, R.layout.activity_qr_deposit_detail);
  }
}
