/*
 * Declares the view binding for the allowance screen layout: it holds final references to eight
 * views of that layout, the screen state and click handler variables, and static inflate and bind
 * entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_allowance, and each bind overload ends in ViewDataBinding.bind; the concrete
 * subclass supplies setVm and setClick.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllowanceBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivTuijian;
  @NonNull
  public final NestedScrollView nsvParent;
  @NonNull
  public final RelativeLayout rlAllowance;
  @NonNull
  public final RecyclerView rvAllowance;
  @NonNull
  public final RecyclerView rvProduct;
  @NonNull
  public final SmartRefreshLayout srl;
  @NonNull
  public final ErrorView viewErrorAllowance;
  @NonNull
  public final ErrorView viewErrorProduct;

  /**
   * The bindable variables are stored here but set only through the abstract setters, so the
   * subclass decides whether a change triggers a rebind.
   */
  @Bindable
  public AllowanceActivity.AllowanceStates mVm;

  @Bindable
  public AllowanceActivity.ViewProxy mClick;

  /**
   * The view arguments arrive already resolved from the inflated layout and are assigned once;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTuijian, NestedScrollView nsvParent, RelativeLayout rlAllowance,
      RecyclerView rvAllowance, RecyclerView rvProduct, SmartRefreshLayout srl,
      ErrorView viewErrorAllowance, ErrorView viewErrorProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTuijian = ivTuijian;
    this.nsvParent = nsvParent;
    this.rlAllowance = rlAllowance;
    this.rvAllowance = rvAllowance;
    this.rvProduct = rvProduct;
    this.srl = srl;
    this.viewErrorAllowance = viewErrorAllowance;
    this.viewErrorProduct = viewErrorProduct;
  }

  public abstract void setVm(@Nullable AllowanceActivity.AllowanceStates vm);

  /**
   * Returns the last value stored in mVm, which may be null.
   */
  @Nullable
  public AllowanceActivity.AllowanceStates getVm() {
    return mVm;
  }

  public abstract void setClick(
      @Nullable AllowanceActivity.ViewProxy click);

  @Nullable
  public AllowanceActivity.ViewProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and no parent, so the returned root view is not attached to
   * any ViewGroup.
   */
  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot on unchanged with the default component; root also supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAllowanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAllowanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast to ActivityAllowanceBinding assumes the view came
   * from R.layout.activity_allowance.
   */
  public static ActivityAllowanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllowanceBinding) ViewDataBinding.bind(component, view, R.layout.activity_allowance);
  }
}
