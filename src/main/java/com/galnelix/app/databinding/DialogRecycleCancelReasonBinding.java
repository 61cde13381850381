/*
 * Gives typed access to the cancel-reason dialog layout: an ImageView, a LinearLayout and two
 * TextViews, plus a click variable. The click variable uses the same AddressCallback type as the
 * address dialog. The inflate overloads build R.layout.dialog_recycle_cancel_reason, and the bind
 * overloads wrap a view already built from it. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass implements setClick, and getClick returns the
 * value it left in mClick.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.dialog.RecycleAddressAddDialog;

public abstract class DialogRecycleCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the callback last given to setClick; it stays null until one is set.
   */
  @Bindable
  public RecycleAddressAddDialog.AddressCallback mClick;

  /**
   * Stores each located view once in a final field; a subclass must pass the views in this
   * parameter order.
   */
  public DialogRecycleCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, LinearLayout linContent, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.linContent = linContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the callback is stored; getClick only reads mClick.
   */
  public abstract void setClick(@Nullable RecycleAddressAddDialog.AddressCallback click);

  @Nullable
  public RecycleAddressAddDialog.AddressCallback getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * added to it.
   */
  @NonNull
  public static DialogRecycleCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecycleCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached to any
   * container.
   */
  @Deprecated
  @NonNull
  public static DialogRecycleCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogRecycleCancelReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recycle_cancel_reason, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogRecycleCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogRecycleCancelReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recycle_cancel_reason, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static DialogRecycleCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the lookup yields the matching binding type before the cast.
   */
  @Deprecated
  public static DialogRecycleCancelReasonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogRecycleCancelReasonBinding)bind(bindingComponent, view, R.layout.dialog_recycle_cancel_reason);
  }
}
