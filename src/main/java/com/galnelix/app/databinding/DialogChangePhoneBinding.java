/*
 * Declares typed handles for the views of the dialog_change_phone layout, plus static entry points
 * that build them. Each inflate and bind overload passes R.layout.dialog_change_phone to the
 * data-binding library. The library creates the concrete subclass, which finds the views and hands
 * them to the constructor here. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView etFront;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * Receives views the subclass has already located. The order of the nine view arguments decides
   * which view lands in which field, so callers must pass them in exactly this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public DialogChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView etFront, EditText etUsername, RelativeLayout relCode,
      TextView tvCancel, TextView tvCode, TextView tvSave, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etFront = etFront;
    this.etUsername = etUsername;
    this.relCode = relCode;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  public static DialogChangePhoneBinding bind(@NonNull View view) {
    // Same as the two-argument bind below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against dialog_change_phone and returns its binding. The cast
    // throws ClassCastException if the returned object is not of this type.
    return (DialogChangePhoneBinding)bind(component, view, R.layout.dialog_change_phone);
  }

  @Deprecated
  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. The layout is attached to root only when attachToRoot is
    // true.
    return (DialogChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, routed through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means nothing is attached, and the layout's root has no
    // container to resolve its layout attributes against.
    return (DialogChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_phone, null, false, component);
  }
}
