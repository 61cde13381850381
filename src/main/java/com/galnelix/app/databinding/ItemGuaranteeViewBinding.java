/*
 * Declares a binding for the item_guarantee_view layout with one bindable value, a
 * ProductDetails.GuaranteeListBean. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_guarantee_view, and both bind overloads end in the base bind with that id.
 * The getter returns the stored field. The setter is abstract, so the subclass decides how a new
 * value marks the views dirty and schedules the text update.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;

public abstract class ItemGuaranteeViewBinding extends ViewDataBinding {
  /**
   * Meant to be changed through setGuarantee; assigning the public field directly raises no dirty
   * flag, so the views would not refresh.
   */
  @Bindable
  public ProductDetails.GuaranteeListBean guarantee;

  /**
   * Passes no view references because the subclass keeps its own.
   */
  public ItemGuaranteeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects the concrete binding from R.layout.item_guarantee_view and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGuaranteeViewBinding>inflateInternal(inflater, R.layout.item_guarantee_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuaranteeViewBinding>inflateInternal(inflater, R.layout.item_guarantee_view, null, false, component);
  }

  public static ItemGuaranteeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuaranteeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuaranteeViewBinding)bind(component, view, R.layout.item_guarantee_view);
  }

  @Nullable
  public ProductDetails.GuaranteeListBean getGuarantee() {
    return guarantee;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setGuarantee(@Nullable ProductDetails.GuaranteeListBean guarantee);
}
