/*
 * Declares typed fields for two price input boxes and two text actions, and offers static
 * factories that inflate or bind the custom_filter_popup layout through ViewDataBinding. The
 * overloads without a component fall back to DataBindingUtil's default component. The object built
 * from the layout id is expected to be a concrete subclass that maps the views into these fields.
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

public abstract class CustomFilterPopupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Subclasses pass the views in this order: max price, min price, reset, confirm. That order is
   * not the order the views appear in the layout.
   */
  public CustomFilterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMaxPrice, EditText etMinPrice, TextView tvReset, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @NonNull
  public static CustomFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets inflateInternal create the view and the matching binding; attachToRoot is passed
    // straight through.
    return ViewDataBinding.<CustomFilterPopupBinding>inflateInternal(inflater, R.layout.custom_filter_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the popup is inflated without parent layout params.
    return ViewDataBinding.<CustomFilterPopupBinding>inflateInternal(inflater, R.layout.custom_filter_popup, null, false, component);
  }

  public static CustomFilterPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFilterPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (CustomFilterPopupBinding)bind(component, view, R.layout.custom_filter_popup);
  }
}
