/*
 * Exposes the views of the dialog_yuncai_vip_application layout as typed final fields, with one
 * bindable RecyclerView.Adapter that the subclass pushes into rvChooseOpenType. The fields are
 * three EditTexts, edInputPhone typed as a TextView, a RelativeLayout, two ImageViews, a
 * RecyclerView, two more TextViews and a plain View. Static bind and inflate factories give the
 * layout id to the ViewDataBinding helpers, which return the concrete binding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogYuncaiVipApplicationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInputName;

  @NonNull
  public final TextView edInputPhone;

  @NonNull
  public final EditText edInputUnitName;

  @NonNull
  public final EditText edInputUnitNameType;

  @NonNull
  public final RelativeLayout edInputUnitNameTypeLL;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final RecyclerView rvChooseOpenType;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvChooseUnitNameType;

  @NonNull
  public final View tvNgView;

  @NonNull
  public final ImageView tvOffDialog;

  /**
   * Holds the last adapter given to setAdapter. It stays null until then, and null is still handed
   * to the list on the first binding pass.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Parameters arrive in field order, not slot order. The subclass picks each from its own array
   * position, for example rvChooseOpenType from slot 1.
   */
  public DialogYuncaiVipApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInputName, TextView edInputPhone, EditText edInputUnitName,
      EditText edInputUnitNameType, RelativeLayout edInputUnitNameTypeLL, ImageView ivClearInput,
      RecyclerView rvChooseOpenType, TextView tvApplication, TextView tvChooseUnitNameType,
      View tvNgView, ImageView tvOffDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInputName = edInputName;
    this.edInputPhone = edInputPhone;
    this.edInputUnitName = edInputUnitName;
    this.edInputUnitNameType = edInputUnitNameType;
    this.edInputUnitNameTypeLL = edInputUnitNameTypeLL;
    this.ivClearInput = ivClearInput;
    this.rvChooseOpenType = rvChooseOpenType;
    this.tvApplication = tvApplication;
    this.tvChooseUnitNameType = tvChooseUnitNameType;
    this.tvNgView = tvNgView;
    this.tvOffDialog = tvOffDialog;
  }

  /**
   * The subclass stores the adapter, sets dirty bit 0x1 and requests a rebind, so the list is
   * updated on the next pass rather than at once.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of an inflated
   * dialog_yuncai_vip_application layout.
   */
  public static DialogYuncaiVipApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYuncaiVipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYuncaiVipApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogYuncaiVipApplicationBinding)bind(component, view, R.layout.dialog_yuncai_vip_application);
  }

  @Deprecated
  @NonNull
  public static DialogYuncaiVipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogYuncaiVipApplicationBinding)inflateInternal(inflater, R.layout.dialog_yuncai_vip_application, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static DialogYuncaiVipApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYuncaiVipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogYuncaiVipApplicationBinding)inflateInternal(inflater, R.layout.dialog_yuncai_vip_application, null, false, component);
  }
}
