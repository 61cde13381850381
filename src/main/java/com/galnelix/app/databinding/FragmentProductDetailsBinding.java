/*
 * Declares the typed handle for the product details layout: an image and a RecyclerView that are
 * looked up once, plus three bindable values that drive the list: a states holder, an adapter and
 * a scroll listener. Callers get an instance through inflate or bind, then pass values in through
 * the setters. The setters are abstract; FragmentProductDetailsBindingImpl implements them by
 * storing each value and scheduling a view update. The getters here just return the stored fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvProductDetails;

  /**
   * Holds what setStates last received; the implementation reads its categoryList to fill
   * rvProductDetails. Null is allowed, and the list then receives null.
   */
  @Bindable
  public ProductDetailsActivity.ProductDetailsStates mStates;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.OnScrollListener mScrollListener;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is how many
   * observable fields the subclass watches, which is one for this layout.
   */
  public FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, RecyclerView rvProductDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.rvProductDetails = rvProductDetails;
  }

  public abstract void setStates(@Nullable ProductDetailsActivity.ProductDetailsStates states);

  @Nullable
  public ProductDetailsActivity.ProductDetailsStates getStates() {
    return mStates;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setScrollListener(@Nullable RecyclerView.OnScrollListener scrollListener);

  @Nullable
  public RecyclerView.OnScrollListener getScrollListener() {
    return mScrollListener;
  }

  /**
   * When root is non-null it supplies layout parameters, and attachToRoot decides whether the
   * inflated view is added to it. This overload uses the default binding component.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * For a view already inflated from fragment_product_details; it wraps that view instead of
   * inflating again.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
