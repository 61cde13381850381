/*
 * Gives typed access to the 16 views of the fragment_merchant_page layout and to two bindable
 * variables, a MerchantPageFragment.MerchantStates holder and a
 * MerchantPageFragment.MerchantActions handler. The static inflate and bind methods ask the data
 * binding library for the binding of that layout. That binding is a concrete subclass that finds
 * the views, passes them to the constructor here and implements setStates and setClickHandler. The
 * getters return whatever the subclass's setters stored, or null before those setters run.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment;

public abstract class FragmentMerchantPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linCollect;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vFlag;

  @NonNull
  public final View vMenu;

  @NonNull
  public final View vSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getStates and null until setStates stores a value, so callers of the getter must
   * handle null.
   */
  @Bindable
  public MerchantPageFragment.MerchantStates mStates;

  /**
   * Returned by getClickHandler and null until setClickHandler stores a handler.
   */
  @Bindable
  public MerchantPageFragment.MerchantActions mClickHandler;

  /**
   * Stores each view as passed, so the subclass's argument order must match this parameter list.
   * _localFieldCount tells ViewDataBinding how many observable fields it can track.
   */
  public FragmentMerchantPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivLogo, LinearLayout linCollect, RatingBar ratingBar,
      TabLayout tabLayout, TextView tvClassification, TextView tvCollect, TextView tvHome,
      TextView tvProduct, TextView tvService, TextView tvTitle, View vBack, View vFlag, View vMenu,
      View vSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.linCollect = linCollect;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.tvClassification = tvClassification;
    this.tvCollect = tvCollect;
    this.tvHome = tvHome;
    this.tvProduct = tvProduct;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
    this.vFlag = vFlag;
    this.vMenu = vMenu;
    this.vSearch = vSearch;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides whether a new value also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setStates(@Nullable MerchantPageFragment.MerchantStates states);

  @Nullable
  public MerchantPageFragment.MerchantStates getStates() {
    return mStates;
  }

  public abstract void setClickHandler(@Nullable MerchantPageFragment.MerchantActions clickHandler);

  @Nullable
  public MerchantPageFragment.MerchantActions getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with no parent and the default component, so the returned root is not attached.
   */
  @NonNull
  public static FragmentMerchantPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_merchant_page layout and casts the binding the library builds for it;
    // component may be null.
    return (FragmentMerchantPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMerchantPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_merchant_page, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentMerchantPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_merchant_page layout id so the library can build the matching subclass
    // for this view.
    return (FragmentMerchantPageBinding)bind(component, view, R.layout.fragment_merchant_page);
  }
}
