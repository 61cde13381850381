/*
 * Binds the item_cancel_reason layout to a typed holder with a divider view, a check ImageView, a
 * reason-name TextView and a bindable LoginOutReasons item. The class is abstract and setItem has
 * no body here, so a subclass decides how the item reaches the views. The bind and inflate
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. Those overloads build the binding from R.layout.item_cancel_reason and cast it to
 * this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.LoginOutReasons;

public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvReasonName;

  @Bindable
  protected LoginOutReasons mItem;

  public ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivCheck, TextView tvReasonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.tvReasonName = tvReasonName;
  }

  public static ItemCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LoginOutReasons getItem() {
    // Returns the stored item without touching any view; it is null until setItem receives a
    // value.
    return mItem;
  }

  /**
   * Implementations must store the item, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable LoginOutReasons item);

  @Deprecated
  public static ItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCancelReasonBinding)bind(component, view, R.layout.item_cancel_reason);
  }

  @Deprecated @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCancelReasonBinding)inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment.
    return (ItemCancelReasonBinding)inflateInternal(inflater, R.layout.item_cancel_reason, null, false, component);
  }
}
