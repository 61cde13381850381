/*
 * Holds typed references to the four views of the recycle-order layout: a refresh container, its
 * footer, a list and an error view. inflate inflates the layout resource, and bind wraps a view
 * that already exists; both return the concrete subclass chosen by the data binding library. The
 * layout declares no variables, so this class exposes views only.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecycleOrderBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in views it has already located and cast; they are stored once and never
   * change.
   */
  public FragmentRecycleOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfFooter, ErrorView errorView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout params are not applied and nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_order, null, false, component);
  }

  public static FragmentRecycleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_recycle_order layout for the lookup to return
    // this type.
    return (FragmentRecycleOrderBinding)bind(component, view, R.layout.fragment_recycle_order);
  }
}
