/*
 * Holds non-null references to the eight views of the dialog_bind_phone layout and provides static
 * factories for it. All inflate overloads end in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, with this layout id. DialogBindPhoneBindingImpl fills the
 * fields through the constructor.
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

@SuppressWarnings("unused")
public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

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
   * Views arrive in alphabetical field order, from etCode to vClose, so a subclass must map the
   * views it finds onto this exact sequence.
   */
  public DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etUsername, RelativeLayout relCode, TextView tvCancel,
      TextView tvCode, TextView tvSave, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.relCode = relCode;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, no parent, so the root
    // gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_bind_phone selects which binding the library builds; callers get it back
    // typed as this class.
    return ViewDataBinding.<DialogBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_bind_phone, null, false, component);
  }

  public static DialogBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_bind_phone layout for the library to produce
    // a binding of this type.
    return (DialogBindPhoneBinding)bind(component, view, R.layout.dialog_bind_phone);
  }
}
