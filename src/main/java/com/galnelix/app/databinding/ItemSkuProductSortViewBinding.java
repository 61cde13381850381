/*
 * Abstract binding for the item_sku_product_sort_view layout that exposes an image view, a
 * ConstraintLayout container and a name text view, plus one bindable String. The string is changed
 * only through the abstract setData, which the subclass implements, and is read back with getData.
 * The static inflate and bind overloads all pass this layout id on to ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemSkuProductSortViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The container here is also the layout's root view, since the Impl takes it from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  /**
   * A single string drives the sort item, and the field stays null until setData is called.
   */
  @Bindable
  public String mData;

  /**
   * The constructor parameter names follow the layout ids, while the public fields use the shorter
   * names image, container and name, and the mapping between them is image from ivImage, container
   * from llBg and name from tvName.
   */
  public ItemSkuProductSortViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ConstraintLayout llBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.container = llBg;
    this.name = tvName;
  }

  /**
   * The implementation records the value, flags it dirty, notifies id 3 and asks for a rebind.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemSkuProductSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates the layout detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuProductSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller owns the returned root and has to attach it to a hierarchy.
    return ViewDataBinding.<ItemSkuProductSortViewBinding>inflateInternal(inflater, R.layout.item_sku_product_sort_view, null, false, component);
  }

  @NonNull
  public static ItemSkuProductSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuProductSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuProductSortViewBinding>inflateInternal(inflater, R.layout.item_sku_product_sort_view, root, attachToRoot, component);
  }

  public static ItemSkuProductSortViewBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuProductSortViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSkuProductSortViewBinding)bind(component, view, R.layout.item_sku_product_sort_view);
  }
}
