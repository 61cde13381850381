/*
 * Abstract binding for the item_sku_num_view layout that exposes its number picker and sum text
 * view as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter forms fill in
 * DataBindingUtil's default component. The subclass supplies the variable and dirty-flag handling.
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
import com.galnelix.app.widget.NumberPickerView;

public abstract class ItemSkuNumViewBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView purchaseNum;

  @NonNull
  public final TextView tvSum;

  /**
   * _localFieldCount is the number of observable fields this binding watches, and the Impl in this
   * package passes 0.
   */
  public ItemSkuNumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView purchaseNum, TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseNum = purchaseNum;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ItemSkuNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout params are not resolved against a parent, and
    // the caller has to add the returned root to a view tree itself.
    return ViewDataBinding.<ItemSkuNumViewBinding>inflateInternal(inflater, R.layout.item_sku_num_view, null, false, component);
  }

  @NonNull
  public static ItemSkuNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuNumViewBinding>inflateInternal(inflater, R.layout.item_sku_num_view, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated, which has to come from item_sku_num_view for the cast to
   * this type to hold.
   */
  public static ItemSkuNumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuNumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what selects the binding class that gets created for the view.
    return (ItemSkuNumViewBinding)bind(component, view, R.layout.item_sku_num_view);
  }
}
