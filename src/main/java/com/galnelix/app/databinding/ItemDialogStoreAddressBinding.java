/*
 * Declares the data-binding contract for the store address dialog item layout. It exposes six view
 * references (name, address, distance, hours, a phone icon and a divider) and one bindable
 * StoreAddressBean. Callers get an instance from the inflate overloads, which create the layout,
 * or from bind, which wraps a view that is already inflated. Both paths go through ViewDataBinding
 * with the default binding component, and the concrete subclass writes the bean into the views
 * when setData is called.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.StoreAddressBean;

public abstract class ItemDialogStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  /**
   * Bean shown by the row. getData returns it, and only the subclass's setData assigns it and
   * schedules a redraw.
   */
  @Bindable
  protected StoreAddressBean mData;

  /**
   * Receives views that the subclass has already located and only stores them, so each argument
   * must be the view for its matching field.
   */
  public ItemDialogStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, View line, TextView tvAddress, TextView tvDistance, TextView tvStoreName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable StoreAddressBean data);

  @Nullable
  public StoreAddressBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id. The two-argument forms
    // pass a null root and false, so the view comes back detached.
    return ViewDataBinding.<ItemDialogStoreAddressBinding>inflateInternal(inflater, R.layout.item_dialog_store_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogStoreAddressBinding>inflateInternal(inflater, R.layout.item_dialog_store_address, null, false, component);
  }

  public static ItemDialogStoreAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogStoreAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for this layout id, then narrows it to this
    // type.
    return (ItemDialogStoreAddressBinding)bind(component, view, R.layout.item_dialog_store_address);
  }
}
