/*
 * Declares the binding for the activity_open_card layout. It keeps final references to fifteen
 * views, found when the layout is inflated or bound. It also holds four bindable variables whose
 * setters are abstract, so a subclass decides how a new value reaches the views. Callers get an
 * instance through a static inflate or bind method; all of them resolve against
 * R.layout.activity_open_card, and they use the default binding component unless one is passed.
 * Callers then push two adapters, a click listener and a CardRecordInfo through the setters. Each
 * getter returns whatever was last stored, or null before any set.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;

@SuppressWarnings("unchecked")
public abstract class ActivityOpenCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox cbUserChoose;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivVipText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llVipList;

  @NonNull
  public final LinearLayout llYunCaiVipPay;

  @NonNull
  public final RecyclerView rvCommodityList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipUrl;

  /**
   * Protected so the implementing subclass can write it from its setter; nothing here copies or
   * checks the value.
   */
  @Bindable
  protected RecyclerView.Adapter mVipListAdapter;

  @Bindable
  protected RecyclerView.Adapter mRecommendAdapter;

  @Bindable
  protected View.OnClickListener mPresenter;

  @Bindable
  protected CardRecordInfo mMCardRecordInfo;

  /**
   * Views arrive already resolved and in a fixed positional order, so changing this parameter list
   * means changing every caller that builds the binding from its bindings array; _localFieldCount
   * goes to ViewDataBinding, which uses it for observable field tracking.
   */
  public ActivityOpenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CheckBox cbUserChoose, ImageView ivBreak, ImageView ivHeadIcon,
      ImageView ivVipText, LinearLayout linearLayout, LinearLayout llOpenVip,
      LinearLayout llVipList, LinearLayout llYunCaiVipPay, RecyclerView rvCommodityList,
      TextView tvPrice, TextView tvTitle, TextView tvUnit, TextView tvVipEndTime,
      TextView tvVipUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cbUserChoose = cbUserChoose;
    this.ivBreak = ivBreak;
    this.ivHeadIcon = ivHeadIcon;
    this.ivVipText = ivVipText;
    this.linearLayout = linearLayout;
    this.llOpenVip = llOpenVip;
    this.llVipList = llVipList;
    this.llYunCaiVipPay = llYunCaiVipPay;
    this.rvCommodityList = rvCommodityList;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipUrl = tvVipUrl;
  }

  /**
   * Abstract so the subclass can store the adapter and schedule the view update in one step; a
   * caller that only sets the field would never see the views change.
   */
  public abstract void setVipListAdapter(@Nullable RecyclerView.Adapter VipListAdapter);

  @Nullable
  public RecyclerView.Adapter getVipListAdapter() {
    return mVipListAdapter;
  }

  public abstract void setRecommendAdapter(@Nullable RecyclerView.Adapter RecommendAdapter);

  @Nullable
  public RecyclerView.Adapter getRecommendAdapter() {
    return mRecommendAdapter;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener Presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setMCardRecordInfo(@Nullable CardRecordInfo MCardRecordInfo);

  @Nullable
  public CardRecordInfo getMCardRecordInfo() {
    return mMCardRecordInfo;
  }

  /**
   * Delegates to the four-argument form with the default component, so both paths inflate the same
   * layout.
   */
  @NonNull
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; root supplies the parent for layout parameters and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityOpenCardBinding>inflateInternal(inflater, R.layout.activity_open_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached from any parent.
    return ViewDataBinding.<ActivityOpenCardBinding>inflateInternal(inflater, R.layout.activity_open_card, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, as opposed to inflating a new one.
   */
  public static ActivityOpenCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_open_card; binding a view from another
    // layout does not yield this type.
    return (ActivityOpenCardBinding)bind(component, view, R.layout.activity_open_card);
  }
}
