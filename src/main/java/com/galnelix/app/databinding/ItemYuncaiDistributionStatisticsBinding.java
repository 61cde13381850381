package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.StatisticsOrderListBean;
import com.galnelix.app.widget.HarmonyOSTextView;

/**
 * Binding for the item_yuncai_distribution_statistics layout.
 */
public abstract class ItemYuncaiDistributionStatisticsBinding extends ViewDataBinding {
  
  /**
   * The variables.
   */
  @Bindable
  protected StatisticsOrderListBean mData;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final HarmonyOSTextView htvMoneyTotal;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView htvMoneyUnit;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final HarmonyOSTextView htvTotalNumber;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final ImageView ivIcon;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView tvDesc;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView tvMoney;
  
  /**
   * Creates the binding with its views.
   * @param htvMoneyTotal htvMoneyTotal, view with variable name `htvMoneyTotal` and type `com.galnelix.app.widget.HarmonyOSTextView`.
   * @param htvMoneyUnit htvMoneyUnit, view with variable name `htvMoneyUnit` and type `android.widget.TextView`.
   * @param htvTotalNumber htvTotalNumber, view with variable name `htvTotalNumber` and type `com.galnelix.app.widget.HarmonyOSTextView`.
   * @param ivIcon ivIcon, view with variable name `ivIcon` and type `android.widget.ImageView`.
   * @param tvDesc tvDesc, view with variable name `tvDesc` and type `android.widget.TextView`.
   * @param tvMoney tvMoney, view with variable name `tvMoney` and type `android.widget.TextView`.
   */
  public ItemYuncaiDistributionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HarmonyOSTextView htvMoneyTotal, TextView htvMoneyUnit,
      HarmonyOSTextView htvTotalNumber, ImageView ivIcon, TextView tvDesc, TextView tvMoney) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are kept as given for the life of the binding and are never looked up again.
    this.htvMoneyTotal = htvMoneyTotal;
    this.htvMoneyUnit = htvMoneyUnit;
    this.htvTotalNumber = htvTotalNumber;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }
  
  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding.
   */
  @NonNull
  public static ItemYuncaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent. If none was
    // set, this is null and the plain adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use. May be `null`.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemYuncaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent. Android's LayoutInflater then drops the root's layout_* attributes,
    // so list items should use the overload that takes a parent.
    return ViewDataBinding.<ItemYuncaiDistributionStatisticsBinding>inflateInternal(inflater,
        R.layout.item_yuncai_distribution_statistics, null, false, bindingComponent);
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent of the view. If _attachToParent_ is `true`, this will be the view's parent.
   * @param attachToParent Whether the inflated view will be attached to _parent_.
   * @return The binding.
   */
  @NonNull
  public static ItemYuncaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent keeps the root's layout params. With attachToParent false the caller
    // still has to add the view itself, as a RecyclerView holder does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent of the view. If _attachToParent_ is `true`, this will be the view's parent.
   * @param attachToParent Whether the inflated view will be attached to _parent_.
   * @param bindingComponent The binding component to use. May be `null`.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemYuncaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true the new root is added to parent at once. With a null parent the
    // flag has no effect.
    return ViewDataBinding.<ItemYuncaiDistributionStatisticsBinding>inflateInternal(inflater, R.layout.item_yuncai_distribution_statistics, parent, attachToParent, bindingComponent);
  }

  /**
   * Bind a view.
   * @param view The view, with a tag of the proper layout, to bind.
   * @return The binding.
   */
  public static ItemYuncaiDistributionStatisticsBinding bind(@NonNull View view) {
    // Only works on a view inflated from this same layout, since the binding is found through the
    // layout tag on the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view.
   * @param view The view, with a tag of the proper layout, to bind.
   * @param bindingComponent The binding component to use. May be `null`.
   * @return The binding.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemYuncaiDistributionStatisticsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching the view's tag. A view from another layout does
    // not yield a binding of this type.
    return (ItemYuncaiDistributionStatisticsBinding)bind(bindingComponent, view, R.layout.item_yuncai_distribution_statistics);
  }

  /**
   * Gets the data.
   */
  @Nullable
  public StatisticsOrderListBean getData() {
    // Stays null until setData runs. The views then show an empty amount and a count of 0.
    return mData;
  }

  /**
   * Implementations must mark the data as dirty and ask for a rebind. The views change on the next
   * binding pass, not inside the setter.
   */
  public abstract void setData(@Nullable StatisticsOrderListBean data);
}
