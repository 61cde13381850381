/*
 * Declares the typed handle for the activity_yun_cai_distribution_statistics layout. It has ten
 * view fields assigned once in the constructor, five bindable variables with getters, and abstract
 * setters that an implementing subclass supplies. The variables are two RecyclerView adapters, a
 * click presenter, and two beans nested in YunCaiStatisticsBean. Each getter returns the last
 * value its setter stored, or null before any set. Instances come from the inflate overloads,
 * which inflate this layout, or from bind, which wraps a view already inflated from it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean;
import com.galnelix.app.widget.HarmonyOSTextView;
import com.youth.banner.Banner;

/**
 * The views include a Banner from the com.youth.banner library and two HarmonyOSTextView fields,
 * all reached directly through public final fields.
 */
public abstract class ActivityYunCaiDistributionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final HarmonyOSTextView htvAddCustomerNumber;

  @NonNull
  public final HarmonyOSTextView htvTotalNumber;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivBroadcastIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvPromotionKaiKeNumberUnit;

  @NonNull
  public final TextView tvPromotionNumberUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The top and bottom adapters are separate variables with separate setters, so setting one
   * leaves the other as it was.
   */
  @Bindable
  protected RecyclerView.Adapter mBottomAdapter;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * Typed as the nested PromotionBean, so only that part of YunCaiStatisticsBean is bound here,
   * not the whole bean.
   */
  @Bindable
  protected YunCaiStatisticsBean.PromotionBean mPromotionBean;

  @Bindable
  protected YunCaiStatisticsBean.PromotionKaiKeBean mPromotionKaiKeBean;

  @Bindable
  protected RecyclerView.Adapter mTopAdapter;

  /**
   * The view parameters arrive in field order and are stored as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityYunCaiDistributionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, HarmonyOSTextView htvAddCustomerNumber,
      HarmonyOSTextView htvTotalNumber, ImageView ivBreak, ImageView ivBroadcastIcon,
      TextView tvDesc, TextView tvDesc1, TextView tvPromotionKaiKeNumberUnit,
      TextView tvPromotionNumberUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.htvAddCustomerNumber = htvAddCustomerNumber;
    this.htvTotalNumber = htvTotalNumber;
    this.ivBreak = ivBreak;
    this.ivBroadcastIcon = ivBroadcastIcon;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvPromotionKaiKeNumberUnit = tvPromotionKaiKeNumberUnit;
    this.tvPromotionNumberUnit = tvPromotionNumberUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is abstract, so storing the value and scheduling any view refresh is up to the
   * implementing class; the same holds for the other four setters.
   */
  public abstract void setBottomAdapter(@Nullable RecyclerView.Adapter bottomAdapter);

  @Nullable
  public RecyclerView.Adapter getBottomAdapter() {
    return mBottomAdapter;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setPromotionBean(
      @Nullable YunCaiStatisticsBean.PromotionBean promotionBean);

  @Nullable
  public YunCaiStatisticsBean.PromotionBean getPromotionBean() {
    return mPromotionBean;
  }

  public abstract void setPromotionKaiKeBean(
      @Nullable YunCaiStatisticsBean.PromotionKaiKeBean promotionKaiKeBean);

  @Nullable
  public YunCaiStatisticsBean.PromotionKaiKeBean getPromotionKaiKeBean() {
    return mPromotionKaiKeBean;
  }

  public abstract void setTopAdapter(@Nullable RecyclerView.Adapter topAdapter);

  @Nullable
  public RecyclerView.Adapter getTopAdapter() {
    return mTopAdapter;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, attachToRoot false means
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityYunCaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYunCaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and calls inflateInternal with this layout's id; the overload
   * without a root below passes null and false.
   */
  @NonNull
  @Deprecated
  public static ActivityYunCaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiDistributionStatisticsBinding>inflateInternal(inflater, R.layout.activity_yun_cai_distribution_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYunCaiDistributionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiDistributionStatisticsBinding>inflateInternal(inflater, R.layout.activity_yun_cai_distribution_statistics, null, false, component);
  }

  /**
   * Passes this layout's id so that the matching binding is created for the view, so the view must
   * come from this layout.
   */
  public static ActivityYunCaiDistributionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYunCaiDistributionStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYunCaiDistributionStatisticsBinding)bind(component, view, R.layout.activity_yun_cai_distribution_statistics);
  }
}
