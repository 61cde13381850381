/*
 * Holds the ten views of the pay-way row: its container, icon and check-state images, name, tag
 * and extra texts, and a nested RecyclerView. Static factories inflate or bind
 * R.layout.item_rv_pay_way_view. A subclass supplies the views through the constructor, and
 * callers reach them through the public final fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemRvPayWayViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final AppCompatImageView ivPayCheckState;

  @NonNull
  public final RoundImageView ivPayWayIcon;

  /**
   * The adapter and layout manager of this nested list are not set by this class.
   */
  @NonNull
  public final RecyclerView rvInstallmentPayment;

  @NonNull
  public final AppCompatTextView tvInstallmentPaymentTag;

  @NonNull
  public final AppCompatTextView tvPaySubsidiesTag;

  @NonNull
  public final AppCompatTextView tvPayWayExtra;

  @NonNull
  public final AppCompatTextView tvPayWayExtraCount;

  @NonNull
  public final AppCompatTextView tvPayWayName;

  @NonNull
  public final AppCompatTextView tvPayWayTag;

  /**
   * Parameters follow the fields in alphabetical order. ItemRvPayWayViewBindingImpl passes its
   * slots in this same order, so reordering parameters means reordering its casts.
   */
  public ItemRvPayWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPayWay, AppCompatImageView ivPayCheckState, RoundImageView ivPayWayIcon,
      RecyclerView rvInstallmentPayment, AppCompatTextView tvInstallmentPaymentTag,
      AppCompatTextView tvPaySubsidiesTag, AppCompatTextView tvPayWayExtra,
      AppCompatTextView tvPayWayExtraCount, AppCompatTextView tvPayWayName,
      AppCompatTextView tvPayWayTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPayWay = clPayWay;
    this.ivPayCheckState = ivPayCheckState;
    this.ivPayWayIcon = ivPayWayIcon;
    this.rvInstallmentPayment = rvInstallmentPayment;
    this.tvInstallmentPaymentTag = tvInstallmentPaymentTag;
    this.tvPaySubsidiesTag = tvPaySubsidiesTag;
    this.tvPayWayExtra = tvPayWayExtra;
    this.tvPayWayExtraCount = tvPayWayExtraCount;
    this.tvPayWayName = tvPayWayName;
    this.tvPayWayTag = tvPayWayTag;
  }

  @NonNull
  public static ItemRvPayWayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component as the component argument of the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPayWayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRvPayWayViewBinding>inflateInternal(inflater, R.layout.item_rv_pay_way_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvPayWayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPayWayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<ItemRvPayWayViewBinding>inflateInternal(inflater, R.layout.item_rv_pay_way_view, null, false, component);
  }

  public static ItemRvPayWayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPayWayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the cast expects a view from this
    // layout.
    return (ItemRvPayWayViewBinding)bind(component, view, R.layout.item_rv_pay_way_view);
  }
}
