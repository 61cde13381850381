/*
 * Holds direct references to the product detail bottom bar's root and 26 child views, so callers
 * reach them as fields instead of searching by id. inflate builds
 * R.layout.view_product_detail_bottom_bar and hands the root to bind. bind looks up each child by
 * id in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. A missing child makes bind throw a NullPointerException that names its id, so a
 * binding object exists only when every view was found. All fields are final and set once, and the
 * class keeps no other state.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ViewProductDetailBottomBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids: ids written with underscores, such as ll_buy_now or
   * tv_add_to_cart, become llBuyNow and tvAddToCart, while ids already in camel case, like
   * ViewDefContent, keep their exact spelling, leading capital included.
   */
  @NonNull
  public final LinearLayout ViewDefContent;

  @NonNull
  public final LinearLayout ViewSeckillContent;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llSeckillActions;

  @NonNull
  public final LinearLayout llSeckillBuy;

  @NonNull
  public final ConstraintLayout llSeckillCountdown;

  /**
   * Looked up and stored as a TextView, so the declared type, not the prefix of the name, decides
   * which methods are available.
   */
  @NonNull
  public final TextView llSeckillSoldOut;

  /**
   * One of four views typed as AppCompatTextView, with tvBuyForCustomer, tvBuyNow and tvShare; the
   * other text views are plain TextView, so changing a view's class in the layout means changing
   * both this field type and its lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvBuyForCustomer;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartSeckill;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvCustomerServiceSeckill;

  @NonNull
  public final TextView tvSeckillAddToCart;

  @NonNull
  public final TextView tvSeckillCountdown;

  @NonNull
  public final TextView tvSeckillDirectCut;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopSeckill;

  @NonNull
  public final TextView tvViewBg;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * only stores the references in the order given.
   */
  private ViewProductDetailBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ViewDefContent, @NonNull LinearLayout ViewSeckillContent,
      @NonNull ConstraintLayout clPromotion, @NonNull LinearLayout llActions,
      @NonNull ConstraintLayout llButtons, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llSeckillActions, @NonNull LinearLayout llSeckillBuy,
      @NonNull ConstraintLayout llSeckillCountdown, @NonNull TextView llSeckillSoldOut,
      @NonNull AppCompatTextView tvAddToCart, @NonNull AppCompatTextView tvBuyForCustomer,
      @NonNull AppCompatTextView tvBuyNow, @NonNull TextView tvCart, @NonNull TextView tvCartSeckill,
      @NonNull TextView tvCountdownTitle, @NonNull TextView tvCustomerService,
      @NonNull TextView tvCustomerServiceSeckill, @NonNull TextView tvSeckillAddToCart,
      @NonNull TextView tvSeckillCountdown, @NonNull TextView tvSeckillDirectCut,
      @NonNull TextView tvSeckillPrice, @NonNull AppCompatTextView tvShare, @NonNull TextView tvShop,
      @NonNull TextView tvShopSeckill, @NonNull TextView tvViewBg) {
    this.rootView = rootView;
    this.ViewDefContent = ViewDefContent;
    this.ViewSeckillContent = ViewSeckillContent;
    this.clPromotion = clPromotion;
    this.llActions = llActions;
    this.llButtons = llButtons;
    this.llBuyNow = llBuyNow;
    this.llSeckillActions = llSeckillActions;
    this.llSeckillBuy = llSeckillBuy;
    this.llSeckillCountdown = llSeckillCountdown;
    this.llSeckillSoldOut = llSeckillSoldOut;
    this.tvAddToCart = tvAddToCart;
    this.tvBuyForCustomer = tvBuyForCustomer;
    this.tvBuyNow = tvBuyNow;
    this.tvCart = tvCart;
    this.tvCartSeckill = tvCartSeckill;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvCustomerService = tvCustomerService;
    this.tvCustomerServiceSeckill = tvCustomerServiceSeckill;
    this.tvSeckillAddToCart = tvSeckillAddToCart;
    this.tvSeckillCountdown = tvSeckillCountdown;
    this.tvSeckillDirectCut = tvSeckillDirectCut;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvShare = tvShare;
    this.tvShop = tvShop;
    this.tvShopSeckill = tvShopSeckill;
    this.tvViewBg = tvViewBg;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind, not any child; this is the view
   * to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ViewProductDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build the root's layout params; the inflater is always
   * told not to attach, and attaching is done by hand below.
   */
  @NonNull
  public static ViewProductDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_detail_bottom_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Moves id forward before each lookup so that, on the first null, it still holds that view's id.
   * Example: if tvShare is absent, every lookup through tvSeckillPrice succeeds, the block is left
   * with id equal to R.id.tvShare, the exception names that id, and tv_shop, tvShopSeckill and
   * tvViewBg are never checked.
   */
  @NonNull
  public static ViewProductDetailBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ViewDefContent;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; a view with the right id but a different class fails with ClassCastException at
      // this assignment, not with the missing-view message.
      LinearLayout ViewDefContent = ViewBindings.findChildViewById(rootView, id);
      if (ViewDefContent == null) {
        break missingId;
      }

      id = R.id.ViewSeckillContent;
      LinearLayout ViewSeckillContent = ViewBindings.findChildViewById(rootView, id);
      if (ViewSeckillContent == null) {
        break missingId;
      }

      id = R.id.clPromotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llButtons;
      ConstraintLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // The lookup must use the exact resource name from the layout, here the underscored
      // ll_buy_now, even though the field is llBuyNow.
      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.llSeckillActions;
      LinearLayout llSeckillActions = ViewBindings.findChildViewById(rootView, id);
      if (llSeckillActions == null) {
        break missingId;
      }

      id = R.id.llSeckillBuy;
      LinearLayout llSeckillBuy = ViewBindings.findChildViewById(rootView, id);
      if (llSeckillBuy == null) {
        break missingId;
      }

      id = R.id.llSeckillCountdown;
      ConstraintLayout llSeckillCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llSeckillCountdown == null) {
        break missingId;
      }

      id = R.id.llSeckillSoldOut;
      TextView llSeckillSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (llSeckillSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      AppCompatTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvBuyForCustomer;
      AppCompatTextView tvBuyForCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyForCustomer == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      AppCompatTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartSeckill;
      TextView tvCartSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSeckill == null) {
        break missingId;
      }

      id = R.id.tvCountdownTitle;
      TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceSeckill;
      TextView tvCustomerServiceSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceSeckill == null) {
        break missingId;
      }

      id = R.id.tvSeckillAddToCart;
      TextView tvSeckillAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillAddToCart == null) {
        break missingId;
      }

      id = R.id.tvSeckillCountdown;
      TextView tvSeckillCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillCountdown == null) {
        break missingId;
      }

      id = R.id.tvSeckillDirectCut;
      TextView tvSeckillDirectCut = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillDirectCut == null) {
        break missingId;
      }

      id = R.id.tvSeckillPrice;
      TextView tvSeckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvShopSeckill;
      TextView tvShopSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSeckill == null) {
        break missingId;
      }

      id = R.id.tvViewBg;
      TextView tvViewBg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBg == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; rootView is cast here, so a root that
      // is not a LinearLayout fails with ClassCastException.
      return new ViewProductDetailBottomBarBinding((LinearLayout) rootView, ViewDefContent,
          ViewSeckillContent, clPromotion, llActions, llButtons, llBuyNow, llSeckillActions,
          llSeckillBuy, llSeckillCountdown, llSeckillSoldOut, tvAddToCart, tvBuyForCustomer,
          tvBuyNow, tvCart, tvCartSeckill, tvCountdownTitle, tvCustomerService,
          tvCustomerServiceSeckill, tvSeckillAddToCart, tvSeckillCountdown, tvSeckillDirectCut,
          tvSeckillPrice, tvShare, tvShop, tvShopSeckill, tvViewBg);
    }
    // Gives the full resource name, such as "com.galnelix.app:id/tvShare", so the message
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a more specific type, when a layout lacks a required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
