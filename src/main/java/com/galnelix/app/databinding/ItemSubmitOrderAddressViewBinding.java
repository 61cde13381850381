/*
 * Abstract binding for the item_submit_order_address_view layout, exposing the address detail
 * text, a title text and a plain View named orientation. It holds two bindable variables, a
 * ConfirmOrderDialog.SubmitActionHandler and an Address, each with an abstract setter and a getter
 * that returns the stored field. The static inflate and bind overloads all delegate to
 * ViewDataBinding with this layout id and use DataBindingUtil's default component when none is
 * passed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;

import orderitem.Address;

public abstract class ItemSubmitOrderAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView title;

  /**
   * This field is typed as View rather than a more specific widget.
   */
  @NonNull
  public final View orientation;

  /**
   * This field and mAddress are declared here but assigned only by the concrete subclass's
   * setters, and each stays null until its setter is called.
   */
  @Bindable
  public ConfirmOrderDialog.SubmitActionHandler mDialogState;

  @Bindable
  public Address mAddress;

  /**
   * Constructor parameters are named after the layout ids, and the stored fields drop the
   * prefixes: addressDetail, title and orientation.
   */
  public ItemSubmitOrderAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddressDetail, TextView tvTitle, View vOrientation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = tvAddressDetail;
    this.title = tvTitle;
    this.orientation = vOrientation;
  }

  /**
   * Implemented by the concrete subclass, which has to store the handler so that getDialogState
   * can return it, and null is accepted.
   */
  public abstract void setDialogState(@Nullable ConfirmOrderDialog.SubmitActionHandler DialogState);

  @Nullable
  public ConfirmOrderDialog.SubmitActionHandler getDialogState() {
    return mDialogState;
  }

  /**
   * The same contract as setDialogState, but for the Address variable that getAddress returns.
   */
  public abstract void setAddress(@Nullable Address Address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemSubmitOrderAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates the layout with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller has to add the returned root to a view tree.
    return ViewDataBinding.<ItemSubmitOrderAddressViewBinding>inflateInternal(inflater, R.layout.item_submit_order_address_view, null, false, component);
  }

  @NonNull
  public static ItemSubmitOrderAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderAddressViewBinding>inflateInternal(inflater, R.layout.item_submit_order_address_view, root, attachToRoot, component);
  }

  public static ItemSubmitOrderAddressViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_submit_order_address_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitOrderAddressViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here determines which binding class gets built for the view, so the
    // cast holds only for views from this layout.
    return (ItemSubmitOrderAddressViewBinding)bind(component, view, R.layout.item_submit_order_address_view);
  }
}
