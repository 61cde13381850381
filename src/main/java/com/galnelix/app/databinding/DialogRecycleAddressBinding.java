/*
 * Gives typed access to the views of the recycle address dialog and holds the click callback bound
 * to it. The layout exposes three AppCompatEditText inputs, four LinearLayout rows, one ImageView
 * and three TextViews, each stored once by the constructor. Instances come from the inflate
 * overloads, which inflate R.layout.dialog_recycle_address, or from the bind overloads, which wrap
 * an existing view. Every overload without a component argument passes DataBindingUtil's default
 * component. A subclass implements setClick, and getClick returns whatever that subclass last
 * stored in mClick.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.dialog.RecycleAddressAddDialog;

public abstract class DialogRecycleAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressDetail;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvSaveUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the callback last given to setClick; it stays null until one is set.
   */
  @Bindable
  public RecycleAddressAddDialog.AddressCallback mClick;

  /**
   * Takes the views in a fixed order, which a subclass must follow. Because two edit fields come
   * before the name field, passing the views in a different order would put a view into the wrong
   * field.
   */
  public DialogRecycleAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress2, AppCompatEditText etName, AppCompatEditText etPhone,
      ImageView ivCancel, LinearLayout linAddress, LinearLayout linAddressDetail,
      LinearLayout linPhone, LinearLayout linUser, TextView tvAddress1, TextView tvSaveUse,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress2 = etAddress2;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCancel = ivCancel;
    this.linAddress = linAddress;
    this.linAddressDetail = linAddressDetail;
    this.linPhone = linPhone;
    this.linUser = linUser;
    this.tvAddress1 = tvAddress1;
    this.tvSaveUse = tvSaveUse;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the callback is kept; getClick only reads mClick.
   */
  public abstract void setClick(@Nullable RecycleAddressAddDialog.AddressCallback click);

  @Nullable
  public RecycleAddressAddDialog.AddressCallback getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated tree is
   * added to root.
   */
  @NonNull
  public static DialogRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecycleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached to any
   * container.
   */
  @Deprecated
  @NonNull
  public static DialogRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogRecycleAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recycle_address, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogRecycleAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recycle_address, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view instead of creating one, using the default component.
   */
  public static DialogRecycleAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the lookup yields the binding type for dialog_recycle_address
   * before the cast.
   */
  @Deprecated
  public static DialogRecycleAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogRecycleAddressBinding)bind(bindingComponent, view, R.layout.dialog_recycle_address);
  }
}
