/*
 * Gives typed access to the logo image, title and content text of the dialog_permissions_toast
 * layout. Each static bind or inflate overload funnels into ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result back. Overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent(). The root has no field and is reached through
 * getRoot().
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

public abstract class DialogPermissionsToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogPermissionsToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icLogo, TextView tvContent, TextView tvTitle) {
    // The three views arrive already found; this constructor only stores them after the base class
    // is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.icLogo = icLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogPermissionsToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params and, with attachToRoot true, receives the
    // inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionsToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionsToastBinding) bind(component, view, R.layout.dialog_permissions_toast);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionsToastBinding) inflateInternal(inflater, R.layout.dialog_permissions_toast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionsToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root's XML layout params are not applied.
    return (DialogPermissionsToastBinding) inflateInternal(inflater, R.layout.dialog_permissions_toast, null, false, component);
  }
}
