/*
 * Typed binding for the fragment_edit_address layout. It holds final references to the address
 * form's edit fields, labels and title bar, plus the bindable vm and clickProxy variables. setVm
 * and setClickProxy are left to an implementation, and each getter returns the stored field. The
 * inflate and bind factories take the default component from DataBindingUtil and pass the layout
 * id to ViewDataBinding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.address.fragment.EditAddressFragment;
import com.galnelix.app.widget.TitleBarView;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressee;

  /**
   * Typed as TextView, not EditText like the other et-prefixed fields.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressNormal;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  public EditAddressFragment.EditAddressStates mVm;

  /**
   * Holds the last value given to setClickProxy, or null before one is set.
   */
  @Bindable
  public EditAddressFragment.ClickProxy mClickProxy;

  /**
   * Each view argument is assigned to its own final field. The parameters follow the field order,
   * which a subclass must match when it casts views from its bindings array.
   */
  public FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etAddressee, TextView etArea, EditText etPhone,
      TitleBarView titleBar, TextView tvAddress, TextView tvAddressInfo, TextView tvAddressNormal,
      TextView tvAddressee, TextView tvArea, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etAddressee = etAddressee;
    this.etArea = etArea;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressNormal = tvAddressNormal;
    this.tvAddressee = tvAddressee;
    this.tvArea = tvArea;
    this.tvPhone = tvPhone;
  }

  public abstract void setVm(@Nullable EditAddressFragment.EditAddressStates vm);

  @Nullable
  public EditAddressFragment.EditAddressStates getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable EditAddressFragment.ClickProxy clickProxy);

  @Nullable
  public EditAddressFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_address and returns its binding. With
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address, null, false, component);
  }

  public static FragmentEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from fragment_edit_address.
    return (FragmentEditAddressBinding)bind(component, view, R.layout.fragment_edit_address);
  }
}
