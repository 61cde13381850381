/*
 * Declares the typed handle for the activity_recycle_order_detail layout: one final reference per
 * view with an id, plus a bindable click handler slot that a subclass fills through setClick.
 * Callers get an instance from an inflate overload, which inflates the layout resource, or from
 * bind, which wraps a view tree that already exists. Each overload without a component argument
 * forwards to its deprecated twin with the default binding component.
 * ActivityRecycleOrderDetailBindingImpl supplies the view references to the constructor and
 * decides how the handler reaches the clickable views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleOrderDetailActivity;
import com.galnelix.app.widget.price.AppCompatPriceView;

/**
 * Abstract so that setClick can be implemented by a subclass that also tracks pending rebinds;
 * every view field is set once in the constructor and never reassigned.
 */
public abstract class ActivityRecycleOrderDetailBinding extends ViewDataBinding {
  /**
   * Back arrow image; ActivityRecycleOrderDetailBindingImpl attaches the listener that calls
   * onBackClick to it.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundImageView ivPhoto1;

  @NonNull
  public final RoundImageView ivPhoto2;

  @NonNull
  public final RoundImageView ivPhoto3;

  @NonNull
  public final LinearLayout linCancelReason;

  @NonNull
  public final LinearLayout linCancelTime;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final LinearLayout linOrderBuyer;

  @NonNull
  public final LinearLayout linOrderTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelReasonTitle;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderBuyer;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Typed as the app's own price view rather than TextView, so callers reach its extra methods
   * without a cast.
   */
  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvRecycleType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * Holds the handler last passed to setClick, or null. The subclass's listeners read it at tap
   * time, so a new handler takes effect on the next tap without re-attaching listeners.
   */
  @Bindable
  public RecycleOrderDetailActivity.ActivityClickHandler mClick;

  /**
   * View arguments arrive in the alphabetical order of the field names, not layout order. The
   * subclass must pass each view at the matching position, since many share the TextView type and
   * a swap would still compile.
   */
  public ActivityRecycleOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RoundImageView ivPhoto1,
      RoundImageView ivPhoto2, RoundImageView ivPhoto3, LinearLayout linCancelReason,
      LinearLayout linCancelTime, LinearLayout linInfo, LinearLayout linOrderBuyer,
      LinearLayout linOrderTime, TextView tvAddress, TextView tvCancelReason,
      TextView tvCancelReasonTitle, TextView tvCancelTime, TextView tvCancelTitle, TextView tvInfo,
      TextView tvLeft, TextView tvName, TextView tvOrderBuyer, TextView tvOrderInfo,
      TextView tvOrderNum, TextView tvOrderState, TextView tvOrderTime,
      AppCompatPriceView tvPrice, TextView tvRecycleType, TextView tvRight,
      AppCompatTextView tvTitle, TextView tvTitlePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.linCancelReason = linCancelReason;
    this.linCancelTime = linCancelTime;
    this.linInfo = linInfo;
    this.linOrderBuyer = linOrderBuyer;
    this.linOrderTime = linOrderTime;
    this.tvAddress = tvAddress;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonTitle = tvCancelReasonTitle;
    this.tvCancelTime = tvCancelTime;
    this.tvCancelTitle = tvCancelTitle;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOrderBuyer = tvOrderBuyer;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvRecycleType = tvRecycleType;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitlePrice = tvTitlePrice;
  }

  /**
   * Implementations store the handler in mClick and schedule a rebind.
   */
  public abstract void setClick(@Nullable RecycleOrderDetailActivity.ActivityClickHandler click);

  /**
   * Returns null until setClick has been given a handler.
   */
  @Nullable
  public RecycleOrderDetailActivity.ActivityClickHandler getClick() {
    return mClick;
  }

  /**
   * The inflated tree is not attached to any parent; the caller must install binding.getRoot()
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any parent until it is attached.
    return ViewDataBinding.<ActivityRecycleOrderDetailBinding>inflateInternal(inflater, R.layout.activity_recycle_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout parameters; attachToRoot decides whether the new
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleOrderDetailBinding>inflateInternal(inflater, R.layout.activity_recycle_order_detail, root, attachToRoot, component);
  }

  /**
   * Uses a view tree that was already inflated from activity_recycle_order_detail instead of
   * inflating a new one.
   */
  public static ActivityRecycleOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (ActivityRecycleOrderDetailBinding)bind(component, view, R.layout.activity_recycle_order_detail);
  }
}
