/*
 * Typed view binding for the delivery-address layout: an add row, the address RecyclerView, a
 * title bar and the manage and save texts. It holds three bindable variables: the adapter, a
 * ClickProxy for clicks and a DeliveryAddressStates view model. Their getters return the stored
 * fields, and their setters are abstract so the concrete subclass can mark dirty bits and schedule
 * a rebind. The inflate overloads end in inflateInternal with R.layout.activity_delivery_address,
 * and the bind overloads attach to an inflated view.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.address.DeliveryAddressActivity;
import com.galnelix.app.widget.TitleBarView;

public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSave;

  /**
   * Adapter handed to the RecyclerView during binding; changing it sets its own dirty bit in the
   * subclass.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Read by the subclass's listeners when a click happens, so a null value makes the clicks do
   * nothing.
   */
  @Bindable
  public DeliveryAddressActivity.ClickProxy mClick;

  /**
   * Source of the observable address list that the subclass submits to rvAddress.
   */
  @Bindable
  public DeliveryAddressActivity.DeliveryAddressStates mViewModel;

  /**
   * The view references are final and assigned once; _localFieldCount sizes the base class's
   * observer slots.
   */
  public ActivityDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linAdd, RecyclerView rvAddress, TitleBarView titleBar,
      TextView tvManage, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAdd = linAdd;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvManage = tvManage;
    this.tvSave = tvSave;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public DeliveryAddressActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable DeliveryAddressActivity.ClickProxy click);

  @Nullable
  public DeliveryAddressActivity.DeliveryAddressStates getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DeliveryAddressActivity.DeliveryAddressStates viewModel);

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, null, false, component);
  }

  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against this layout and narrows the result.
    return (ActivityDeliveryAddressBinding)bind(component, view, R.layout.activity_delivery_address);
  }
}
