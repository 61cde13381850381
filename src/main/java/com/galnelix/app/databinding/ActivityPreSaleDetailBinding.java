/*
 * Holds typed references to the views of the activity_pre_sale_detail layout, plus a bindable
 * click listener, and offers static factories that either inflate that layout or bind a view that
 * already exists. Each inflate or bind overload that takes no component fetches DataBindingUtil's
 * default component. It then delegates to the matching overload that accepts a component, and that
 * overload passes R.layout.activity_pre_sale_detail to ViewDataBinding. The constructor receives
 * every view already resolved and stores it in a final field, so these references stay fixed for
 * the life of the binding. Because setPresenter is abstract, getPresenter returns only what a
 * concrete subclass has written into mPresenter.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Abstract, so instances come only from the static factories below, which return a concrete
 * subclass through ViewDataBinding.
 */
public abstract class ActivityPreSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * The type is itself a binding, so this field exposes the views of a nested layout through its
   * own fields rather than as a plain View.
   */
  @NonNull
  public final ItemPreSaleMoneyToastBinding itemPreSale;

  @NonNull
  public final ItemPreSaleStateBinding itemState;

  /**
   * itemTime through itemTime4 share one binding type, but each field is a separate instance with
   * its own views; updating one leaves the other four unchanged.
   */
  @NonNull
  public final ItemTimeTextDataBinding itemTime;

  @NonNull
  public final ItemTimeTextDataBinding itemTime1;

  @NonNull
  public final ItemTimeTextDataBinding itemTime2;

  @NonNull
  public final ItemTimeTextDataBinding itemTime3;

  @NonNull
  public final ItemTimeTextDataBinding itemTime4;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivCommodityImage;

  @NonNull
  public final ImageView ivPreSaleIcon;

  @NonNull
  public final LinearLayout llAddressDe;

  @NonNull
  public final LinearLayout llAddressNameN;

  @NonNull
  public final LinearLayout llAddressPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llCommodity;

  @NonNull
  public final LinearLayout llCommodityName;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final RelativeLayout rlBusinessesService;

  @NonNull
  public final RelativeLayout rlPlatformService;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView tvAddressDe;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressNameN;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvChooseAllNumber;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityNumber;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDepositNumber1;

  @NonNull
  public final TextView tvDynamicEvents;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNowChangeAddress;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopStateTitle;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * All views arrive already looked up, so the constructor does no searching of the hierarchy and
   * only keeps references.
   */
  public ActivityPreSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ItemPreSaleMoneyToastBinding itemPreSale,
      ItemPreSaleStateBinding itemState, ItemTimeTextDataBinding itemTime,
      ItemTimeTextDataBinding itemTime1, ItemTimeTextDataBinding itemTime2,
      ItemTimeTextDataBinding itemTime3, ItemTimeTextDataBinding itemTime4, ImageView ivAddress,
      ImageView ivBreak, ImageView ivCommodityImage, ImageView ivPreSaleIcon,
      LinearLayout llAddressDe, LinearLayout llAddressNameN, LinearLayout llAddressPhone,
      LinearLayout llBottom, ConstraintLayout llCommodity, LinearLayout llCommodityName,
      LinearLayout llOrders, RelativeLayout rlBusinessesService, RelativeLayout rlPlatformService,
      ScrollView scView, TextView tvAddressDe, TextView tvAddressName, TextView tvAddressNameN,
      TextView tvAddressPhone, TextView tvCancelOrder, TextView tvChangeAddress,
      TextView tvChooseAllNumber, TextView tvCommodityName, TextView tvCommodityNumber,
      TextView tvCopy, TextView tvDepositNumber1, TextView tvDynamicEvents, TextView tvMoneyTitle,
      TextView tvNamePhone, TextView tvNowChangeAddress, TextView tvOrders, TextView tvRights,
      TextView tvSpecification, TextView tvStore, TextView tvTitle, TextView tvTopStateTitle,
      TextView tvUnit) {
    // Must come first as a Java rule; ViewDataBinding receives the root view and the count of
    // locally observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.itemPreSale = itemPreSale;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTime3 = itemTime3;
    this.itemTime4 = itemTime4;
    this.ivAddress = ivAddress;
    this.ivBreak = ivBreak;
    this.ivCommodityImage = ivCommodityImage;
    this.ivPreSaleIcon = ivPreSaleIcon;
    this.llAddressDe = llAddressDe;
    this.llAddressNameN = llAddressNameN;
    this.llAddressPhone = llAddressPhone;
    this.llBottom = llBottom;
    this.llCommodity = llCommodity;
    this.llCommodityName = llCommodityName;
    this.llOrders = llOrders;
    this.rlBusinessesService = rlBusinessesService;
    this.rlPlatformService = rlPlatformService;
    this.scView = scView;
    this.tvAddressDe = tvAddressDe;
    this.tvAddressName = tvAddressName;
    this.tvAddressNameN = tvAddressNameN;
    this.tvAddressPhone = tvAddressPhone;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChangeAddress = tvChangeAddress;
    this.tvChooseAllNumber = tvChooseAllNumber;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNumber = tvCommodityNumber;
    this.tvCopy = tvCopy;
    this.tvDepositNumber1 = tvDepositNumber1;
    this.tvDynamicEvents = tvDynamicEvents;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNamePhone = tvNamePhone;
    this.tvNowChangeAddress = tvNowChangeAddress;
    this.tvOrders = tvOrders;
    this.tvRights = tvRights;
    this.tvSpecification = tvSpecification;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvTopStateTitle = tvTopStateTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Has no body here, so the concrete subclass decides how the listener is stored and how the
   * bound views pick it up.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  /**
   * Returns null before setPresenter is called, or after it is called with null.
   */
  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * Deprecated only because of the explicit component parameter; root and attachToRoot carry the
   * usual LayoutInflater meaning, so with attachToRoot true the inflated hierarchy is added to
   * root.
   */
  @Deprecated
  @NonNull
  public static ActivityPreSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreSaleDetailBinding>inflateInternal(inflater, R.layout.activity_pre_sale_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout parameters of the
    // top-level element; the caller must supply them when adding the view to a parent.
    return ViewDataBinding.<ActivityPreSaleDetailBinding>inflateInternal(inflater, R.layout.activity_pre_sale_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one, and uses the default component in the
   * same way as the inflate overloads.
   */
  public static ActivityPreSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for
    // R.layout.activity_pre_sale_detail, the same layout id that both inflate paths use.
    return (ActivityPreSaleDetailBinding)bind(component, view, R.layout.activity_pre_sale_detail);
  }

  @NonNull
  public static ActivityPreSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent and no attachment, so it matches calling the two-argument
    // overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the component and passes root and attachToRoot through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
