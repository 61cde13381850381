/*
 * Typed view holder for the shop main layout. It exposes the cart and favorite tab labels, their
 * count labels, the manage button and a ViewPager2 as final fields, and holds a ShopMainViewModel
 * as the bindable variable. The static inflate and bind overloads pass the fragment_shop_main
 * layout id to the data binding library and cast what it returns to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.app.R;
import com.galnelix.app.ui.shop.ShopMainViewModel;

/**
 * Abstract so that a subclass supplies the binding logic; each view field is assigned once in the
 * constructor.
 */
public abstract class FragmentShopMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCartTab;

  @NonNull
  public final TextView tvCartTabCount;

  @NonNull
  public final TextView tvFavoriteTab;

  @NonNull
  public final TextView tvFavoriteTabCount;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getViewModel returns this unchanged; it stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected ShopMainViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no values.
   */
  public FragmentShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCartTab, TextView tvCartTabCount, TextView tvFavoriteTab,
      TextView tvFavoriteTabCount, TextView tvManage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCartTab = tvCartTab;
    this.tvCartTabCount = tvCartTabCount;
    this.tvFavoriteTab = tvFavoriteTab;
    this.tvFavoriteTabCount = tvFavoriteTabCount;
    this.tvManage = tvManage;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ShopMainViewModel viewModel);

  @Nullable
  public ShopMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShopMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return (FragmentShopMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_main, null, false, component);
  }

  public static FragmentShopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentShopMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_main);
  }
}
