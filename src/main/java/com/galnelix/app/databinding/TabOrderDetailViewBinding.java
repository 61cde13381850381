/*
 * Abstract data-binding handle for tab_order_detail_view that exposes no views of its own. The
 * inflate overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated overloads, which call inflateInternal with this layout id. The bind overloads work
 * the same way through ViewDataBinding.bind, and the concrete subclass supplies the binding
 * behaviour.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class TabOrderDetailViewBinding extends ViewDataBinding {
  /**
   * No view fields are taken, so subclasses forward only the component, root and local field
   * count.
   */
  public TabOrderDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabOrderDetailViewBinding>inflateInternal(inflater, R.layout.tab_order_detail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<TabOrderDetailViewBinding>inflateInternal(inflater, R.layout.tab_order_detail_view, null, false, component);
  }

  public static TabOrderDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabOrderDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabOrderDetailViewBinding)bind(component, view, R.layout.tab_order_detail_view);
  }
}
