/*
 * Describes the views and variables of the activity_special_subsidies_other layout for data
 * binding. Five views from the layout are exposed as final fields set once by the constructor. Two
 * bindable variables, a back handler and a state holder, are kept in protected fields whose
 * setters are left to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, filling in the
 * default binding component when none is passed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySpecialSubsidiesOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ErrorView viewError;

  /**
   * Written only by the subclass's setClick; getClick returns whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected SpecialSubsidiesOtherActivity.BackHandler mClick;

  @Bindable
  protected SpecialSubsidiesOtherActivity.SpecialSubsidiesOtherStates mVm;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  public ActivitySpecialSubsidiesOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ivTitle, RecyclerView rv, SmartRefreshLayout srl,
      AppCompatTextView tvTitle, ErrorView viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
    this.viewError = viewError;
  }

  public abstract void setClick(@Nullable SpecialSubsidiesOtherActivity.BackHandler Click);

  @Nullable
  public SpecialSubsidiesOtherActivity.BackHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable SpecialSubsidiesOtherActivity.SpecialSubsidiesOtherStates Vm);

  @Nullable
  public SpecialSubsidiesOtherActivity.SpecialSubsidiesOtherStates getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySpecialSubsidiesOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload below, which inflates with no parent and attachToRoot
    // false, so the result is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecialSubsidiesOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialSubsidiesOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySpecialSubsidiesOtherBinding>inflateInternal(inflater, R.layout.activity_special_subsidies_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialSubsidiesOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialSubsidiesOtherBinding>inflateInternal(inflater, R.layout.activity_special_subsidies_other, null, false, component);
  }

  public static ActivitySpecialSubsidiesOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialSubsidiesOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_special_subsidies_other layout.
    return (ActivitySpecialSubsidiesOtherBinding)bind(component, view, R.layout.activity_special_subsidies_other);
  }
}
