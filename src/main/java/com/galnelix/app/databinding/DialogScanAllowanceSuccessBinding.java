/*
 * Declares the data-binding contract for the dialog_scan_allowance_success layout: nine public
 * view references fixed at construction, plus static factories that inflate or bind that layout.
 * Inflate overloads without a component use the library's default component and end in
 * inflateInternal with this layout id. bind does the same for a view that is already inflated. A
 * subclass finds the views and supplies them in the constructor's order.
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

public abstract class DialogScanAllowanceSuccessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * This field is typed as RelativeLayout, so code using it must not treat it as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout linAllowBg;

  @NonNull
  public final LinearLayout linAllowBgBottom;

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
   * Parameter order is the contract with the subclass. Four TextViews sit in a row, so a swap
   * would still compile but wire tvMoney, tvName or the buttons to the wrong widgets.
   */
  public DialogScanAllowanceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivTop, RelativeLayout linAllowBg,
      LinearLayout linAllowBgBottom, TextView tvCancel, TextView tvMoney, TextView tvName,
      TextView tvUse, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.linAllowBg = linAllowBg;
    this.linAllowBgBottom = linAllowBgBottom;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvUse = tvUse;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogScanAllowanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanAllowanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanAllowanceSuccessBinding>inflateInternal(inflater, R.layout.dialog_scan_allowance_success, null, false, component);
  }

  @NonNull
  public static DialogScanAllowanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanAllowanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the library, so attaching and layout parameters
    // follow the given parent.
    return ViewDataBinding.<DialogScanAllowanceSuccessBinding>inflateInternal(inflater, R.layout.dialog_scan_allowance_success, root, attachToRoot, component);
  }

  public static DialogScanAllowanceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanAllowanceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DialogScanAllowanceSuccessBinding)bind(component, view, R.layout.dialog_scan_allowance_success);
  }
}
