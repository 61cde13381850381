/*
 * Abstract data-binding class for the category item layout, exposing its add row, its profession
 * RecyclerView and its category title. It declares no bindable variables. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.item_yuncai_category, and those helpers return the concrete binding for that layout.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemYuncaiCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvProfession;

  @NonNull
  public final TextView tvCategory;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public ItemYuncaiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdd, RecyclerView rvProfession, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.rvProfession = rvProfession;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the generic binding type.
    return (ItemYuncaiCategoryBinding)ViewDataBinding.<ItemYuncaiCategoryBinding>inflateInternal(inflater, R.layout.item_yuncai_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemYuncaiCategoryBinding)ViewDataBinding.<ItemYuncaiCategoryBinding>inflateInternal(inflater, R.layout.item_yuncai_category, null, false, component);
  }

  public static ItemYuncaiCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYuncaiCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the shared helper for the binding class registered for this layout id.
    return (ItemYuncaiCategoryBinding)bind(component, view, R.layout.item_yuncai_category);
  }
}
