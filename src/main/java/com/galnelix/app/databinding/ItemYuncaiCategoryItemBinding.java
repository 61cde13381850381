/*
 * Abstract binding for one category item row, with a title TextView and three bindable variables:
 * a YunCaiProfessionBean, a BaseAdapterItemCall and the row's position. The setters are abstract,
 * so a concrete subclass stores each value and refreshes the views, while the getters here return
 * whatever was stored last. The static inflate and bind overloads resolve that subclass through
 * ViewDataBinding's helpers, keyed by R.layout.item_yuncai_category_item.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

public abstract class ItemYuncaiCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected YunCaiProfessionBean mData;

  @Bindable
  protected BaseAdapterItemCall mItemCall;

  /**
   * Boxed Integer, so the position is null until it is set, and unboxing it before then throws.
   */
  @Bindable
  protected Integer mPosition;

  public ItemYuncaiCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setData(@Nullable YunCaiProfessionBean data);

  @Nullable
  public YunCaiProfessionBean getData() {
    // Returns null until setData has been called.
    return mData;
  }

  public abstract void setItemCall(@Nullable BaseAdapterItemCall itemCall);

  @Nullable
  public BaseAdapterItemCall getItemCall() {
    return mItemCall;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemYuncaiCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYuncaiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and adds the layout to root when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYuncaiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the generic binding type.
    return (ItemYuncaiCategoryItemBinding)ViewDataBinding.<ItemYuncaiCategoryItemBinding>inflateInternal(inflater, R.layout.item_yuncai_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemYuncaiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemYuncaiCategoryItemBinding)ViewDataBinding.<ItemYuncaiCategoryItemBinding>inflateInternal(inflater, R.layout.item_yuncai_category_item, null, false, component);
  }

  public static ItemYuncaiCategoryItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYuncaiCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for R.layout.item_yuncai_category_item and casts it to
    // this type.
    return (ItemYuncaiCategoryItemBinding)bind(component, view, R.layout.item_yuncai_category_item);
  }
}
