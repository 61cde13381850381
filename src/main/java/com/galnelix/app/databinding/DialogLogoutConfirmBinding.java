/*
 * Data-binding base for the dialog_logout_confirm layout, exposing its five views, including a
 * ClickVerifyCode widget, as public final fields. Its static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_logout_confirm. The undeprecated
 * overloads pass DataBindingUtil.getDefaultComponent(). DialogLogoutConfirmBindingImpl fills the
 * fields through the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.ClickVerifyCode;

public abstract class DialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ClickVerifyCode cvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order, cvContent first, and DialogLogoutConfirmBindingImpl reorders
   * its mapped view array to match.
   */
  public DialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickVerifyCode cvContent, ImageView ivClose, TextView tvConfirm, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public static DialogLogoutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_logout_confirm layout, since bind
    // chooses the binding class by that layout id.
    return (DialogLogoutConfirmBinding)bind(component, view, R.layout.dialog_logout_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is not
    // added to it.
    return (DialogLogoutConfirmBinding)ViewDataBinding.<DialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.dialog_logout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root view gets no layout params from a container.
    return (DialogLogoutConfirmBinding)ViewDataBinding.<DialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.dialog_logout_confirm, null, false, component);
  }
}
