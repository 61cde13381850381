/*
 * Gives typed, non-null access to a recommendation list and its title text in the
 * item_product_detail_recomm01 layout. It is created by inflating that layout or by wrapping a
 * root already inflated from it. Overloads without a component argument supply DataBindingUtil's
 * default and forward to the deprecated overloads, which call the base class with the layout id.
 * The list's adapter and layout manager are not set here.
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

public abstract class ItemProductDetailRecomm01Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommend01List;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are supplied by a subclass that has already found them in the tree;
   * _localFieldCount goes to the base class unchanged.
   */
  public ItemProductDetailRecomm01Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommend01List, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend01List = rvRecommend01List;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProductDetailRecomm01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailRecomm01Binding>inflateInternal(inflater, R.layout.item_product_detail_recomm01, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailRecomm01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ItemProductDetailRecomm01Binding>inflateInternal(inflater, R.layout.item_product_detail_recomm01, null, false, component);
  }

  public static ItemProductDetailRecomm01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailRecomm01Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductDetailRecomm01Binding)bind(component, view, R.layout.item_product_detail_recomm01);
  }
}
