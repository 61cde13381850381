/*
 * Gives typed access to the one ImageView in the item_product_menu layout through data binding.
 * Every bind and inflate overload ends in the base class's bind or inflateInternal with that
 * layout id. The overloads that take no component argument fill in DataBindingUtil's default
 * component, and each result is cast to this type. The class is abstract, so the object the caller
 * gets back comes from the data-binding machinery for that layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemProductMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  public ItemProductMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public static ItemProductMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductMenuBinding)bind(component, view, R.layout.item_product_menu);
  }

  @NonNull
  public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands off to the four-argument overload, so the default component is filled in at a single
   * place.
   */
  @NonNull
  public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductMenuBinding)inflateInternal(inflater, R.layout.item_product_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return (ItemProductMenuBinding)inflateInternal(inflater, R.layout.item_product_menu, null, false, component);
  }
}
