/*
 * Gives typed access to the views of the dialog_share_qrcode layout: a title, an image view, a
 * close view and two LinearLayout containers. The static bind and inflate overloads pass that
 * layout id to ViewDataBinding.bind or inflateInternal and cast the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). All fields are final and set once by the
 * constructor.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

public abstract class DialogShareQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so without a cast only View methods such as click listeners and
   * visibility are available.
   */
  @NonNull
  public final View vClose;

  public DialogShareQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, LinearLayout linCenter, LinearLayout linSave, TextView tvTitle,
      View vClose) {
    // The base class records the component, root and observable count before the five views are
    // stored in field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.linCenter = linCenter;
    this.linSave = linSave;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  public static DialogShareQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareQrcodeBinding) bind(component, view, R.layout.dialog_share_qrcode);
  }

  @NonNull
  @Deprecated
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root; either way, root, if given, provides
    // the layout params.
    return (DialogShareQrcodeBinding) inflateInternal(inflater, R.layout.dialog_share_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent layout params; the caller adds the view itself.
    return (DialogShareQrcodeBinding) inflateInternal(inflater, R.layout.dialog_share_qrcode, null, false, component);
  }
}
