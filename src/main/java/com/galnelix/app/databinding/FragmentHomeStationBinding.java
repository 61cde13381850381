/*
 * Holds typed references to the views of the fragment_home_station layout and provides the static
 * entry points that create them. Each inflate or bind overload passes this layout id to the
 * ViewDataBinding helpers inflateInternal or bind, then casts the result to this type. The cast
 * only works if data binding returns a subclass of this class for that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Every view field is
 * final and set once in the constructor, and no variables are declared, so the class exposes views
 * only.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.CountBadgeView;
import com.galnelix.app.widget.LinearTextView;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.TextBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentHomeStationBinding extends ViewDataBinding {
  @NonNull
  public final CountBadgeView countBadgeView;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout linTypes;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final RecyclerView rvSoldierList;

  @NonNull
  public final TextBanner tbKeyword;

  @NonNull
  public final LinearTextView tvLocation;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvMsgTip1;

  @NonNull
  public final View viewDoing;

  @NonNull
  public final PingFangFiveTextView viewSearch;

  @NonNull
  public final View viewStart;

  /**
   * A subclass passes each view it has already located in the inflated tree. Because the fields
   * are public and final, callers reach the views directly and cannot swap them after
   * construction.
   */
  public FragmentHomeStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountBadgeView countBadgeView, AppCompatImageView ivMsg, AppCompatImageView ivScan,
      LinearLayout linTypes, SmartRefreshLayout mRefresh, RelativeLayout rlMsg,
      LinearLayout rlSearch, RecyclerView rvClassList, RecyclerView rvSoldierList,
      TextBanner tbKeyword, LinearTextView tvLocation, TextView tvMsgTip, TextView tvMsgTip1,
      View viewDoing, PingFangFiveTextView viewSearch, View viewStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countBadgeView = countBadgeView;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.linTypes = linTypes;
    this.mRefresh = mRefresh;
    this.rlMsg = rlMsg;
    this.rlSearch = rlSearch;
    this.rvClassList = rvClassList;
    this.rvSoldierList = rvSoldierList;
    this.tbKeyword = tbKeyword;
    this.tvLocation = tvLocation;
    this.tvMsgTip = tvMsgTip;
    this.tvMsgTip1 = tvMsgTip1;
    this.viewDoing = viewDoing;
    this.viewSearch = viewSearch;
    this.viewStart = viewStart;
  }

  /**
   * Wraps an already inflated view. The view should be the root of fragment_home_station, because
   * the result is cast to this type.
   */
  public static FragmentHomeStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only lends layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so that it creates the binding that matches this
    // layout.
    return (FragmentHomeStationBinding)bind(component, view, R.layout.fragment_home_station);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeStationBinding)inflateInternal(inflater, R.layout.fragment_home_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentHomeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate, but with a caller-chosen component: it passes a null
    // parent and attachToRoot false.
    return (FragmentHomeStationBinding)inflateInternal(inflater, R.layout.fragment_home_station, null, false, component);
  }
}
