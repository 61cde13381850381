/*
 * Declares the data binding for the item_pre_sale_money layout: eight views exposed as final
 * fields and static factories that inflate or bind that layout. The class is abstract; the object
 * returned comes from the data binding library, which builds the concrete subclass and hands the
 * looked-up views to the constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemPreSaleMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView AllMoney;

  @NonNull
  public final ImageView ivFew;

  @NonNull
  public final ImageView ivHeJi;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDisbursements;

  @NonNull
  public final TextView tvFew;

  @NonNull
  public final TextView tvFewMoney;

  @NonNull
  public final TextView tvHeJi;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found and are only stored here.
   */
  public ItemPreSaleMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AllMoney, ImageView ivFew, ImageView ivHeJi, RecyclerView rvList,
      TextView tvDisbursements, TextView tvFew, TextView tvFewMoney, TextView tvHeJi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllMoney = AllMoney;
    this.ivFew = ivFew;
    this.ivHeJi = ivHeJi;
    this.rvList = rvList;
    this.tvDisbursements = tvDisbursements;
    this.tvFew = tvFew;
    this.tvFewMoney = tvFewMoney;
    this.tvHeJi = tvHeJi;
  }

  @NonNull
  public static ItemPreSaleMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreSaleMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemPreSaleMoneyBinding>inflateInternal(inflater, R.layout.item_pre_sale_money, null, false, component);
  }

  @NonNull
  public static ItemPreSaleMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreSaleMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreSaleMoneyBinding>inflateInternal(inflater, R.layout.item_pre_sale_money, root, attachToRoot, component);
  }

  public static ItemPreSaleMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreSaleMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout id; the cast assumes the
    // result belongs to this layout.
    return (ItemPreSaleMoneyBinding)bind(component, view, R.layout.item_pre_sale_money);
  }
}
