/*
 * Holds an image view and a RecyclerView from the item_product_detail_recomm02 layout and offers
 * static bind and inflate entry points. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms. Those forms give the layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result to this type. Filling the list and setting the image
 * are left to callers, through the two public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemProductDetailRecomm02Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendImg;

  @NonNull
  public final RecyclerView rvRecommend02List;

  /**
   * Both views are stored in final fields, so one instance always refers to the same pair.
   */
  public ItemProductDetailRecomm02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecommendImg, RecyclerView rvRecommend02List) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendImg = ivRecommendImg;
    this.rvRecommend02List = rvRecommend02List;
  }

  public static ItemProductDetailRecomm02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailRecomm02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailRecomm02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the object ViewDataBinding creates for this layout id is of this type.
    return (ItemProductDetailRecomm02Binding)bind(component, view, R.layout.item_product_detail_recomm02);
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductDetailRecomm02Binding)inflateInternal(inflater, R.layout.item_product_detail_recomm02, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailRecomm02Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false. The view comes back detached
    // and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductDetailRecomm02Binding)inflateInternal(inflater, R.layout.item_product_detail_recomm02, null, false, component);
  }
}
