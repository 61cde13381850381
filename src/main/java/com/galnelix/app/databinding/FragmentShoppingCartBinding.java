/*
 * Declares the typed handle for the shopping cart layout: seventeen views of that layout as final
 * fields, plus two bindable variables, a ShoppingCarActions click handler and a ShoppingCarStates
 * value, whose setters are left abstract. A subclass builds it by passing the views it found in
 * the inflated tree to the constructor, which stores each one once. Static inflate methods create
 * R.layout.fragment_shopping_cart, and static bind methods wrap a tree that is already inflated.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to
 * those that take one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvCartTips;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvHeji;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final ErrorView viewError;

  /**
   * Null until setClickHandler stores a handler; getClickHandler returns it exactly as stored.
   */
  @Bindable
  public ShoppingCarFragment.ShoppingCarActions mClickHandler;

  @Bindable
  public ShoppingCarFragment.ShoppingCarStates mStates;

  /**
   * Arguments bind by position, and many share a type (seven AppCompatTextViews, three
   * RelativeLayouts). Two same-typed views swapped by a caller still compile but land in each
   * other's fields. The parameters rv and srl are stored as recyclerView and refreshLayout.
   */
  public FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, AppCompatPriceView priceView, RelativeLayout relBottom,
      LinearLayout rlAddress, RelativeLayout rlEdit, RelativeLayout rlPay,
      RecyclerView rv, SmartRefreshLayout srl, AppCompatTextView tvAddress,
      TextView tvCartTips, AppCompatTextView tvCollect, AppCompatTextView tvCoupon,
      AppCompatTextView tvDelete, AppCompatTextView tvHeji, AppCompatTextView tvPay,
      AppCompatTextView tvSelect, ErrorView viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.priceView = priceView;
    this.relBottom = relBottom;
    this.rlAddress = rlAddress;
    this.rlEdit = rlEdit;
    this.rlPay = rlPay;
    this.recyclerView = rv;
    this.refreshLayout = srl;
    this.tvAddress = tvAddress;
    this.tvCartTips = tvCartTips;
    this.tvCollect = tvCollect;
    this.tvCoupon = tvCoupon;
    this.tvDelete = tvDelete;
    this.tvHeji = tvHeji;
    this.tvPay = tvPay;
    this.tvSelect = tvSelect;
    this.viewError = viewError;
  }

  public abstract void setClickHandler(
      @Nullable ShoppingCarFragment.ShoppingCarActions clickHandler);

  @Nullable
  public ShoppingCarFragment.ShoppingCarActions getClickHandler() {
    return mClickHandler;
  }

  public abstract void setStates(@Nullable ShoppingCarFragment.ShoppingCarStates states);

  @Nullable
  public ShoppingCarFragment.ShoppingCarStates getStates() {
    // Returns null until setStates stores a value; the subclass's setter decides whether storing
    // it also triggers a rebind.
    return mStates;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new tree, which is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root view's layout parameters, so the
    // caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views of fragment_shopping_cart and returns the binding made for
    // them, typed as FragmentShoppingCartBinding.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_shopping_cart; the binding is looked up
    // by that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
