/*
 * Gives typed access to the two views of item_sku_increment_view: tflService, a TagFlowLayout, and
 * tvService, a TextView. No variable is declared, so callers fill both views directly after
 * getting an instance from the static factories. These inflate R.layout.item_sku_increment_view or
 * bind an existing view, using DataBindingUtil's default component when none is given.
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

public abstract class ItemSkuIncrementViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TagFlowLayout tflService;

  @NonNull
  public final TextView tvService;

  /**
   * An implementation subclass passes the two views in this order and a local field count, which
   * is the number of observed fields.
   */
  public ItemSkuIncrementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tflService, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tflService = tflService;
    this.tvService = tvService;
  }

  @NonNull
  public static ItemSkuIncrementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkuIncrementViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and true for attachToRoot also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkuIncrementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The fixed layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sku_increment_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSkuIncrementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sku_increment_view, null, false, bindingComponent);
  }

  public static ItemSkuIncrementViewBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_sku_increment_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuIncrementViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the untyped result of ViewDataBinding.bind to this binding type.
    return (ItemSkuIncrementViewBinding)bind(bindingComponent, view, R.layout.item_sku_increment_view);
  }
}
