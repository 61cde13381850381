/*
 * Declares the typed view handles and the data variable for the customer-record item layout, and
 * offers static factories that inflate or bind that layout. Each inflate and bind overload without
 * a component argument passes the default binding component to its deprecated twin, which goes
 * through ViewDataBinding to build the concrete subclass. Callers set the record through setData
 * and read it back with getData. The four view fields are fixed at construction and never
 * reassigned.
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
import com.galnelix.app.ui.yunvip.data.AddCustomerRecordBean;

public abstract class ItemAddCustomerRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Holds the record last passed to setData. It stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected AddCustomerRecordBean mData;

  /**
   * The local field count goes straight to the base class, which sizes its observable-field
   * tracking from it.
   */
  public ItemAddCustomerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCompanyDesc, TextView tvTime, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvTime = tvTime;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * The subclass implements this: it stores the record, marks it dirty and schedules a rebind.
   * Null is accepted, and the bound views then get null values.
   */
  public abstract void setData(@Nullable AddCustomerRecordBean data);

  @Nullable
  public AddCustomerRecordBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use root for layout parameters
    // without adding the view to it.
    return ViewDataBinding.<ItemAddCustomerRecordBinding>inflateInternal(inflater, R.layout.item_add_customer_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemAddCustomerRecordBinding>inflateInternal(inflater, R.layout.item_add_customer_record, null, false, component);
  }

  public static ItemAddCustomerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCustomerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping producing this binding type for
    // item_add_customer_record.
    return (ItemAddCustomerRecordBinding)bind(component, view, R.layout.item_add_customer_record);
  }
}
