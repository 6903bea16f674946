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
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

/**
 * Holds the six titled rows, the photo and the change-photo text of activity_contract_detail. Each
 * reference is final and set once.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemWithTitleView itCotractDetailIndata;

  @NonNull
  public final ItemWithTitleView itCotractDetailName;

  @NonNull
  public final ItemWithTitleView itCotractDetailOutdate;

  @NonNull
  public final ItemWithTitleView itCotractDetailTeam;

  @NonNull
  public final ItemWithTitleView itCotractDetailType;

  @NonNull
  public final ItemWithTitleView itCotractDetailWorktype;

  @NonNull
  public final ImageView ivCotractDetailPhoto;

  @NonNull
  public final TextView tvCotractDetailChangePhoto;

  /**
   * Parameters follow field-name order, and the implementation must pass views in exactly this
   * order.
   */
  protected ActivityContractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWithTitleView itCotractDetailIndata,
      ItemWithTitleView itCotractDetailName, ItemWithTitleView itCotractDetailOutdate,
      ItemWithTitleView itCotractDetailTeam, ItemWithTitleView itCotractDetailType,
      ItemWithTitleView itCotractDetailWorktype, ImageView ivCotractDetailPhoto,
      TextView tvCotractDetailChangePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itCotractDetailIndata = itCotractDetailIndata;
    this.itCotractDetailName = itCotractDetailName;
    this.itCotractDetailOutdate = itCotractDetailOutdate;
    this.itCotractDetailTeam = itCotractDetailTeam;
    this.itCotractDetailType = itCotractDetailType;
    this.itCotractDetailWorktype = itCotractDetailWorktype;
    this.ivCotractDetailPhoto = ivCotractDetailPhoto;
    this.tvCotractDetailChangePhoto = tvCotractDetailChangePhoto;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default DataBindingUtil component.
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
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where activity_contract_detail is inflated for every inflate overload.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  public static ActivityContractDetailBinding bind(@NonNull View view) {
    // Uses the default DataBindingUtil component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityContractDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_contract_detail.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
