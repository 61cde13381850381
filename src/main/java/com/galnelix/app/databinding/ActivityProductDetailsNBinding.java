/*
 * Binds the activity_product_details_n layout to Java. It holds final references to the layout's
 * views and two bindable variables, a states object and a handler object, both nested types of
 * ProductDetailsActivity. Callers get an instance from one of the static inflate methods, which
 * build a new view tree, or from bind, which wraps a tree already built from that layout. Every
 * path ends in a ViewDataBinding helper given the same layout id. Views are fixed once the
 * constructor runs. States and handler are replaced through abstract setters that a concrete
 * subclass implements, and the getters read them back.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

/**
 * Abstract, so it is never constructed directly; the static factories return the concrete subclass
 * typed as this class, and that subclass supplies setStates and setHandler.
 */
public abstract class ActivityProductDetailsNBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final LinearLayout linArea;

  @NonNull
  public final LinearLayout linComment;

  /**
   * Several views come in pairs whose names differ only by a trailing R, such as linComment and
   * linCommentR; each is a separate reference, so changing one of a pair leaves the other
   * untouched.
   */
  @NonNull
  public final LinearLayout linCommentR;

  @NonNull
  public final LinearLayout linDetail;

  @NonNull
  public final LinearLayout linDetailR;

  @NonNull
  public final LinearLayout linGallery;

  @NonNull
  public final LinearLayout linProduct;

  @NonNull
  public final LinearLayout linProductR;

  @NonNull
  public final LinearLayout linRecomm;

  @NonNull
  public final LinearLayout linRecommR;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final LinearLayout llRecommendedR;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relRedBar;

  @NonNull
  public final RelativeLayout relTranBar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast.
   */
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
  public final TextView tvDetailComment;

  @NonNull
  public final TextView tvDetailCommentImg;

  @NonNull
  public final TextView tvDetailCommentR;

  @NonNull
  public final TextView tvDetailDetail;

  @NonNull
  public final TextView tvDetailDetailR;

  @NonNull
  public final TextView tvDetailImg;

  @NonNull
  public final TextView tvDetailProduct;

  @NonNull
  public final TextView tvDetailProductR;

  @NonNull
  public final TextView tvDetailRecomm;

  @NonNull
  public final TextView tvDetailRecommR;

  @NonNull
  public final TextView tvDetailVideo;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvSellArea;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vBackR;

  @NonNull
  public final View vCart;

  @NonNull
  public final View vCollect;

  @NonNull
  public final View vCollectR;

  @NonNull
  public final View vCommentIndicator;

  @NonNull
  public final View vCommentIndicatorR;

  @NonNull
  public final View vCustomerService;

  @NonNull
  public final View vDetailIndicator;

  @NonNull
  public final View vDetailIndicatorR;

  @NonNull
  public final View vMenu;

  @NonNull
  public final View vMenuR;

  @NonNull
  public final View vProductIndicator;

  @NonNull
  public final View vProductIndicatorR;

  @NonNull
  public final View vRecommIndicator;

  @NonNull
  public final View vRecommIndicatorR;

  @NonNull
  public final View vShare;

  @NonNull
  public final View vShareR;

  @NonNull
  public final View vShop;

  @NonNull
  public final View vShopCartBg;

  @Bindable
  public ProductDetailsActivity.ProductDetailsStates mStates;

  /**
   * Holds the current handler in the same way as mStates; getHandler returns null until one is
   * set.
   */
  @Bindable
  public ProductDetailsActivity.ProductDetailsHandler mHandler;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one view per field in the order the fields are declared; swapping two arguments of the same
   * type would compile and bind the wrong views.
   */
  public ActivityProductDetailsNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clTitleBar, FragmentContainerView fragmentHost,
      ImageView ivCloseImg, LinearLayout linArea, LinearLayout linComment, LinearLayout linCommentR,
      LinearLayout linDetail, LinearLayout linDetailR, LinearLayout linGallery, LinearLayout linProduct,
      LinearLayout linProductR, LinearLayout linRecomm, LinearLayout linRecommR, LinearLayout llRecommended,
      LinearLayout llRecommendedR, RelativeLayout relImg, RelativeLayout relRedBar, RelativeLayout relTranBar,
      RecyclerView rvImg, TabLayout tabLayout, View titleBarPlaceholder, TextView tvAddToCart, TextView tvBuyNow,
      TextView tvCart, TextView tvCustomerService, TextView tvDetailComment, TextView tvDetailCommentImg,
      TextView tvDetailCommentR, TextView tvDetailDetail, TextView tvDetailDetailR, TextView tvDetailImg,
      TextView tvDetailProduct, TextView tvDetailProductR, TextView tvDetailRecomm, TextView tvDetailRecommR,
      TextView tvDetailVideo, TextView tvNumbers, TextView tvSellArea, TextView tvShop, View vBack, View vBackR,
      View vCart, View vCollect, View vCollectR, View vCommentIndicator, View vCommentIndicatorR,
      View vCustomerService, View vDetailIndicator, View vDetailIndicatorR, View vMenu, View vMenuR,
      View vProductIndicator, View vProductIndicatorR, View vRecommIndicator, View vRecommIndicatorR, View vShare,
      View vShareR, View vShop, View vShopCartBg) {
    // Must come first, as Java requires; the base class keeps the root view and component and
    // receives the local field count it uses for its own observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTitleBar = clTitleBar;
    this.fragmentHost = fragmentHost;
    this.ivCloseImg = ivCloseImg;
    this.linArea = linArea;
    this.linComment = linComment;
    this.linCommentR = linCommentR;
    this.linDetail = linDetail;
    this.linDetailR = linDetailR;
    this.linGallery = linGallery;
    this.linProduct = linProduct;
    this.linProductR = linProductR;
    this.linRecomm = linRecomm;
    this.linRecommR = linRecommR;
    this.llRecommended = llRecommended;
    this.llRecommendedR = llRecommendedR;
    this.relImg = relImg;
    this.relRedBar = relRedBar;
    this.relTranBar = relTranBar;
    this.rvImg = rvImg;
    this.tabLayout = tabLayout;
    this.titleBarPlaceholder = titleBarPlaceholder;
    this.tvAddToCart = tvAddToCart;
    this.tvBuyNow = tvBuyNow;
    this.tvCart = tvCart;
    this.tvCustomerService = tvCustomerService;
    this.tvDetailComment = tvDetailComment;
    this.tvDetailCommentImg = tvDetailCommentImg;
    this.tvDetailCommentR = tvDetailCommentR;
    this.tvDetailDetail = tvDetailDetail;
    this.tvDetailDetailR = tvDetailDetailR;
    this.tvDetailImg = tvDetailImg;
    this.tvDetailProduct = tvDetailProduct;
    this.tvDetailProductR = tvDetailProductR;
    this.tvDetailRecomm = tvDetailRecomm;
    this.tvDetailRecommR = tvDetailRecommR;
    this.tvDetailVideo = tvDetailVideo;
    this.tvNumbers = tvNumbers;
    this.tvSellArea = tvSellArea;
    this.tvShop = tvShop;
    this.vBack = vBack;
    this.vBackR = vBackR;
    this.vCart = vCart;
    this.vCollect = vCollect;
    this.vCollectR = vCollectR;
    this.vCommentIndicator = vCommentIndicator;
    this.vCommentIndicatorR = vCommentIndicatorR;
    this.vCustomerService = vCustomerService;
    this.vDetailIndicator = vDetailIndicator;
    this.vDetailIndicatorR = vDetailIndicatorR;
    this.vMenu = vMenu;
    this.vMenuR = vMenuR;
    this.vProductIndicator = vProductIndicator;
    this.vProductIndicatorR = vProductIndicatorR;
    this.vRecommIndicator = vRecommIndicator;
    this.vRecommIndicatorR = vRecommIndicatorR;
    this.vShare = vShare;
    this.vShareR = vShareR;
    this.vShop = vShop;
    this.vShopCartBg = vShopCartBg;
  }

  /**
   * Reads the field directly with no side effect; the value is whatever the last setStates call
   * stored, or null before any call.
   */
  @Nullable
  public ProductDetailsActivity.ProductDetailsStates getStates() {
    return mStates;
  }

  /**
   * Abstract here; the subclass decides how storing a new states object refreshes the bound views,
   * and null is accepted.
   */
  public abstract void setStates(@Nullable ProductDetailsActivity.ProductDetailsStates states);

  @Nullable
  public ProductDetailsActivity.ProductDetailsHandler getHandler() {
    return mHandler;
  }

  /**
   * Like setStates, implemented by the subclass and accepting null to clear the handler.
   */
  public abstract void setHandler(@Nullable ProductDetailsActivity.ProductDetailsHandler handler);

  /**
   * Simplest form: delegates with the default component, so the tree has no parent and is attached
   * to nothing; the caller must attach getRoot itself, for example as the activity content.
   */
  @NonNull
  public static ActivityProductDetailsNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when a parent is available: root supplies layout parameters and attachToRoot decides
   * whether the new tree is added to it, as with LayoutInflater; null with false behaves like the
   * one-argument form.
   */
  @NonNull
  public static ActivityProductDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated only for taking an explicit component; the non-deprecated form above routes here
   * with the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from the layout id and returns the binding typed by the explicit generic
    // argument.
    return ViewDataBinding.<ActivityProductDetailsNBinding>inflateInternal(inflater, com.galnelix.app.R.layout.activity_product_details_n, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityProductDetailsNBinding>inflateInternal(inflater, com.galnelix.app.R.layout.activity_product_details_n, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new one, using the
   * default component.
   */
  public static ActivityProductDetailsNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsNBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general ViewDataBinding type, so the result is cast here; the
    // layout id tells it which layout the view must come from.
    return (ActivityProductDetailsNBinding)bind(component, view, com.galnelix.app.R.layout.activity_product_details_n);
  }
}
