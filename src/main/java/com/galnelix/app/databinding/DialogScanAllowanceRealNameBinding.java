/*
 * Declares the data-binding contract for the dialog_scan_allowance_real_name layout: ten public
 * view fields set once in the constructor, plus static factories. Every inflate overload ends in
 * inflateInternal with this layout id, using the default binding component when the caller gives
 * none. bind wraps a view that already exists in the same way. A concrete subclass locates the
 * views and passes them up in this constructor's order.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogScanAllowanceRealNameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout linAllowBgBottom;

  @NonNull
  public final RelativeLayout relAllowBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass views in exactly this parameter order. Swapping two of the same type, such as
   * the TextViews, would compile but wire the wrong widgets. _localFieldCount goes to the base
   * class as the number of observable fields the binding tracks.
   */
  public DialogScanAllowanceRealNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, ImageView ivClose, ImageView ivTitle,
      LinearLayout linAllowBgBottom, RelativeLayout relAllowBg, TextView tvCancel, TextView tvMoney,
      TextView tvName, TextView tvUse, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.linAllowBgBottom = linAllowBgBottom;
    this.relAllowBg = relAllowBg;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvUse = tvUse;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogScanAllowanceRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanAllowanceRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<DialogScanAllowanceRealNameBinding>inflateInternal(inflater, R.layout.dialog_scan_allowance_real_name, null, false, component);
  }

  @NonNull
  public static DialogScanAllowanceRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanAllowanceRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanAllowanceRealNameBinding>inflateInternal(inflater, R.layout.dialog_scan_allowance_real_name, root, attachToRoot, component);
  }

  public static DialogScanAllowanceRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanAllowanceRealNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the component argument decides which
    // binding component the library uses.
    return (DialogScanAllowanceRealNameBinding)bind(component, view, R.layout.dialog_scan_allowance_real_name);
  }
}
