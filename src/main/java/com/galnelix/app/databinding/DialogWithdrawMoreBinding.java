/*
 * Declares four text views of a dialog layout and static factories that either inflate
 * R.layout.dialog_withdraw_more or bind a view already inflated from it. Each factory passes that
 * layout id on to ViewDataBinding. The returned object is the layout's binding subclass, whose
 * constructor hands the four views to this class's constructor.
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

public abstract class DialogWithdrawMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPersonInfo;

  /**
   * Stores the views already mapped by the subclass; the fields are final, so each keeps the same
   * view for the binding's lifetime.
   */
  public DialogWithdrawMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlipay, TextView tvCancel, TextView tvHistory, TextView tvPersonInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlipay = tvAlipay;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvPersonInfo = tvPersonInfo;
  }

  @NonNull
  public static DialogWithdrawMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, with the component passed through
    // untyped.
    return ViewDataBinding.<DialogWithdrawMoreBinding>inflateInternal(inflater, R.layout.dialog_withdraw_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawMoreBinding>inflateInternal(inflater, R.layout.dialog_withdraw_more, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this class.
   */
  public static DialogWithdrawMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawMoreBinding)bind(component, view, R.layout.dialog_withdraw_more);
  }
}
