/*
 * Exposes typed references to the views of the cart product row layout and holds the two values
 * the row is bound from: a ShopCartItemBean and a nullable manage-mode flag. Instances come from
 * the static inflate and bind factories, which pass the row's layout id to ViewDataBinding so it
 * can build the concrete binding. The setters are abstract so the concrete class can mark what
 * changed and schedule a rebind. The getters return the stored fields unchanged.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean;
import com.galnelix.app.ui.shop.cart.widget.SwipeMenuLayout;

public abstract class ItemShopCartProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView cbProduct;

  @NonNull
  public final FrameLayout flGovSubsidyCoupon;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final ImageView ivProLogo;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGovCanReceive;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGotoReceive;

  @NonNull
  public final TextView tvGovPrice;

  @NonNull
  public final TextView tvGovReceived;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSwipeDelete;

  @NonNull
  public final TextView tvSwipeFavorite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the concrete setItem, which records the change before rebinding; null is
   * allowed and binds the row with empty defaults.
   */
  @Bindable
  protected ShopCartItemBean mItem;

  /**
   * Boxed so it can be null; the concrete class unboxes null as false, which means normal mode
   * rather than manage mode.
   */
  @Bindable
  protected Boolean mIsManageMode;

  /**
   * Takes the views the concrete class has already located and keeps them for callers; the local
   * field count tells the base class how many observable fields it may track.
   */
  public ItemShopCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMinus, ImageView btnPlus, ImageView cbProduct, FrameLayout flGovSubsidyCoupon,
      ImageView ivDeleteIcon, ImageView ivProLogo, ImageView ivProduct, LinearLayout layoutCount,
      LinearLayout llContent, LinearLayout llGovCanReceive, SwipeMenuLayout swipeLayout,
      TextView tvCount, TextView tvGotoReceive, TextView tvGovPrice, TextView tvGovReceived,
      TextView tvSku, TextView tvSwipeDelete, TextView tvSwipeFavorite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cbProduct = cbProduct;
    this.flGovSubsidyCoupon = flGovSubsidyCoupon;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivProLogo = ivProLogo;
    this.ivProduct = ivProduct;
    this.layoutCount = layoutCount;
    this.llContent = llContent;
    this.llGovCanReceive = llGovCanReceive;
    this.swipeLayout = swipeLayout;
    this.tvCount = tvCount;
    this.tvGotoReceive = tvGotoReceive;
    this.tvGovPrice = tvGovPrice;
    this.tvGovReceived = tvGovReceived;
    this.tvSku = tvSku;
    this.tvSwipeDelete = tvSwipeDelete;
    this.tvSwipeFavorite = tvSwipeFavorite;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ShopCartItemBean item);

  @Nullable
  public ShopCartItemBean getItem() {
    return mItem;
  }

  public abstract void setIsManageMode(@Nullable Boolean isManageMode);

  @Nullable
  public Boolean getIsManageMode() {
    return mIsManageMode;
  }

  /**
   * Inflates without a parent and without attaching, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, the root's layout params come from it; attachToRoot decides whether the
   * row is also added to that parent.
   */
  @NonNull
  public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, cast to this type.
    return ViewDataBinding.<ItemShopCartProductBinding>inflateInternal(inflater, R.layout.item_shop_cart_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShopCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<ItemShopCartProductBinding>inflateInternal(inflater, R.layout.item_shop_cart_product, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ItemShopCartProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (ItemShopCartProductBinding)bind(component, view, R.layout.item_shop_cart_product);
  }
}
