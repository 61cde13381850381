/*
 * Typed view holder for the shop favorites layout. It exposes the layout's views as final fields
 * and holds the favorites view model as the one bindable variable. Every static inflate and bind
 * overload ends in a data binding library call that uses the fragment_shop_favorite layout id and
 * casts the result to this type. Callers get an instance this way, then call setViewModel, and the
 * subclass pushes model state into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.shop.favorite.ShopFavoriteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a subclass supplies the binding logic; the view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentShopFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View viewCardBg;

  /**
   * Stored here so that getViewModel can return it; only the subclass's setViewModel assigns it,
   * so it stays null until then.
   */
  @Bindable
  protected ShopFavoriteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed-value slots to reserve; the subclass
   * passes 2, one for each flow it watches.
   */
  public FragmentShopFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ImageView cbAll, RelativeLayout layoutBottom, LinearLayout llAll,
      SmartRefreshLayout refreshLayout, RecyclerView rvFavorite, StateLayout stateLayout,
      View viewCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbAll = cbAll;
    this.layoutBottom = layoutBottom;
    this.llAll = llAll;
    this.refreshLayout = refreshLayout;
    this.rvFavorite = rvFavorite;
    this.stateLayout = stateLayout;
    this.viewCardBg = viewCardBg;
  }

  public abstract void setViewModel(@Nullable ShopFavoriteViewModel viewModel);

  @Nullable
  public ShopFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need not pass one; with attachToRoot false,
    // root only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShopFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no container layout parameters and is not attached
    // anywhere.
    return (FragmentShopFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_favorite, null, false, component);
  }

  public static FragmentShopFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the library returning this layout's binding type.
    return (FragmentShopFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_favorite);
  }
}
