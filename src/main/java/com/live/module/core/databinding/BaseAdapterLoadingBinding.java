/*
 * Gives typed access to the loading row's text view in the base_adapter_loading layout, with no
 * bindable variables. Static factories inflate that layout or bind an existing view through the
 * data binding runtime.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

/**
 * Has no variables to set, so tvLoadingText changes only when callers write to it directly.
 */
public abstract class BaseAdapterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoadingText;

  public BaseAdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingText = tvLoadingText;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static BaseAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseAdapterLoadingBinding>inflateInternal(inflater, R.layout.base_adapter_loading, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component and inflates detached, with no parent.
   */
  @Deprecated
  @NonNull
  public static BaseAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseAdapterLoadingBinding>inflateInternal(inflater, R.layout.base_adapter_loading, null, false, component);
  }

  /**
   * Binds a view that was inflated from base_adapter_loading.
   */
  public static BaseAdapterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAdapterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseAdapterLoadingBinding)bind(component, view, R.layout.base_adapter_loading);
  }
}
