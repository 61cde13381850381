/*
 * Holds the title TextView and the TagFlowLayout of the item_sku_attr_view layout, with no
 * bindable variables. The static inflate and bind factories pass DataBindingUtil's default
 * component into ViewDataBinding, which builds the concrete binding for this layout.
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
import com.smallmarker.tagflowlayout.TagFlowLayout;

public abstract class ItemSkuAttrViewBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tflContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes these from bindings slots 2 and 1 of its mapped array.
   */
  public ItemSkuAttrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tflContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tflContent = tflContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSkuAttrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkuAttrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither parented nor attached, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSkuAttrViewBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated item_sku_attr_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuAttrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once.
    return ViewDataBinding.<ItemSkuAttrViewBinding>inflateInternal(inflater, R.layout.item_sku_attr_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSkuAttrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkuAttrViewBinding>inflateInternal(inflater, R.layout.item_sku_attr_view, null, false, component);
  }

  @Deprecated
  public static ItemSkuAttrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_sku_attr_view.
    return (ItemSkuAttrViewBinding)bind(component, view, R.layout.item_sku_attr_view);
  }
}
