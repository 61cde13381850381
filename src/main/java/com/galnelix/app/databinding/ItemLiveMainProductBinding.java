/*
 * Declares the bound views and the bindable ProductItemBean for the item_live_main_product layout.
 * The views are exposed as public final fields, and a subclass supplies setData. The static
 * inflate and bind methods build or attach an instance. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding, which returns the instance.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.PingFangFourTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemLiveMainProductBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor from the views resolved for the layout, and is
   * never reassigned.
   */
  @NonNull
  public final FlexboxLayout fbLayout01;

  @NonNull
  public final FlexboxLayout fbLayout02;

  @NonNull
  public final FlexboxLayout fbLayout03;

  @NonNull
  public final SVGAImageView ivLivePlayIcon;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llExplaining;

  @NonNull
  public final LinearLayout llLayout01;

  @NonNull
  public final LinearLayout llLayout02;

  @NonNull
  public final LinearLayout llLayout03;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PingFangFiveTextView priceView;

  @NonNull
  public final RelativeLayout rlAddBuyCar;

  @NonNull
  public final PingFangFourTextView tvAboutSavePrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLimitBuyNum;

  @NonNull
  public final PingFangFourTextView tvMilitaryTitle;

  @NonNull
  public final TextView tvNoMall;

  @NonNull
  public final TextView tvNoMallBut;

  @NonNull
  public final PingFangFourTextView tvNumberMoney;

  @NonNull
  public final AppCompatTextView tvNumberMoneySale;

  @NonNull
  public final PingFangFourTextView tvNumberMoneyUn;

  @NonNull
  public final PingFangFourTextView tvSubsidy;

  @NonNull
  public final PingFangFourTextView tvSubsidyNumber;

  @NonNull
  public final PingFangFiveTextView tvSubsidyTitle;

  @NonNull
  public final PingFangFourTextView tvSubsidyTwo;

  @NonNull
  public final PingFangFiveTextView tvTitle;

  @NonNull
  public final PingFangFourTextView tvUnit;

  @Bindable
  protected ProductItemBean mData;

  /**
   * The subclass passes the resolved views in the order declared here, so reordering parameters
   * silently mis-assigns views of the same type.
   */
  public ItemLiveMainProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fbLayout01, FlexboxLayout fbLayout02, FlexboxLayout fbLayout03,
      SVGAImageView ivLivePlayIcon, LinearLayout llBuy, LinearLayout llExplaining,
      LinearLayout llLayout01, LinearLayout llLayout02, LinearLayout llLayout03,
      LinearLayout llRoot, PingFangFiveTextView priceView, RelativeLayout rlAddBuyCar,
      PingFangFourTextView tvAboutSavePrice, TextView tvBuy, TextView tvIndex,
      TextView tvLimitBuyNum, PingFangFourTextView tvMilitaryTitle, TextView tvNoMall,
      TextView tvNoMallBut, PingFangFourTextView tvNumberMoney,
      AppCompatTextView tvNumberMoneySale, PingFangFourTextView tvNumberMoneyUn,
      PingFangFourTextView tvSubsidy, PingFangFourTextView tvSubsidyNumber,
      PingFangFiveTextView tvSubsidyTitle, PingFangFourTextView tvSubsidyTwo,
      PingFangFiveTextView tvTitle, PingFangFourTextView tvUnit) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLayout01 = fbLayout01;
    this.fbLayout02 = fbLayout02;
    this.fbLayout03 = fbLayout03;
    this.ivLivePlayIcon = ivLivePlayIcon;
    this.llBuy = llBuy;
    this.llExplaining = llExplaining;
    this.llLayout01 = llLayout01;
    this.llLayout02 = llLayout02;
    this.llLayout03 = llLayout03;
    this.llRoot = llRoot;
    this.priceView = priceView;
    this.rlAddBuyCar = rlAddBuyCar;
    this.tvAboutSavePrice = tvAboutSavePrice;
    this.tvBuy = tvBuy;
    this.tvIndex = tvIndex;
    this.tvLimitBuyNum = tvLimitBuyNum;
    this.tvMilitaryTitle = tvMilitaryTitle;
    this.tvNoMall = tvNoMall;
    this.tvNoMallBut = tvNoMallBut;
    this.tvNumberMoney = tvNumberMoney;
    this.tvNumberMoneySale = tvNumberMoneySale;
    this.tvNumberMoneyUn = tvNumberMoneyUn;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyNumber = tvSubsidyNumber;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvSubsidyTwo = tvSubsidyTwo;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations store the bean and schedule a rebind that pushes its values into the views
   * above.
   */
  public abstract void setData(@Nullable ProductItemBean data);

  @Nullable
  public ProductItemBean getData() {
    // Returns whatever was last stored, or null before any setData.
    return mData;
  }

  @NonNull
  public static ItemLiveMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters registered there still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is inflated unattached, so the caller must add
    // binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_live_main_product and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemLiveMainProductBinding>inflateInternal(inflater, R.layout.item_live_main_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemLiveMainProductBinding>inflateInternal(inflater, R.layout.item_live_main_product, null, false, component);
  }

  public static ItemLiveMainProductBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a ViewHolder, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMainProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for item_live_main_product is created for this view,
    // then casts it to this type.
    return (ItemLiveMainProductBinding)bind(component, view, R.layout.item_live_main_product);
  }
}
