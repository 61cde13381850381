/*
 * Gives typed access to the views of layout item_prepare_order_offline_self_pickup through the
 * data binding library. The bind and inflate overloads all delegate with that layout id to
 * ViewDataBinding.bind or inflateInternal. The library then creates the concrete subclass, which
 * passes the located views into the constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ItemPrepareOrderOfflineSelfPickupBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clDeliveryMethods;

  @NonNull
  public final ConstraintLayout clOfflineSelfPickUpTag;

  @NonNull
  public final AppCompatImageView ivOfflineSelfPickUp;

  @NonNull
  public final AppCompatTextView tvDeliveryWay;

  @NonNull
  public final AppCompatTextView tvDeliveryWayTag;

  @NonNull
  public final AppCompatTextView tvOfflineSelfPickUpTag;

  /**
   * The views must arrive in alphabetical field order. The two ConstraintLayout arguments come
   * first and share a type, so passing them in the wrong order would compile but swap the fields.
   */
  public ItemPrepareOrderOfflineSelfPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeliveryMethods,
      ConstraintLayout clOfflineSelfPickUpTag, AppCompatImageView ivOfflineSelfPickUp,
      AppCompatTextView tvDeliveryWay, AppCompatTextView tvDeliveryWayTag,
      AppCompatTextView tvOfflineSelfPickUpTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeliveryMethods = clDeliveryMethods;
    this.clOfflineSelfPickUpTag = clOfflineSelfPickUpTag;
    this.ivOfflineSelfPickUp = ivOfflineSelfPickUp;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvDeliveryWayTag = tvDeliveryWayTag;
    this.tvOfflineSelfPickUpTag = tvOfflineSelfPickUpTag;
  }

  /**
   * The view must be the root of item_prepare_order_offline_self_pickup for the library to produce
   * this binding type.
   */
  public static ItemPrepareOrderOfflineSelfPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepareOrderOfflineSelfPickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPrepareOrderOfflineSelfPickupBinding)bind(component, view, R.layout.item_prepare_order_offline_self_pickup);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemPrepareOrderOfflineSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemPrepareOrderOfflineSelfPickupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrepareOrderOfflineSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library instantiates the subclass registered for this layout id.
    return (ItemPrepareOrderOfflineSelfPickupBinding)inflateInternal(inflater, R.layout.item_prepare_order_offline_self_pickup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrepareOrderOfflineSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPrepareOrderOfflineSelfPickupBinding)inflateInternal(inflater, R.layout.item_prepare_order_offline_self_pickup, null, false, component);
  }
}
