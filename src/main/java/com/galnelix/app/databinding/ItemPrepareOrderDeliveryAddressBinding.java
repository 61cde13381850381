/*
 * Gives typed access to the views of layout item_prepare_order_delivery_address through the data
 * binding library. Every bind and inflate overload passes that layout id down to
 * ViewDataBinding.bind or inflateInternal. The library then builds the concrete subclass, which
 * hands each view it located to the constructor here. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), so each call path ends in one of the deprecated
 * overloads. Callers afterwards read the public final fields directly.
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

import com.galnelix.app.R;
import com.galnelix.app.ui.order.prepare.widget.CommonDoubleTypeTabView;
import com.galnelix.app.ui.order.prepare.widget.MaxLengthTextView;

public abstract class ItemPrepareOrderDeliveryAddressBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor from the view the subclass found
   * under the matching id. It therefore stays fixed for the life of the binding and is never
   * looked up again.
   */
  @NonNull
  public final ConstraintLayout clAddressChangeTag;

  @NonNull
  public final AppCompatImageView ivChooseAddress;

  @NonNull
  public final AppCompatImageView ivOfflineSelfPickUp;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvChooseAddress;

  @NonNull
  public final AppCompatTextView tvChooseAddressTag;

  @NonNull
  public final AppCompatTextView tvOfflineSelfPickUpTag;

  @NonNull
  public final AppCompatTextView tvPrepareOrderAddress;

  @NonNull
  public final AppCompatTextView tvPrepareOrderAddressDetail;

  @NonNull
  public final MaxLengthTextView tvPrepareOrderUserName;

  @NonNull
  public final AppCompatTextView tvPrepareOrderUserPhone;

  @NonNull
  public final CommonDoubleTypeTabView typeTabView;

  @NonNull
  public final ConstraintLayout viewChooseAddress;

  @NonNull
  public final ConstraintLayout viewPrepareOrderDeliveryAddress;

  /**
   * The views arrive in alphabetical field order, not layout order, and the subclass must pass
   * them in exactly this sequence. Swapping two arguments of the same type would still compile but
   * would wire a field to the wrong view. _localFieldCount sizes the library's table of observed
   * fields.
   */
  public ItemPrepareOrderDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressChangeTag, AppCompatImageView ivChooseAddress,
      AppCompatImageView ivOfflineSelfPickUp, AppCompatImageView ivRight,
      AppCompatTextView tvChooseAddress, AppCompatTextView tvChooseAddressTag,
      AppCompatTextView tvOfflineSelfPickUpTag, AppCompatTextView tvPrepareOrderAddress,
      AppCompatTextView tvPrepareOrderAddressDetail,
      MaxLengthTextView tvPrepareOrderUserName, AppCompatTextView tvPrepareOrderUserPhone,
      CommonDoubleTypeTabView typeTabView, ConstraintLayout viewChooseAddress,
      ConstraintLayout viewPrepareOrderDeliveryAddress) {
    // The superclass must be set up before the fields, since the Java language requires super to
    // run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressChangeTag = clAddressChangeTag;
    this.ivChooseAddress = ivChooseAddress;
    this.ivOfflineSelfPickUp = ivOfflineSelfPickUp;
    this.ivRight = ivRight;
    this.tvChooseAddress = tvChooseAddress;
    this.tvChooseAddressTag = tvChooseAddressTag;
    this.tvOfflineSelfPickUpTag = tvOfflineSelfPickUpTag;
    this.tvPrepareOrderAddress = tvPrepareOrderAddress;
    this.tvPrepareOrderAddressDetail = tvPrepareOrderAddressDetail;
    this.tvPrepareOrderUserName = tvPrepareOrderUserName;
    this.tvPrepareOrderUserPhone = tvPrepareOrderUserPhone;
    this.typeTabView = typeTabView;
    this.viewChooseAddress = viewChooseAddress;
    this.viewPrepareOrderDeliveryAddress = viewPrepareOrderDeliveryAddress;
  }

  /**
   * The view must be the root of item_prepare_order_delivery_address, because the library resolves
   * the binding class from that layout id.
   */
  public static ItemPrepareOrderDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepareOrderDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPrepareOrderDeliveryAddressBinding)bind(component, view, R.layout.item_prepare_order_delivery_address);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemPrepareOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ItemPrepareOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with an explicit component end here or in the two-argument form. The cast
   * holds because the library creates the subclass registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static ItemPrepareOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPrepareOrderDeliveryAddressBinding)inflateInternal(inflater, R.layout.item_prepare_order_delivery_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrepareOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, fixed to no parent and no attachment.
    return (ItemPrepareOrderDeliveryAddressBinding)inflateInternal(inflater, R.layout.item_prepare_order_delivery_address, null, false, component);
  }
}
