/*
 * Gives typed access to the single text view of the base_adapter_bottom layout plus a bindable
 * String. Static factories inflate that layout or bind an existing view through the data binding
 * runtime. The subclass implements setData and decides when the string reaches the text view,
 * while getData returns the last stored value.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

public abstract class BaseAdapterBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomText;

  /**
   * Text for the bottom row; null until setData is called.
   */
  @Bindable
  protected String mData;

  /**
   * The text view arrives already found in the inflated tree and is kept for the binding's
   * lifetime.
   */
  public BaseAdapterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomText = tvBottomText;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static BaseAdapterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static BaseAdapterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseAdapterBottomBinding>inflateInternal(inflater, R.layout.base_adapter_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAdapterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdapterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout parameters.
    return ViewDataBinding.<BaseAdapterBottomBinding>inflateInternal(inflater, R.layout.base_adapter_bottom, null, false, component);
  }

  /**
   * For a view already inflated from base_adapter_bottom.
   */
  public static BaseAdapterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAdapterBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseAdapterBottomBinding)bind(component, view, R.layout.base_adapter_bottom);
  }
}
