/*
 * Declares the data binding for the item_pre_sale_money_toast layout, exposing seventeen views and
 * six bindable values, four strings and two Booleans. Callers set the values through the abstract
 * setters, which a generated subclass implements; the matching getters return whatever the
 * protected fields last held. Instances come from the static inflate and bind factories, which
 * delegate to the data binding library for this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemPreSaleMoneyToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBalancePayment;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlToast;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalancePaymentState;

  @NonNull
  public final TextView tvBalancePaymentTitle;

  @NonNull
  public final TextView tvBalancePaymentToast;

  @NonNull
  public final TextView tvDepositNumber;

  @NonNull
  public final TextView tvDepositNumber1;

  @NonNull
  public final TextView tvDepositState;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  /**
   * Bindable fields hold the values layout expressions read; each stays null until something
   * assigns it.
   */
  @Bindable
  protected String mBalancePaymentNumber;

  @Bindable
  protected String mBalancePaymentState;

  @Bindable
  protected String mDepositNumber;

  @Bindable
  protected String mDepositState;

  /**
   * Boxed Boolean, so a reader may see null as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowBalancePayment;

  @Bindable
  protected Boolean mIsShowDeposit;

  /**
   * Receives the views already looked up by the subclass; _localFieldCount tells the parent how
   * many observable fields to track.
   */
  public ItemPreSaleMoneyToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBalancePayment, ImageView ivDeposit, LinearLayout llActual, LinearLayout llAllView,
      LinearLayout llView, RelativeLayout rlToast, RecyclerView rvList,
      TextView tvBalancePaymentState, TextView tvBalancePaymentTitle,
      TextView tvBalancePaymentToast, TextView tvDepositNumber, TextView tvDepositNumber1,
      TextView tvDepositState, TextView tvDepositTitle, TextView tvMoneyTitle, TextView tvUnit,
      TextView tvUnit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalancePayment = ivBalancePayment;
    this.ivDeposit = ivDeposit;
    this.llActual = llActual;
    this.llAllView = llAllView;
    this.llView = llView;
    this.rlToast = rlToast;
    this.rvList = rvList;
    this.tvBalancePaymentState = tvBalancePaymentState;
    this.tvBalancePaymentTitle = tvBalancePaymentTitle;
    this.tvBalancePaymentToast = tvBalancePaymentToast;
    this.tvDepositNumber = tvDepositNumber;
    this.tvDepositNumber1 = tvDepositNumber1;
    this.tvDepositState = tvDepositState;
    this.tvDepositTitle = tvDepositTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
  }

  /**
   * The subclass decides how a new value is stored and rebound; getBalancePaymentNumber only reads
   * the field and triggers no binding.
   */
  public abstract void setBalancePaymentNumber(@Nullable String balancePaymentNumber);

  @Nullable
  public String getBalancePaymentNumber() {
    return mBalancePaymentNumber;
  }

  public abstract void setBalancePaymentState(@Nullable String balancePaymentState);

  @Nullable
  public String getBalancePaymentState() {
    return mBalancePaymentState;
  }

  public abstract void setDepositNumber(@Nullable String depositNumber);

  @Nullable
  public String getDepositNumber() {
    return mDepositNumber;
  }

  public abstract void setDepositState(@Nullable String depositState);

  @Nullable
  public String getDepositState() {
    return mDepositState;
  }

  public abstract void setIsShowBalancePayment(@Nullable Boolean isShowBalancePayment);

  /**
   * Returns the raw boxed value, possibly null, without defaulting to false.
   */
  @Nullable
  public Boolean getIsShowBalancePayment() {
    return mIsShowBalancePayment;
  }

  public abstract void setIsShowDeposit(@Nullable Boolean isShowDeposit);

  @Nullable
  public Boolean getIsShowDeposit() {
    return mIsShowDeposit;
  }

  @NonNull
  public static ItemPreSaleMoneyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreSaleMoneyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the overload taking a ViewGroup is needed to
    // attach.
    return ViewDataBinding.<ItemPreSaleMoneyToastBinding>inflateInternal(inflater, R.layout.item_pre_sale_money_toast, null, false, component);
  }

  @NonNull
  public static ItemPreSaleMoneyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreSaleMoneyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root still supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<ItemPreSaleMoneyToastBinding>inflateInternal(inflater, R.layout.item_pre_sale_money_toast, root, attachToRoot, component);
  }

  public static ItemPreSaleMoneyToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreSaleMoneyToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated from this layout; the cast
    // assumes the view came from item_pre_sale_money_toast.
    return (ItemPreSaleMoneyToastBinding)bind(component, view, R.layout.item_pre_sale_money_toast);
  }
}
