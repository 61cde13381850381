/*
 * Holds direct references to the views of the R.layout.activity_yun_cai_vip_new layout, plus two
 * bindable variables: a MemberInfoBean and a click listener. Instances come from the static
 * inflate and bind methods, which go through ViewDataBinding with that layout id. The constructor
 * only stores views already resolved from the layout. The setters are abstract and left to a
 * concrete subclass, whose stored values the getters read back from the protected fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.live.module.core.view.roundimg.RoundImageView;

/*
 * Layout布局文件和DataBinding的映射关系类
 * 注意： 一个Layout布局文件对应有一个Binding类
 */
public abstract class ActivityYunCaiVipNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so code holding the binding can
   * use the views directly without any lookup.
   */
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final RoundImageView ivHeadIcon;

  @NonNull
  public final ImageView ivHxCardNum;

  @NonNull
  public final ImageView ivLevelCurrent;

  @NonNull
  public final ImageView ivMemberLevelTag;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout linLimit;

  @NonNull
  public final LinearLayout linSearchShop;

  @NonNull
  public final ConstraintLayout relPoints;

  @NonNull
  public final RecyclerView rvCommodityList;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final AppCompatTextView tvSearchShop;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipInterest;

  /**
   * Both bindable fields stay null until the matching setter runs, and only the setters change
   * them.
   */
  @Bindable
  protected MemberInfoBean mMMemberInfoBean;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * The view parameters arrive in the same order as the fields are declared and are stored one to
   * one; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public ActivityYunCaiVipNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, ImageView ivBreak, RoundImageView ivHeadIcon, ImageView ivHxCardNum,
      ImageView ivLevelCurrent, ImageView ivMemberLevelTag, ImageView ivUpdate,
      LinearLayout linLimit, LinearLayout linSearchShop, ConstraintLayout relPoints,
      RecyclerView rvCommodityList, TextView tvLevelTitle, TextView tvLimitValue,
      TextView tvPointsValue, AppCompatTextView tvSearchShop, TextView tvUserName,
      TextView tvVipInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.ivBreak = ivBreak;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHxCardNum = ivHxCardNum;
    this.ivLevelCurrent = ivLevelCurrent;
    this.ivMemberLevelTag = ivMemberLevelTag;
    this.ivUpdate = ivUpdate;
    this.linLimit = linLimit;
    this.linSearchShop = linSearchShop;
    this.relPoints = relPoints;
    this.rvCommodityList = rvCommodityList;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLimitValue = tvLimitValue;
    this.tvPointsValue = tvPointsValue;
    this.tvSearchShop = tvSearchShop;
    this.tvUserName = tvUserName;
    this.tvVipInterest = tvVipInterest;
  }

  /**
   * Abstract so that a subclass can store the bean and schedule a rebind; getMMemberInfoBean
   * returns only what was last stored, or null if nothing was.
   */
  public abstract void setMMemberInfoBean(@Nullable MemberInfoBean mMemberInfoBean);

  @Nullable
  public MemberInfoBean getMMemberInfoBean() {
    return mMMemberInfoBean;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated hierarchy is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityYunCaiVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiVipNewBinding>inflateInternal(inflater, R.layout.activity_yun_cai_vip_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityYunCaiVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiVipNewBinding>inflateInternal(inflater, R.layout.activity_yun_cai_vip_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_yun_cai_vip_new rather than inflating again; the
   * cast expects bind to produce this binding type for that layout id.
   */
  public static ActivityYunCaiVipNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYunCaiVipNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYunCaiVipNewBinding)bind(component, view, R.layout.activity_yun_cai_vip_new);
  }
}
