/*
 * Base binding for the fragment_mine layout. It holds final references to the layout's views,
 * three bindable variables (click actions, a RecyclerView adapter and a MineStates holder), and
 * static factories that create or attach an instance. The view fields are set once in the
 * constructor. The variables are written through abstract setters that a subclass supplies and are
 * read back through plain getters. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_mine, and both bind overloads pass the same layout id, so this type stays tied
 * to that one layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.MineFragment;
import com.galnelix.app.widget.CountDownTimerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the setters, and the work of turning variable values into view updates, are
 * left to a subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerMenu;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderResponse;

  @NonNull
  public final CountDownTimerView countTimerView;

  @NonNull
  public final ImageView ivAddressManage;

  @NonNull
  public final ImageView ivAfterSale;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBrowse;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDistributionPromotion;

  @NonNull
  public final ImageView ivEvaluate;

  @NonNull
  public final ImageView ivInvoiceManagement;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivMerchantsSettled;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPointsCenter;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ImageView ivSubsidy;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDistributionPromotion;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvInvoiceManagement;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMerchantsSettled;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPointsCenter;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvShipNum;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vMenuBg;

  /**
   * Bindable variables; within this class none of them is ever assigned, so each getter returns
   * null until a subclass setter stores a value.
   */
  @Bindable
  public MineFragment.MineActions mClick;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public MineFragment.MineStates mStates;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass may register; the view arguments are the views already found in the inflated layout.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerMenu, ClassicsFooter cfFooter, ConstraintLayout clOrder,
      ConstraintLayout clOrderResponse, CountDownTimerView countTimerView,
      ImageView ivAddressManage, ImageView ivAfterSale, RoundImageView ivAvatar, ImageView ivBrowse,
      ImageView ivCollect, ImageView ivDistributionPromotion, ImageView ivEvaluate,
      ImageView ivInvoiceManagement, ImageView ivMerchant, ImageView ivMerchantsSettled,
      ImageView ivMsg, ImageView ivPayment, ImageView ivPointsCenter, ImageView ivProduct,
      ImageView ivReceipt, ImageView ivService, ImageView ivSetting, ImageView ivShip,
      ImageView ivSubsidy, ImageView ivTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvRecommend, NestedScrollView svParent, TextView tvAddressManage,
      TextView tvAfterSale, TextView tvAllOrder, TextView tvBrowse, TextView tvCollect,
      TextView tvDistributionPromotion, TextView tvEvaluate, TextView tvEvaluateNum,
      TextView tvInvoiceManagement, TextView tvMerchant, TextView tvMerchantsSettled,
      TextView tvMsg, TextView tvMsgNum, TextView tvMyOrder, TextView tvOrderStatus,
      TextView tvOrderTip, TextView tvPayment, TextView tvPaymentNum, TextView tvPhone,
      TextView tvPointsCenter, TextView tvReceipt, TextView tvReceiptNum, TextView tvService,
      TextView tvSetting, TextView tvShip, TextView tvShipNum, TextView tvSubsidy,
      TextView tvUsername, View vMenuBg) {
    // The base constructor must run first; after it, each argument is copied into the field of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMenu = bannerMenu;
    this.cfFooter = cfFooter;
    this.clOrder = clOrder;
    this.clOrderResponse = clOrderResponse;
    this.countTimerView = countTimerView;
    this.ivAddressManage = ivAddressManage;
    this.ivAfterSale = ivAfterSale;
    this.ivAvatar = ivAvatar;
    this.ivBrowse = ivBrowse;
    this.ivCollect = ivCollect;
    this.ivDistributionPromotion = ivDistributionPromotion;
    this.ivEvaluate = ivEvaluate;
    this.ivInvoiceManagement = ivInvoiceManagement;
    this.ivMerchant = ivMerchant;
    this.ivMerchantsSettled = ivMerchantsSettled;
    this.ivMsg = ivMsg;
    this.ivPayment = ivPayment;
    this.ivPointsCenter = ivPointsCenter;
    this.ivProduct = ivProduct;
    this.ivReceipt = ivReceipt;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivShip = ivShip;
    this.ivSubsidy = ivSubsidy;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.svParent = svParent;
    this.tvAddressManage = tvAddressManage;
    this.tvAfterSale = tvAfterSale;
    this.tvAllOrder = tvAllOrder;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvDistributionPromotion = tvDistributionPromotion;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvInvoiceManagement = tvInvoiceManagement;
    this.tvMerchant = tvMerchant;
    this.tvMerchantsSettled = tvMerchantsSettled;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.tvMyOrder = tvMyOrder;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTip = tvOrderTip;
    this.tvPayment = tvPayment;
    this.tvPaymentNum = tvPaymentNum;
    this.tvPhone = tvPhone;
    this.tvPointsCenter = tvPointsCenter;
    this.tvReceipt = tvReceipt;
    this.tvReceiptNum = tvReceiptNum;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvShip = tvShip;
    this.tvShipNum = tvShipNum;
    this.tvSubsidy = tvSubsidy;
    this.tvUsername = tvUsername;
    this.vMenuBg = vMenuBg;
  }

  /**
   * Declared without a body; a subclass decides how a new click handler is stored and applied.
   */
  public abstract void setClick(@Nullable MineFragment.MineActions click);

  @Nullable
  public MineFragment.MineActions getClick() {
    return mClick;
  }

  /**
   * Same pattern for the adapter; getAdapter only returns what a subclass has stored.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same pattern for the states holder read by getStates.
   */
  public abstract void setStates(@Nullable MineFragment.MineStates states);

  @Nullable
  public MineFragment.MineStates getStates() {
    return mStates;
  }

  /**
   * Delegates to the two-argument overload with the default component, which inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed unchanged to inflateInternal, which inflates
   * R.layout.fragment_mine and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_mine, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_mine, whose layout id is passed
    // here.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
