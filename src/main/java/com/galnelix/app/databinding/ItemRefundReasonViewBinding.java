/*
 * Abstract data binding for the item_refund_reason_view layout, with a text view and a plain View
 * as fields and one bindable String, mItem. The subclass implements setItem, which stores the
 * value and schedules a rebind that writes it into tvText; getItem just reads the field back. The
 * static bind and inflate overloads call the base class with this layout id, defaulting the
 * component from DataBindingUtil.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemRefundReasonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vBtn;

  /**
   * Written only through setItem. It may be null, and that null is passed on to the text view at
   * the next rebind.
   */
  @Bindable
  protected String mItem;

  public ItemRefundReasonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText, View vBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.vBtn = vBtn;
  }

  /**
   * Implementations must mark the item dirty and request a rebind; otherwise tvText keeps showing
   * the old value.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public static ItemRefundReasonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundReasonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundReasonViewBinding)bind(component, view, R.layout.item_refund_reason_view);
  }

  @NonNull
  public static ItemRefundReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefundReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRefundReasonViewBinding)inflateInternal(inflater, R.layout.item_refund_reason_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefundReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRefundReasonViewBinding)inflateInternal(inflater, R.layout.item_refund_reason_view, null, false, component);
  }
}
