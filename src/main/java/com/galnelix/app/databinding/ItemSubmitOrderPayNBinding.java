/*
 * Gives typed access to the item_submit_order_pay_n layout, whose one exposed child is a
 * LinearLayout for pay types. The binding can be created by inflating the layout or by attaching
 * to a view that is already inflated. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding. The subclass finds the views and passes the LinearLayout into the
 * constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemSubmitOrderPayNBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linPayTypes;

  /**
   * Receives the LinearLayout already found by the subclass's view lookup, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  public ItemSubmitOrderPayNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linPayTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linPayTypes = linPayTypes;
  }

  @NonNull
  public static ItemSubmitOrderPayNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderPayNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot has an effect only when root is non-null; with a null
    // root the returned view stays detached.
    return ViewDataBinding.<ItemSubmitOrderPayNBinding>inflateInternal(inflater, R.layout.item_submit_order_pay_n, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitOrderPayNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderPayNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderPayNBinding>inflateInternal(inflater, R.layout.item_submit_order_pay_n, null, false, component);
  }

  public static ItemSubmitOrderPayNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitOrderPayNBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_submit_order_pay_n, since ViewDataBinding.bind resolves the
    // binding by that layout id before the cast.
    return (ItemSubmitOrderPayNBinding)bind(component, view, R.layout.item_submit_order_pay_n);
  }
}
