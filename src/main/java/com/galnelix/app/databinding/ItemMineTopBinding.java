/*
 * Typed access to the views of the item_mine_top layout, plus a bindable click listener called
 * presenter. The constructor receives every view already resolved and stores each one once in a
 * final field, so callers reach views through fields instead of lookups by id. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setPresenter has no body here, so the object callers get
 * back from inflate or bind is of a concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.CountDownTimerView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Declared abstract only because setPresenter is abstract; callers hold this type, but the
 * instance comes from the inflate or bind factories below.
 */
public abstract class ItemMineTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerMenu;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final LinearLayout clOrder1;

  @NonNull
  public final ConstraintLayout clOrderResponse;

  @NonNull
  public final CountDownTimerView countTimerView;

  @NonNull
  public final ImageView ivAddressManage;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDistributionPromotion;

  @NonNull
  public final ImageView ivInvoiceManagement;

  @NonNull
  public final ImageView ivMerchantWriteOff;

  @NonNull
  public final ImageView ivMerchantsSettled;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPointsCenter;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipText;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final LinearLayout llShip;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * This field is separate from the _root view handed to the superclass, since the two arrive as
   * different constructor arguments; do not assume it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMenuBar;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvDistributionPromotion;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvInvoiceManagement;

  @NonNull
  public final TextView tvMerchantWriteOff;

  @NonNull
  public final TextView tvMerchantsSettled;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvOrderAction;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvPaymentNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointsCenter;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShipNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vMenuBg;

  @NonNull
  public final ImageView vStateCover;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * Arguments are matched to fields by position, and many share a type, such as the run of
   * TextView parameters; swapping two of the same type still compiles but wires the wrong view
   * into a field. Keep the parameter order in step with whatever calls this constructor.
   */
  public ItemMineTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerMenu, LinearLayout clOrder, LinearLayout clOrder1,
      ConstraintLayout clOrderResponse, CountDownTimerView countTimerView, ImageView ivAddressManage,
      RoundImageView ivAvatar, ImageView ivDistributionPromotion, ImageView ivInvoiceManagement,
      ImageView ivMerchantWriteOff, ImageView ivMerchantsSettled, ImageView ivMineVip,
      ImageView ivMsg, ImageView ivPointsCenter, RoundImageView ivProduct, ImageView ivService,
      ImageView ivSetting, ImageView ivVipIcon, ImageView ivVipText, LinearLayout llAfterSale,
      LinearLayout llBrowse, LinearLayout llCollect, LinearLayout llEvaluate, LinearLayout llMerchant,
      LinearLayout llPayment, LinearLayout llReceipt, LinearLayout llShip, LinearLayout llSubsidy,
      LinearLayout llUserInfo, RelativeLayout rlAvatar, ConstraintLayout root, RecyclerView rvMenuBar,
      TextView tvAddressManage, TextView tvDistributionPromotion, TextView tvEvaluateNum,
      TextView tvInvoiceManagement, TextView tvMerchantWriteOff, TextView tvMerchantsSettled,
      TextView tvMsg, TextView tvMsgNum, TextView tvOrderAction, TextView tvOrderStatus,
      TextView tvOrderTip, TextView tvPaymentNum, TextView tvPhone, TextView tvPointsCenter,
      TextView tvReceiptNum, TextView tvService, TextView tvSetting, TextView tvShipNum,
      TextView tvUsername, View vMenuBg, ImageView vStateCover) {
    // Java requires the superclass call first; it passes on the binding component, the layout's
    // root view and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMenu = bannerMenu;
    this.clOrder = clOrder;
    this.clOrder1 = clOrder1;
    this.clOrderResponse = clOrderResponse;
    this.countTimerView = countTimerView;
    this.ivAddressManage = ivAddressManage;
    this.ivAvatar = ivAvatar;
    this.ivDistributionPromotion = ivDistributionPromotion;
    this.ivInvoiceManagement = ivInvoiceManagement;
    this.ivMerchantWriteOff = ivMerchantWriteOff;
    this.ivMerchantsSettled = ivMerchantsSettled;
    this.ivMineVip = ivMineVip;
    this.ivMsg = ivMsg;
    this.ivPointsCenter = ivPointsCenter;
    this.ivProduct = ivProduct;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivVipIcon = ivVipIcon;
    this.ivVipText = ivVipText;
    this.llAfterSale = llAfterSale;
    this.llBrowse = llBrowse;
    this.llCollect = llCollect;
    this.llEvaluate = llEvaluate;
    this.llMerchant = llMerchant;
    this.llPayment = llPayment;
    this.llReceipt = llReceipt;
    this.llShip = llShip;
    this.llSubsidy = llSubsidy;
    this.llUserInfo = llUserInfo;
    this.rlAvatar = rlAvatar;
    this.root = root;
    this.rvMenuBar = rvMenuBar;
    this.tvAddressManage = tvAddressManage;
    this.tvDistributionPromotion = tvDistributionPromotion;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvInvoiceManagement = tvInvoiceManagement;
    this.tvMerchantWriteOff = tvMerchantWriteOff;
    this.tvMerchantsSettled = tvMerchantsSettled;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTip = tvOrderTip;
    this.tvPaymentNum = tvPaymentNum;
    this.tvPhone = tvPhone;
    this.tvPointsCenter = tvPointsCenter;
    this.tvReceiptNum = tvReceiptNum;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvShipNum = tvShipNum;
    this.tvUsername = tvUsername;
    this.vMenuBg = vMenuBg;
    this.vStateCover = vStateCover;
  }

  /**
   * Implemented by the concrete subclass; passing null is allowed, as the annotation shows.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    // Returns null if setPresenter has not been called yet.
    return mPresenter;
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filling in DataBindingUtil's default component so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when root is null,
    // LayoutInflater has no parent from which to build layout params for the new view.
    return ViewDataBinding.<ItemMineTopBinding>inflateInternal(inflater, R.layout.item_mine_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at all; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<ItemMineTopBinding>inflateInternal(inflater, R.layout.item_mine_top, null, false, component);
  }

  public static ItemMineTopBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given R.layout.item_mine_top as the layout id, and its result is cast
    // to this type.
    return (ItemMineTopBinding)bind(component, view, R.layout.item_mine_top);
  }
}
