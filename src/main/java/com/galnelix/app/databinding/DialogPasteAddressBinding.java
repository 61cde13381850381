/*
 * Declares typed fields for the paste-address dialog's list, cancel text, confirm text and title.
 * Static factories inflate the dialog_paste_address layout or bind a view that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding's bind or inflateInternal and cast
 * the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogPasteAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already looked up by a subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields that subclass watches.
   */
  public DialogPasteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContent = listContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static DialogPasteAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasteAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_paste_address.
    return (DialogPasteAddressBinding)bind(component, view, R.layout.dialog_paste_address);
  }

  @Deprecated
  @NonNull
  public static DialogPasteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params in every case, but the new view is added to it only if
    // attachToRoot is true.
    return (DialogPasteAddressBinding)inflateInternal(inflater, R.layout.dialog_paste_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller gets a detached view without container layout
    // params.
    return (DialogPasteAddressBinding)inflateInternal(inflater, R.layout.dialog_paste_address, null, false, component);
  }
}
