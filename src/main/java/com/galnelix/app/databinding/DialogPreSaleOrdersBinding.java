/*
 * Gives typed fields for the views of the dialog_pre_sale_orders layout, covering product image,
 * name and numbers, deposit, estimate, pay and balance amounts, an address row, a remark field, a
 * URL row, a payment RecyclerView, balance-payment controls and a Compose host. One field,
 * itemToast, is not a view but the ItemPreSaleMoneyToastBinding of a nested layout, so its views
 * are reached through that binding. Instances come from inflate, which builds a new tree, or from
 * bind, which wraps an existing one. The short overloads add the default binding component and
 * pass to the deprecated ones, which call ViewDataBinding with R.layout.dialog_pre_sale_orders.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogPreSaleOrdersBinding extends ViewDataBinding {
  /**
   * A ComposeView, so this part of the dialog holds Compose content set on it rather than child
   * Views from the layout.
   */
  @NonNull
  public final ComposeView composeSkuGrid;

  /**
   * Holds a binding object, not a view; use its own fields for the toast's views and its getRoot
   * for the container.
   */
  @NonNull
  public final ItemPreSaleMoneyToastBinding itemToast;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivCommodityImage;

  @NonNull
  public final ImageView ivJJ;

  /**
   * Declared as a TextView despite the iv prefix, so it takes text, not an image.
   */
  @NonNull
  public final TextView ivUrl;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDepositTitle;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout llYuEPay;

  /**
   * A CheckBox, so it toggles on its own and is not tied to rbYes the way a RadioGroup would tie
   * radio buttons.
   */
  @NonNull
  public final CheckBox rbChooseYunE;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNumber;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDepositNumber;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvEstimateNumber;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayNumber;

  /**
   * An EditText, so its content can come from user input as well as from code.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuNumber;

  /**
   * The 29 view and binding arguments run in field order. Many share the TextView or LinearLayout
   * type, so a caller that swaps two of them still compiles and fills the wrong fields.
   */
  public DialogPreSaleOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeSkuGrid, ItemPreSaleMoneyToastBinding itemToast, ImageView ivAdd,
      ImageView ivBreak, ImageView ivCommodityImage, ImageView ivJJ, TextView ivUrl,
      LinearLayout llAddress, LinearLayout llDepositTitle, LinearLayout llPay,
      LinearLayout llRemark, LinearLayout llUrl, LinearLayout llYuEPay, CheckBox rbChooseYunE,
      RadioButton rbYes, RecyclerView rvPayList, TextView tvAddressDetail,
      TextView tvCommodityName, TextView tvCommodityNumber, TextView tvCommodityTitle,
      TextView tvDepositNumber, TextView tvDepositTitle, TextView tvEstimateNumber,
      TextView tvPayDesc, TextView tvPayNumber, EditText tvRemark, TextView tvService,
      TextView tvTitle, TextView tvYuNumber) {
    // _localFieldCount is passed unchanged to ViewDataBinding; the fields below are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeSkuGrid = composeSkuGrid;
    this.itemToast = itemToast;
    this.ivAdd = ivAdd;
    this.ivBreak = ivBreak;
    this.ivCommodityImage = ivCommodityImage;
    this.ivJJ = ivJJ;
    this.ivUrl = ivUrl;
    this.llAddress = llAddress;
    this.llDepositTitle = llDepositTitle;
    this.llPay = llPay;
    this.llRemark = llRemark;
    this.llUrl = llUrl;
    this.llYuEPay = llYuEPay;
    this.rbChooseYunE = rbChooseYunE;
    this.rbYes = rbYes;
    this.rvPayList = rvPayList;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNumber = tvCommodityNumber;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDepositNumber = tvDepositNumber;
    this.tvDepositTitle = tvDepositTitle;
    this.tvEstimateNumber = tvEstimateNumber;
    this.tvPayDesc = tvPayDesc;
    this.tvPayNumber = tvPayNumber;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvYuNumber = tvYuNumber;
  }

  @NonNull
  public static DialogPreSaleOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPreSaleOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the tree comes back detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPreSaleOrdersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreSaleOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreSaleOrdersBinding>inflateInternal(inflater, R.layout.dialog_pre_sale_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPreSaleOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreSaleOrdersBinding>inflateInternal(inflater, R.layout.dialog_pre_sale_orders, null, false, component);
  }

  @Deprecated
  public static DialogPreSaleOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_pre_sale_orders; any other binding type
    // fails here.
    return (DialogPreSaleOrdersBinding)bind(component, view, R.layout.dialog_pre_sale_orders);
  }
}
