/*
 * Declares the binding for the product-details layout. It exposes the layout's views as final
 * fields, plus bindable view model and click handler slots whose setters a subclass must supply.
 * Each static inflate and bind method goes through the data binding library with
 * R.layout.activity_product_details and casts the result to this type. Overloads without a
 * component argument pass the library's default component.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

/**
 * Abstract: the concrete subclass implements setClickHandler and setViewModel and performs the
 * actual binding.
 */
public abstract class ActivityProductDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass setter; getViewModel returns this field as is.
   */
  @Bindable
  public ProductDetailsActivity.ProductDetailsStates mViewModel;

  @Bindable
  public ProductDetailsActivity.ProductDetailsHandler mClickHandler;

  /**
   * Each view field is assigned once in the constructor from the views the subclass passes in, and
   * never changes after that.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBarPlaceholder;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvSellArea;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vCart;

  @NonNull
  public final View vCollect;

  @NonNull
  public final View vCustomerService;

  @NonNull
  public final View vMenu;

  @NonNull
  public final View vShare;

  @NonNull
  public final View vShop;

  @NonNull
  public final View vShopCartBg;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass uses;
   * each view argument is stored in the field of the same name.
   */
  public ActivityProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ConstraintLayout clTitleBar,
      FragmentContainerView fragmentHost, ImageView ivCloseImg, LinearLayout llRecommended,
      RelativeLayout relImg, RecyclerView rvImg, TabLayout tabLayout, View titleBarPlaceholder,
      TextView tvAddToCart, TextView tvBuyNow, TextView tvCart, TextView tvCustomerService,
      TextView tvNumbers, TextView tvSellArea, TextView tvShop, View vBack, View vCart,
      View vCollect, View vCustomerService, View vMenu, View vShare, View vShop,
      View vShopCartBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTitleBar = clTitleBar;
    this.fragmentHost = fragmentHost;
    this.ivCloseImg = ivCloseImg;
    this.llRecommended = llRecommended;
    this.relImg = relImg;
    this.rvImg = rvImg;
    this.tabLayout = tabLayout;
    this.titleBarPlaceholder = titleBarPlaceholder;
    this.tvAddToCart = tvAddToCart;
    this.tvBuyNow = tvBuyNow;
    this.tvCart = tvCart;
    this.tvCustomerService = tvCustomerService;
    this.tvNumbers = tvNumbers;
    this.tvSellArea = tvSellArea;
    this.tvShop = tvShop;
    this.vBack = vBack;
    this.vCart = vCart;
    this.vCollect = vCollect;
    this.vCustomerService = vCustomerService;
    this.vMenu = vMenu;
    this.vShare = vShare;
    this.vShop = vShop;
    this.vShopCartBg = vShopCartBg;
  }

  /**
   * Implemented by the subclass, which decides whether setting the handler triggers a rebind.
   */
  public abstract void setClickHandler(
      @Nullable ProductDetailsActivity.ProductDetailsHandler ClickHandler);

  @Nullable
  public ProductDetailsActivity.ProductDetailsHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(
      @Nullable ProductDetailsActivity.ProductDetailsStates ViewModel);

  /**
   * Returns the stored value and triggers no rebind.
   */
  @Nullable
  public ProductDetailsActivity.ProductDetailsStates getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; root and attachToRoot are passed through to the library
   * unchanged.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityProductDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view is not added to any parent.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityProductDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed along with the view, so the library binds the view as this layout.
    return (ActivityProductDetailsBinding)bind(bindingComponent, view, R.layout.activity_product_details);
  }
}
