package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.SearchView;

/**
 * Holds the included refresh layout binding, the add row, its text and the search view of
 * activity_contract_list.
 */
public abstract class ActivityContractListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRefreshLayoutBinding include;

  @NonNull
  public final LinearLayout llSubAdd;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final TextView tvSubAdd;

  /**
   * The implementation must pass views in this parameter order.
   */
  protected ActivityContractListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRefreshLayoutBinding include, LinearLayout llSubAdd,
      SearchView searchview, TextView tvSubAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included binding as contained, so its pending bindings run along with this
    // one's.
    setContainedBinding(this.include);
    this.llSubAdd = llSubAdd;
    this.searchview = searchview;
    this.tvSubAdd = tvSubAdd;
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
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
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with layout activity_contract_list.
    return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, and the caller must add it to a parent.
    return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, null, false, component);
  }

  public static ActivityContractListBinding bind(@NonNull View view) {
    // Uses the default DataBindingUtil component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. Do not use this method.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityContractListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_contract_list for this cast to succeed.
    return (ActivityContractListBinding)bind(component, view, R.layout.activity_contract_list);
  }
}
