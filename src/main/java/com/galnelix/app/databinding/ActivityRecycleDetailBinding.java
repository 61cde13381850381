/*
 * Declares the typed binding for the activity_recycle_detail layout. It exposes the back button,
 * three photo views, the info block, and the title, name, address, info, price and publish texts,
 * and holds a click proxy and a states variable. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_recycle_detail, and bind overloads go
 * through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setClick and setStates,
 * which decide how those variables reach the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleDetailActivity;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ActivityRecycleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final RoundImageView ivPhoto3;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvRecyclePublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * The subclass reads this at tap time to run close, openMap or callOwner; while it is null those
   * taps do nothing.
   */
  @Bindable
  public RecycleDetailActivity.RecycleDetailClickProxy mClick;

  /**
   * The subclass reads its detail field to fill the name and address texts, and listens for
   * changes to it.
   */
  @Bindable
  public RecycleDetailActivity.RecycleDetailActivityStates mStates;

  /**
   * Takes the twelve located views in a fixed order that the subclass constructor must match.
   * _localFieldCount is the number of observables the subclass can register, one for this layout.
   */
  public ActivityRecycleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RoundImageView ivPhoto1, ImageView ivPhoto2,
      RoundImageView ivPhoto3, LinearLayout linInfo, TextView tvAddress, TextView tvInfo,
      TextView tvName, AppCompatPriceView tvPrice, TextView tvRecyclePublish,
      AppCompatTextView tvTitle, TextView tvTitlePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.linInfo = linInfo;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecyclePublish = tvRecyclePublish;
    this.tvTitle = tvTitle;
    this.tvTitlePrice = tvTitlePrice;
  }

  /**
   * Abstract so the subclass can set its dirty bit, notify observers and request a rebind after
   * storing the value.
   */
  public abstract void setClick(@Nullable RecycleDetailActivity.RecycleDetailClickProxy click);

  @Nullable
  public RecycleDetailActivity.RecycleDetailClickProxy getClick() {
    return mClick;
  }

  /**
   * In the subclass, setting states causes states.detail to be read again and re-registered on the
   * next pass.
   */
  public abstract void setStates(@Nullable RecycleDetailActivity.RecycleDetailActivityStates states);

  @Nullable
  public RecycleDetailActivity.RecycleDetailActivityStates getStates() {
    return mStates;
  }

  @NonNull
  public static ActivityRecycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityRecycleDetailBinding>inflateInternal(inflater, R.layout.activity_recycle_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<ActivityRecycleDetailBinding>inflateInternal(inflater, R.layout.activity_recycle_detail, null, false, component);
  }

  public static ActivityRecycleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a hierarchy already inflated from activity_recycle_detail; the cast assumes the view
    // came from that layout.
    return (ActivityRecycleDetailBinding)bind(component, view, R.layout.activity_recycle_detail);
  }
}
