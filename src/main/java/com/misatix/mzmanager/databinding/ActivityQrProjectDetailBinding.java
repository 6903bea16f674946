/*
 * Typed access to the activity_qr_project_detail layout: ten ItemWithTitleView rows and one
 * TextView held as public final fields, plus static inflate and bind factories for that layout.
 * Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_qr_project_detail, and bind overloads end in ViewDataBinding.bind. Callers
 * that pass no component get DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * the views through the protected constructor.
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
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityQrProjectDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor and stays the same object for
   * the binding's lifetime.
   */
  @NonNull
  public final ItemWithTitleView itAccState;

  @NonNull
  public final ItemWithTitleView itCorpName;

  @NonNull
  public final ItemWithTitleView itDepositAmountState;

  @NonNull
  public final ItemWithTitleView itDutyName;

  @NonNull
  public final ItemWithTitleView itEmployerCorpName;

  @NonNull
  public final ItemWithTitleView itErrorMsg;

  @NonNull
  public final ItemWithTitleView itLabourName;

  @NonNull
  public final ItemWithTitleView itLabourPhone;

  @NonNull
  public final ItemWithTitleView itPresentWorkerCnt;

  @NonNull
  public final ItemWithTitleView itWageCnt;

  /**
   * The only plain TextView among the fields, so text is set on it directly rather than through an
   * ItemWithTitleView.
   */
  @NonNull
  public final TextView tvProjectName;

  /**
   * The ten ItemWithTitleView parameters come in alphabetical name order, with tvProjectName last.
   * The ten rows share a type, so a subclass that swaps two of them still compiles but fills the
   * wrong rows. Only tvProjectName would fail a mismatched cast.
   */
  protected ActivityQrProjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWithTitleView itAccState, ItemWithTitleView itCorpName,
      ItemWithTitleView itDepositAmountState, ItemWithTitleView itDutyName,
      ItemWithTitleView itEmployerCorpName, ItemWithTitleView itErrorMsg,
      ItemWithTitleView itLabourName, ItemWithTitleView itLabourPhone,
      ItemWithTitleView itPresentWorkerCnt, ItemWithTitleView itWageCnt, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itAccState = itAccState;
    this.itCorpName = itCorpName;
    this.itDepositAmountState = itDepositAmountState;
    this.itDutyName = itDutyName;
    this.itEmployerCorpName = itEmployerCorpName;
    this.itErrorMsg = itErrorMsg;
    this.itLabourName = itLabourName;
    this.itLabourPhone = itLabourPhone;
    this.itPresentWorkerCnt = itPresentWorkerCnt;
    this.itWageCnt = itWageCnt;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static ActivityQrProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. attachToRoot decides, as in LayoutInflater, whether the new tree
    // is added to root or root just provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrProjectDetailBinding>inflateInternal(inflater, R.layout.activity_qr_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller must put getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityQrProjectDetailBinding>inflateInternal(inflater, R.layout.activity_qr_project_detail, null, false, component);
  }

  public static ActivityQrProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_qr_project_detail, the layout id passed to
    // bind.
    return (ActivityQrProjectDetailBinding)bind(component, view, R.layout.activity_qr_project_detail);
  }
}
