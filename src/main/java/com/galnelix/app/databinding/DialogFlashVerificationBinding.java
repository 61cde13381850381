/*
 * Holds typed references to the views of the dialog_flash_verification layout and gives static
 * factories that either inflate that layout or bind an already-inflated view, all through the
 * data-binding base class. Every factory ends in the base class's bind or inflateInternal with
 * this layout's id and casts the result to this type, so the instance returned is the layout's
 * registered implementation subclass. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogFlashVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTipsError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * Receives views the subclass has already looked up; the order of the view parameters, not their
   * types, decides which field each lands in, so swapping two EditText arguments would silently
   * swap etNumber and etPhone.
   */
  public DialogFlashVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etPhone, EditText etUsername, TextView tvSave, TextView tvTips1,
      TextView tvTips2, TextView tvTipsError, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.tvSave = tvSave;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTipsError = tvTipsError;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  public static DialogFlashVerificationBinding bind(@NonNull View view) {
    // Shortcut for the component overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFlashVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlashVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base class resolves the binding registered for
    // dialog_flash_verification, so the view passed in must be the root of that layout.
    return (DialogFlashVerificationBinding)bind(component, view, R.layout.dialog_flash_verification);
  }

  @NonNull
  @Deprecated
  public static DialogFlashVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater unchanged, so with true the layout is added to root
    // as part of inflation.
    return (DialogFlashVerificationBinding)inflateInternal(inflater, R.layout.dialog_flash_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlashVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlashVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a view
    // hierarchy itself.
    return (DialogFlashVerificationBinding)inflateInternal(inflater, R.layout.dialog_flash_verification, null, false, component);
  }
}
