/*
 * Declares the typed view holder for the activity_yun_cai_no_vip layout. The constructor fills
 * public final view fields, and two bindable variables hold a click listener and a list adapter.
 * Static inflate and bind entry points either use DataBindingUtil's default component or take an
 * explicit one. Setting the variables is left abstract, while the getters return the protected
 * fields directly.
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

import com.galnelix.app.R;

public abstract class ActivityYunCaiNoVipBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbUserChoose;

  /**
   * This field is a nested binding for an included layout rather than a plain view, so it has its
   * own variables and rebind cycle.
   */
  @NonNull
  public final ItemNewTitleBinding itemTitle;

  @NonNull
  public final ImageView ivVipToast;

  @NonNull
  public final LinearLayout llSignUpHistory;

  @NonNull
  public final LinearLayout llVipList;

  @NonNull
  public final LinearLayout llYunCaiVipPay;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View relativeLayout;

  @NonNull
  public final RecyclerView rvCommodityList;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final TextView tvOpenCard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipUrl;

  @NonNull
  public final TextView tvYunCaiVipState;

  /**
   * Written by the concrete setter and read back by getPresenter; the Bindable annotation marks it
   * as a property whose changes are announced to listeners.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  @Bindable
  protected RecyclerView.Adapter mVipListAdapter;

  public ActivityYunCaiNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbUserChoose, ItemNewTitleBinding itemTitle, ImageView ivVipToast,
      LinearLayout llSignUpHistory, LinearLayout llVipList, LinearLayout llYunCaiVipPay,
      View relativeLayout, RecyclerView rvCommodityList, RecyclerView rvVipList, TextView tvOpenCard,
      TextView tvPrice, TextView tvUnit, TextView tvVipUrl, TextView tvYunCaiVipState) {
    // The local field count tells the base class how many observable objects the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUserChoose = cbUserChoose;
    this.itemTitle = itemTitle;
    this.ivVipToast = ivVipToast;
    this.llSignUpHistory = llSignUpHistory;
    this.llVipList = llVipList;
    this.llYunCaiVipPay = llYunCaiVipPay;
    this.relativeLayout = relativeLayout;
    this.rvCommodityList = rvCommodityList;
    this.rvVipList = rvVipList;
    this.tvOpenCard = tvOpenCard;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvVipUrl = tvVipUrl;
    this.tvYunCaiVipState = tvYunCaiVipState;
  }

  @NonNull
  public static ActivityYunCaiNoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
    // deprecated overloads, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYunCaiNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiNoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityYunCaiNoVipBinding>inflateInternal(inflater, R.layout.activity_yun_cai_no_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiNoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityYunCaiNoVipBinding>inflateInternal(inflater, R.layout.activity_yun_cai_no_vip, null, false, component);
  }

  public static ActivityYunCaiNoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYunCaiNoVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view whose tree came from this layout; the result of the base bind is cast to
    // this type.
    return (ActivityYunCaiNoVipBinding)bind(component, view, R.layout.activity_yun_cai_no_vip);
  }

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public RecyclerView.Adapter getVipListAdapter() {
    return mVipListAdapter;
  }

  public abstract void setVipListAdapter(@Nullable RecyclerView.Adapter vipListAdapter);
}
