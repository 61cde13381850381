/*
 * Declares the typed handle for the fragment_shop_cart layout: fifteen final view fields plus one
 * bindable ShopCartViewModel slot. The inflate overloads all end in inflateInternal with the cart
 * layout id, and bind wraps a view that already exists. setViewModel is left abstract, so
 * FragmentShopCartBindingImpl can mark its own dirty bit and request a rebind when the model is
 * swapped.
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

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.shop.cart.ShopCartViewModel;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMoveToFavorite;

  /**
   * cbAll is an ImageView rather than a checkbox; FragmentShopCartBindingImpl drives its look
   * through the view's selected state.
   */
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ConstraintLayout consAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubsidyDetail;

  @NonNull
  public final AppCompatPriceView tvTotalPrice;

  /**
   * Read by getViewModel and by the subclass's binding and click code; it stays null until
   * setViewModel runs, and while it is null the subclass reads no flows and leaves its default
   * values.
   */
  @Bindable
  protected ShopCartViewModel mViewModel;

  public FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckout, TextView btnDelete, TextView btnMoveToFavorite, ImageView cbAll,
      ConstraintLayout consAddress, ImageView ivArrow, ImageView ivLoc, RelativeLayout layoutBottom,
      LinearLayout llAll, SmartRefreshLayout refreshLayout, RecyclerView rvCart,
      StateLayout stateLayout, TextView tvAddress, TextView tvSubsidyDetail,
      AppCompatPriceView tvTotalPrice) {
    // _localFieldCount is the number of observable slots; the cart subclass passes 5, one for each
    // StateFlow it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnDelete = btnDelete;
    this.btnMoveToFavorite = btnMoveToFavorite;
    this.cbAll = cbAll;
    this.consAddress = consAddress;
    this.ivArrow = ivArrow;
    this.ivLoc = ivLoc;
    this.layoutBottom = layoutBottom;
    this.llAll = llAll;
    this.refreshLayout = refreshLayout;
    this.rvCart = rvCart;
    this.stateLayout = stateLayout;
    this.tvAddress = tvAddress;
    this.tvSubsidyDetail = tvSubsidyDetail;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Nullable
  public ShopCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model and request a rebind so the bound views refresh; null is
   * an allowed value.
   */
  public abstract void setViewModel(@Nullable ShopCartViewModel viewModel);

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the result stays detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload converges here, and the layout id selects which binding class is
    // built.
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, null, false, component);
  }

  public static FragmentShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_shop_cart.
    return (FragmentShopCartBinding)bind(component, view, R.layout.fragment_shop_cart);
  }
}
