/*
 * Typed holder for the four TextViews of the dialog_common_tip layout, each stored once by the
 * constructor. The static bind and inflate overloads go through the data binding runtime with
 * either a caller-supplied component or DataBindingUtil's default one. The runtime picks the
 * concrete subclass for the layout.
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

import com.galnelix.app.R;

public abstract class DialogCommonTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHintMessage;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive as cancel, hint message, query, title; all four are TextViews, so a swapped pair
   * compiles but lands in the wrong fields.
   */
  public DialogCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvHintMessage, TextView tvQuery, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvHintMessage = tvHintMessage;
    this.tvQuery = tvQuery;
    this.tvTitle = tvTitle;
  }

  public static DialogCommonTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class to build; the cast holds only when view is the root
    // of dialog_common_tip.
    return (DialogCommonTipBinding)bind(component, view, R.layout.dialog_common_tip);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, adding the tree to root only when
    // attachToRoot is true.
    return (DialogCommonTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there are no container layout parameters and no attachment.
    return (DialogCommonTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tip, null, false, component);
  }
}
