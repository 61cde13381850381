/*
 * Abstract data-binding class for the dialog_order_product_list layout. It exposes a product
 * RecyclerView, a title TextView and a close view, and declares no bindable variables. Its static
 * factories inflate R.layout.dialog_order_product_list or wrap an existing view through the
 * data-binding runtime. The overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogOrderProductListBinding extends ViewDataBinding {
  /**
   * Only the reference is exposed; this class sets no adapter or layout manager for it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only generic View calls such as setting a click listener are
   * available without a cast.
   */
  @NonNull
  public final View vClose;

  public DialogOrderProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @NonNull
  public static DialogOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogOrderProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogOrderProductListBinding>inflateInternal(inflater, R.layout.dialog_order_product_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a view tree.
    return ViewDataBinding.<DialogOrderProductListBinding>inflateInternal(inflater, R.layout.dialog_order_product_list, null, false, component);
  }

  @Deprecated
  public static DialogOrderProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type and matched to the layout id given here.
    return (DialogOrderProductListBinding)bind(component, view, R.layout.dialog_order_product_list);
  }
}
