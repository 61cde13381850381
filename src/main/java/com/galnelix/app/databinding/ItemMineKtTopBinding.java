/*
 * Gives typed, final references to the views of the R.layout.item_mine_kt_top layout, plus static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. In both cases the data
 * binding library creates a concrete subclass, which passes each view to the constructor once.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the ones
 * that take a component are deprecated. No variables or observable state are declared here, so
 * callers set view content directly through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.CountBadgeGrayView;
import com.galnelix.app.widget.CountBadgeView;
import com.galnelix.app.widget.CountDownTimerView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Abstract, so instances come only from the factories below through a concrete subclass. Every
 * field is final and set once, so a binding points at the same view objects for its whole life.
 */
public abstract class ItemMineKtTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerMenu;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final LinearLayout clOrder1;

  @NonNull
  public final ConstraintLayout clOrderResponse;

  @NonNull
  public final CountBadgeView countBadgeView;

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

  /**
   * The four CountBadgeGrayView counters are a different widget type from the CountBadgeView
   * counters, so the two kinds cannot be interchanged between field slots.
   */
  @NonNull
  public final CountBadgeGrayView numberBadgeViewCollect;

  @NonNull
  public final CountBadgeGrayView numberBadgeViewMerchant;

  @NonNull
  public final CountBadgeGrayView numberBadgeViewRecord;

  @NonNull
  public final CountBadgeGrayView numberBadgeViewSubsidy;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * This field is separate from getRoot(), but the concrete subclass fills it from binding slot 0,
   * which holds the same top view passed to the base constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The binding never sets this RecyclerView's adapter or layout manager, so the caller must
   * supply both before any item appears.
   */
  @NonNull
  public final RecyclerView rvMenuBar;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvDistributionPromotion;

  /**
   * Its static type is CountBadgeView despite the tv prefix, as with tvPaymentNum, tvReceiptNum
   * and tvShipNum, so only members of that type are reachable without a cast.
   */
  @NonNull
  public final CountBadgeView tvEvaluateNum;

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
  public final CountBadgeView tvPaymentNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointsCenter;

  @NonNull
  public final CountBadgeView tvReceiptNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final CountBadgeView tvShipNum;

  @NonNull
  public final TextView tvUsername;

  /**
   * vMenuBg is a plain View, while vStateCover below is an ImageView despite the shared v prefix.
   */
  @NonNull
  public final View vMenuBg;

  @NonNull
  public final ImageView vStateCover;

  /**
   * Every argument is positional and stored unchanged, and the concrete subclass passes views in
   * exactly this order. Adding, removing or reordering a parameter must be mirrored there, and a
   * swap between two neighbours of the same type would still compile. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public ItemMineKtTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerMenu, LinearLayout clOrder, LinearLayout clOrder1,
      ConstraintLayout clOrderResponse, CountBadgeView countBadgeView,
      CountDownTimerView countTimerView, ImageView ivAddressManage, RoundImageView ivAvatar,
      ImageView ivDistributionPromotion, ImageView ivInvoiceManagement, ImageView ivMerchantWriteOff,
      ImageView ivMerchantsSettled, ImageView ivMineVip, ImageView ivMsg, ImageView ivPointsCenter,
      RoundImageView ivProduct, ImageView ivService, ImageView ivSetting, ImageView ivVipIcon,
      ImageView ivVipText, LinearLayout llAfterSale, LinearLayout llBrowse, LinearLayout llCollect,
      LinearLayout llEvaluate, LinearLayout llMerchant, LinearLayout llPayment,
      LinearLayout llReceipt, LinearLayout llShip, LinearLayout llSubsidy, LinearLayout llUserInfo,
      CountBadgeGrayView numberBadgeViewCollect, CountBadgeGrayView numberBadgeViewMerchant,
      CountBadgeGrayView numberBadgeViewRecord, CountBadgeGrayView numberBadgeViewSubsidy,
      RelativeLayout rlAvatar, ConstraintLayout root, RecyclerView rvMenuBar,
      TextView tvAddressManage, TextView tvDistributionPromotion, CountBadgeView tvEvaluateNum,
      TextView tvInvoiceManagement, TextView tvMerchantWriteOff, TextView tvMerchantsSettled,
      TextView tvMsg, TextView tvMsgNum, TextView tvOrderAction, TextView tvOrderStatus,
      TextView tvOrderTip, CountBadgeView tvPaymentNum, TextView tvPhone, TextView tvPointsCenter,
      CountBadgeView tvReceiptNum, TextView tvService, TextView tvSetting,
      CountBadgeView tvShipNum, TextView tvUsername, View vMenuBg, ImageView vStateCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMenu = bannerMenu;
    this.clOrder = clOrder;
    this.clOrder1 = clOrder1;
    this.clOrderResponse = clOrderResponse;
    this.countBadgeView = countBadgeView;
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
    this.numberBadgeViewCollect = numberBadgeViewCollect;
    this.numberBadgeViewMerchant = numberBadgeViewMerchant;
    this.numberBadgeViewRecord = numberBadgeViewRecord;
    this.numberBadgeViewSubsidy = numberBadgeViewSubsidy;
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
   * attachToRoot follows LayoutInflater rules: when true, the new view is added to root; when
   * false, root only supplies layout parameters for the new top view.
   */
  @NonNull
  public static ItemMineKtTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses an explicit component in place of the default one; both paths reach inflateInternal with
   * the same layout id.
   */
  @Deprecated
  @NonNull
  public static ItemMineKtTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineKtTopBinding>inflateInternal(inflater, R.layout.item_mine_kt_top, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout attributes have nothing to build parameters from, so the
   * caller must give it parameters when adding it to a container.
   */
  @NonNull
  public static ItemMineKtTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineKtTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineKtTopBinding>inflateInternal(inflater, R.layout.item_mine_kt_top, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the top
   * view of an item_mine_kt_top layout.
   */
  public static ItemMineKtTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineKtTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, and the cast relies on this
    // layout mapping to a subclass of this type.
    return (ItemMineKtTopBinding)bind(component, view, R.layout.item_mine_kt_top);
  }
}
