/*
 * Declares the typed view fields of the fragment_edit_address_new data-binding layout: the address
 * form's inputs and labels, the local-info panel, the title bar and the bottom save buttons. The
 * abstract class only receives these views through its constructor; a concrete subclass resolves
 * them from the inflated tree and passes them in. Every static inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, which the data-binding
 * library uses to choose the concrete binding. The overloads that take no component use
 * DataBindingUtil's default component instead.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.mine.address.EllipsisEditText;
import com.galnelix.app.widget.TitleBarView;

public abstract class FragmentEditAddressNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etArea;

  @NonNull
  public final EllipsisEditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout groupAddress;

  @NonNull
  public final ConstraintLayout groupAddressNormal;

  @NonNull
  public final ConstraintLayout groupLocalInfo;

  @NonNull
  public final ImageView imgAddressNormal;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLocalInfoConfirm;

  @NonNull
  public final TextView tvLocalInfoDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final View vDelAddress;

  @NonNull
  public final TextView vOrientation;

  @NonNull
  public final View viewLocalInfo;

  /**
   * Parameters are positional, so their order must match exactly what a subclass passes; swapping
   * two views of the same type still compiles but puts the wrong view in a field.
   */
  public FragmentEditAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, TextView etArea, EllipsisEditText etName, EditText etPhone,
      LinearLayout groupAddress, ConstraintLayout groupAddressNormal,
      ConstraintLayout groupLocalInfo, ImageView imgAddressNormal, LinearLayout llBottomButtons,
      TitleBarView titleBar, TextView tvAddress, TextView tvArea, TextView tvLocalInfoConfirm,
      TextView tvLocalInfoDetails, TextView tvName, TextView tvPhone, TextView tvSave,
      TextView tvSaveDraft, View vDelAddress, TextView vOrientation, View viewLocalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etName = etName;
    this.etPhone = etPhone;
    this.groupAddress = groupAddress;
    this.groupAddressNormal = groupAddressNormal;
    this.groupLocalInfo = groupLocalInfo;
    this.imgAddressNormal = imgAddressNormal;
    this.llBottomButtons = llBottomButtons;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvLocalInfoConfirm = tvLocalInfoConfirm;
    this.tvLocalInfoDetails = tvLocalInfoDetails;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSaveDraft = tvSaveDraft;
    this.vDelAddress = vDelAddress;
    this.vOrientation = vOrientation;
    this.viewLocalInfo = viewLocalInfo;
  }

  @NonNull
  public static FragmentEditAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to the layout inflater, so with a non-null root and
    // attachToRoot true the inflated view is added to that root.
    return ViewDataBinding.<FragmentEditAddressNewBinding>inflateInternal(inflater, R.layout.fragment_edit_address_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the result is never attached to anything.
    return ViewDataBinding.<FragmentEditAddressNewBinding>inflateInternal(inflater, R.layout.fragment_edit_address_new, null, false, component);
  }

  public static FragmentEditAddressNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAddressNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for an already-inflated view by layout id; the cast
    // narrows its general ViewDataBinding result to this type.
    return (FragmentEditAddressNewBinding)bind(component, view, R.layout.fragment_edit_address_new);
  }
}
