/*
 * Declares the data-binding type for item_integral, with three AppCompatTextView references and
 * one bindable variable, mData, of type IntegralDetailsChildData. Subclasses implement setData to
 * store the value and schedule a rebind, while getData simply returns the field. The static
 * factories inflate or bind through ViewDataBinding using this layout id. The non-deprecated ones
 * add DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData;

public abstract class ItemIntegralBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTypeNumber;

  /**
   * Protected so the subclass's setData can write it directly. It stays null until setData is
   * called.
   */
  @Bindable
  protected IntegralDetailsChildData mData;

  public ItemIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivTitle, AppCompatTextView tvDateTime, AppCompatTextView tvTypeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tvDateTime = tvDateTime;
    this.tvTypeNumber = tvTypeNumber;
  }

  /**
   * Implementations must store the value in mData and mark the binding dirty, or the views will
   * not refresh.
   */
  public abstract void setData(@Nullable IntegralDetailsChildData data);

  @Nullable
  public IntegralDetailsChildData getData() {
    return mData;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and a null, unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_integral with the given root and attach flag, then
    // binds it using component.
    return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, null, false, component);
  }

  public static ItemIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_integral resolving to this binding type.
    return (ItemIntegralBinding)bind(component, view, R.layout.item_integral);
  }
}
