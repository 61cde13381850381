/*
 * Declares the views and the bindable AddressBean of the item_delivery_address_view layout, with
 * static factories that inflate or bind it. The subclass implements setAddress, which fills
 * mAddress, and getAddress returns that field as last set. ivAvatar, vEdit, vLine and
 * vSettingAddress are typed as plain View, so callers can use only View methods on them without a
 * cast. Factory overloads without a component use DataBindingUtil's default component and delegate
 * to ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;

public abstract class ItemDeliveryAddressViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references.
   */
  @NonNull
  public final Group groupManager;

  @NonNull
  public final View ivAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormalAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSettingAddress;

  /**
   * Filled by the subclass setter and announced with notifyPropertyChanged; null is allowed.
   */
  @Bindable
  public AddressBean mAddress;

  /**
   * The subclass passes views from its bindings array in this order. Swapping two same-typed
   * parameters would still compile but would bind the wrong view.
   */
  public ItemDeliveryAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupManager, View ivAvatar, TextView tvAddress, TextView tvDelete,
      TextView tvName, TextView tvNormalAddress, TextView tvPhone, View vEdit, View vLine,
      View vSettingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupManager = groupManager;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNormalAddress = tvNormalAddress;
    this.tvPhone = tvPhone;
    this.vEdit = vEdit;
    this.vLine = vLine;
    this.vSettingAddress = vSettingAddress;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind that refreshes the
   * name, initial, phone and address texts.
   */
  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemDeliveryAddressViewBinding>inflateInternal(inflater, R.layout.item_delivery_address_view, null, false, component);
  }

  @NonNull
  public static ItemDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well.
    return ViewDataBinding.<ItemDeliveryAddressViewBinding>inflateInternal(inflater, R.layout.item_delivery_address_view, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from item_delivery_address_view.
   */
  public static ItemDeliveryAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeliveryAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemDeliveryAddressViewBinding)bind(component, view, R.layout.item_delivery_address_view);
  }
}
