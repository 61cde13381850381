/*
 * Exposes the single text view of the item_product_features layout. Instances come from static
 * bind and inflate methods. The forms without a component pass DataBindingUtil's default component
 * to the deprecated forms. Those forms give the layout id to ViewDataBinding's bind or
 * inflateInternal and cast what it returns to this type.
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

public abstract class ItemProductFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeature;

  /**
   * tvFeature is stored once and stays fixed for the life of the binding.
   */
  public ItemProductFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeature = tvFeature;
  }

  public static ItemProductFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns an object of this type for this layout id.
    return (ItemProductFeaturesBinding)bind(component, view, R.layout.item_product_features);
  }

  @Deprecated
  @NonNull
  public static ItemProductFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the view is also
    // added to it.
    return (ItemProductFeaturesBinding)inflateInternal(inflater, R.layout.item_product_features, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached, without parent layout parameters.
    return (ItemProductFeaturesBinding)inflateInternal(inflater, R.layout.item_product_features, null, false, component);
  }
}
