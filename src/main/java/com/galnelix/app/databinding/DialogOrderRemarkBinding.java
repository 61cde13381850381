/*
 * Declares typed fields for the remark dialog's edit box, label, confirm text, title and close
 * view. Static factories either inflate the dialog_order_remark layout or bind a view that was
 * already inflated. The shorter bind and inflate overloads pass the default binding component on
 * to the deprecated overloads. Those overloads do the actual work through ViewDataBinding's bind
 * and inflateInternal, then cast the result to this type.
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

public abstract class DialogOrderRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * Receives views that a subclass has already looked up. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields the subclass watches.
   */
  public DialogOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, TextView tvRemarkLabel, TextView tvSure, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  public static DialogOrderRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_order_remark, so the binding found for it is
    // of this type.
    return (DialogOrderRemarkBinding)bind(component, view, R.layout.dialog_order_remark);
  }

  @Deprecated
  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When root is given, it still
    // supplies layout params.
    return (DialogOrderRemarkBinding)inflateInternal(inflater, R.layout.dialog_order_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and gets no layout params from
    // a container.
    return (DialogOrderRemarkBinding)inflateInternal(inflater, R.layout.dialog_order_remark, null, false, component);
  }
}
