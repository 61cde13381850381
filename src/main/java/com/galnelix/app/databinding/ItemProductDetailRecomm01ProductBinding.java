/*
 * Wraps the views of the item_product_detail_recomm01_product layout, a price view, a rounded
 * image and two text views, and exposes each as a final public field that is set once in the
 * constructor. Callers get an instance through the static bind and inflate methods. The short
 * forms fill in DataBindingUtil's default component and forward to the component-taking forms.
 * Those forms pass this layout id to ViewDataBinding's bind or inflateInternal and cast the result
 * to this type.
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
import com.galnelix.app.widget.price.NewAppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemProductDetailRecomm01ProductBinding extends ViewDataBinding {
  @NonNull
  public final NewAppCompatPriceView priceViewReduce;

  @NonNull
  public final RoundImageView rivPic;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPriceDesc;

  /**
   * The views arrive already looked up, in the argument order a subclass supplies. Because the
   * fields are final, a binding always refers to the same four views.
   */
  public ItemProductDetailRecomm01ProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewAppCompatPriceView priceViewReduce, RoundImageView rivPic,
      TextView tvProductName, TextView tvProductPriceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceViewReduce = priceViewReduce;
    this.rivPic = rivPic;
    this.tvProductName = tvProductName;
    this.tvProductPriceDesc = tvProductPriceDesc;
  }

  public static ItemProductDetailRecomm01ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailRecomm01ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailRecomm01ProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must come from. The cast assumes
    // the object it returns for that id is of this type.
    return (ItemProductDetailRecomm01ProductBinding)bind(component, view, R.layout.item_product_detail_recomm01_product);
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm01ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to root.
    return (ItemProductDetailRecomm01ProductBinding)inflateInternal(inflater, R.layout.item_product_detail_recomm01_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailRecomm01ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm01ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is neither attached nor given layout parameters
    // from a parent. The caller must add it to a parent later.
    return (ItemProductDetailRecomm01ProductBinding)inflateInternal(inflater, R.layout.item_product_detail_recomm01_product, null, false, component);
  }
}
