/*
 * Typed access to the multiple-product list item layout, which exposes a single RoundImageView,
 * ivImage, and declares no bindable variables. The inflate overloads resolve
 * item_order_list_multiple_product_view through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view of that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemOrderListMultipleProductViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;

  /**
   * Receives the image view already found in the inflated tree and stores it unchanged; the base
   * class receives the local field count.
   */
  public ItemOrderListMultipleProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemOrderListMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderListMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListMultipleProductViewBinding>inflateInternal(inflater, R.layout.item_order_list_multiple_product_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderListMultipleProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListMultipleProductViewBinding>inflateInternal(inflater, R.layout.item_order_list_multiple_product_view, null, false, component);
  }

  public static ItemOrderListMultipleProductViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListMultipleProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ItemOrderListMultipleProductViewBinding)bind(component, view, R.layout.item_order_list_multiple_product_view);
  }
}
