/*
 * Gives typed fields for the twelve views of the dialog_popup_delivery_time_picker layout: a title
 * row with title, subtitle and a cancel view, a divider, two RecyclerViews for dates and times, a
 * tip row with icon and text, and a confirm text view inside a FrameLayout. Instances come from
 * inflate, which builds the tree, or from bind, which wraps an existing one. The short overloads
 * supply the default binding component and pass to the deprecated ones, which call ViewDataBinding
 * with this layout's id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogPopupDeliveryTimePickerBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout frmConfirm;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvTimeList;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * The view arguments follow field order, not the order of the views in the layout; anything that
   * calls this constructor must match this order, because several parameters share a type and a
   * swap would still compile.
   */
  public DialogPopupDeliveryTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cancel, TextView confirm, FrameLayout frmConfirm,
      AppCompatImageView ivTips, LinearLayout linTips, RelativeLayout rlTitle,
      RecyclerView rvDateList, RecyclerView rvTimeList, TextView tvSubTitle,
      AppCompatTextView tvTips, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.frmConfirm = frmConfirm;
    this.ivTips = ivTips;
    this.linTips = linTips;
    this.rlTitle = rlTitle;
    this.rvDateList = rvDateList;
    this.rvTimeList = rvTimeList;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static DialogPopupDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPopupDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree.
   */
  public static DialogPopupDeliveryTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPopupDeliveryTimePickerBinding>inflateInternal(inflater, R.layout.dialog_popup_delivery_time_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPopupDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPopupDeliveryTimePickerBinding>inflateInternal(inflater, R.layout.dialog_popup_delivery_time_picker, null, false, component);
  }

  @Deprecated
  public static DialogPopupDeliveryTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_popup_delivery_time_picker.
    return (DialogPopupDeliveryTimePickerBinding)bind(component, view, R.layout.dialog_popup_delivery_time_picker);
  }
}
