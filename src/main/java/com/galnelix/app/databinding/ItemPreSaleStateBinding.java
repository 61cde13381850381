/*
 * Holds typed references to the views of the item_pre_sale_state layout and two nullable Integer
 * variables, and offers static factories that inflate or bind that layout through ViewDataBinding.
 * Subclasses supply the setters, which store the value and schedule a rebind. The getters only
 * read the stored fields, so a new value is visible through them as soon as its setter returns,
 * before any rebind has run.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemPreSaleStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clSucceedAddress;

  @NonNull
  public final View ivAddress;

  @NonNull
  public final View ivSucceedAddress;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSucceed;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvReceivingState;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSucceedAddressName;

  @NonNull
  public final TextView tvSucceedNamePhone;

  @NonNull
  public final TextView tvSucceedTime;

  /**
   * Chooses which panel the subclass shows. A null value counts as 0 after unboxing, and 0 matches
   * no panel.
   */
  @Bindable
  protected Integer mState;

  /**
   * Marks progress along a five-step row drawn by the subclass. A null value unboxes to 0, so no
   * step is marked as current.
   */
  @Bindable
  protected Integer mState4;

  /**
   * The views arrive already located by the subclass from its mapBindings array. _localFieldCount
   * is passed through to ViewDataBinding unchanged, and the subclass passes 0 because it observes
   * no fields.
   */
  public ItemPreSaleStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clSucceedAddress, View ivAddress,
      View ivSucceedAddress, LinearLayout llReceiving, LinearLayout llSend, LinearLayout llSucceed,
      TextView tvAddressName, TextView tvNamePhone, TextView tvReceiving,
      TextView tvReceivingState, TextView tvSendTime, TextView tvSucceedAddressName,
      TextView tvSucceedNamePhone, TextView tvSucceedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clSucceedAddress = clSucceedAddress;
    this.ivAddress = ivAddress;
    this.ivSucceedAddress = ivSucceedAddress;
    this.llReceiving = llReceiving;
    this.llSend = llSend;
    this.llSucceed = llSucceed;
    this.tvAddressName = tvAddressName;
    this.tvNamePhone = tvNamePhone;
    this.tvReceiving = tvReceiving;
    this.tvReceivingState = tvReceivingState;
    this.tvSendTime = tvSendTime;
    this.tvSucceedAddressName = tvSucceedAddressName;
    this.tvSucceedNamePhone = tvSucceedNamePhone;
    this.tvSucceedTime = tvSucceedTime;
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    return mState;
  }

  public abstract void setState4(@Nullable Integer state4);

  @Nullable
  public Integer getState4() {
    return mState4;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static ItemPreSaleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreSaleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemPreSaleStateBinding>inflateInternal(inflater, R.layout.item_pre_sale_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPreSaleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreSaleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreSaleStateBinding>inflateInternal(inflater, R.layout.item_pre_sale_state, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one.
   */
  public static ItemPreSaleStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreSaleStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of item_pre_sale_state, because the lookup is keyed
    // by that layout id.
    return (ItemPreSaleStateBinding)bind(component, view, R.layout.item_pre_sale_state);
  }
}
