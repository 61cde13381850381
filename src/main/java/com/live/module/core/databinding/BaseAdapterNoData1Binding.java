/*
 * Declares the bindable state of the base_adapter_no_data1 layout: an Integer data value, an item
 * callback and an Integer position. Each has a getter over a protected field and an abstract
 * setter. The layout exposes no view fields, so callers work only through these variables. Static
 * factories inflate the layout or bind an existing view through the data binding runtime.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

public abstract class BaseAdapterNoData1Binding extends ViewDataBinding {
  /**
   * Integer that the subclass passes to the image adapter; null until set.
   */
  @Bindable
  protected Integer mData;

  /**
   * Callback object stored for the row; this class only holds it.
   */
  @Bindable
  protected BaseAdapterItemCall mItemCall;

  /**
   * Row position stored alongside the callback; it is boxed, so it may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * No view references are passed because the layout names none.
   */
  public BaseAdapterNoData1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Integer data);

  @Nullable
  public Integer getData() {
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

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static BaseAdapterNoData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdapterNoData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseAdapterNoData1Binding>inflateInternal(inflater, R.layout.base_adapter_no_data1, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAdapterNoData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with an explicit component, so the root has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static BaseAdapterNoData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseAdapterNoData1Binding>inflateInternal(inflater, R.layout.base_adapter_no_data1, null, false, component);
  }

  /**
   * The view must come from base_adapter_no_data1.
   */
  public static BaseAdapterNoData1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAdapterNoData1Binding bind(@NonNull View view, @Nullable Object component) {
    return (BaseAdapterNoData1Binding)bind(component, view, R.layout.base_adapter_no_data1);
  }
}
