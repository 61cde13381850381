/*
 * Declares the data-binding class for activity_my_integral: final references to the layout's views
 * plus four bindable variables. These are an adapter, a background image string, an IntegralData
 * and a click listener. The setters are abstract, so a concrete subclass decides how each variable
 * reaches the views; this class only stores the variables and exposes getters. Instances come from
 * the static inflate and bind methods, which delegate to ViewDataBinding with the default binding
 * component unless one is passed in.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.IntegralData;
import com.galnelix.app.widget.RoundRecyclerView;

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final RoundRecyclerView rvCommodityList;

  @NonNull
  public final TextView tvActivePoint;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvExpenseLabel;

  @NonNull
  public final TextView tvExpensePoint;

  @NonNull
  public final TextView tvNewNumberText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeToast;

  @NonNull
  public final TextView tvYunCaiVipType;

  /**
   * The four bindable fields are protected so the subclass setters can store into them. Each stays
   * null until its setter runs, and its getter just returns the stored value.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected String mBgImage;

  @Bindable
  protected IntegralData mIntegralData;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * The binding component, root and _localFieldCount go unchanged to ViewDataBinding; the view
   * arguments are then assigned in the order they are declared.
   */
  public ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, Barrier barrierRight, CollapsingToolbarLayout collapsingToolbar,
      ImageView ivAdd, ImageView ivBg, ImageView ivBreak, RoundRecyclerView rvCommodityList,
      TextView tvActivePoint, TextView tvAllNumber, TextView tvExpenseLabel, TextView tvExpensePoint,
      TextView tvNewNumberText, TextView tvTitle, TextView tvUpgradeToast,
      TextView tvYunCaiVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.barrierRight = barrierRight;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivBreak = ivBreak;
    this.rvCommodityList = rvCommodityList;
    this.tvActivePoint = tvActivePoint;
    this.tvAllNumber = tvAllNumber;
    this.tvExpenseLabel = tvExpenseLabel;
    this.tvExpensePoint = tvExpensePoint;
    this.tvNewNumberText = tvNewNumberText;
    this.tvTitle = tvTitle;
    this.tvUpgradeToast = tvUpgradeToast;
    this.tvYunCaiVipType = tvYunCaiVipType;
  }

  /**
   * The subclass decides how the adapter is applied; getAdapter returns only what that setter
   * stored in mAdapter.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBgImage(@Nullable String bgImage);

  @Nullable
  public String getBgImage() {
    return mBgImage;
  }

  public abstract void setIntegralData(@Nullable IntegralData integralData);

  @Nullable
  public IntegralData getIntegralData() {
    return mIntegralData;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil and hands off to the deprecated overload,
    // which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, null, false, component);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component; inflateInternal then
    // inflates activity_my_integral and applies attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, again using the default component.
   */
  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The cast is needed
    // because the inherited bind returns a general ViewDataBinding.
    return (ActivityMyIntegralBinding)bind(component, view, R.layout.activity_my_integral);
  }
}
