/*
 * Holds typed references to the views of the dialog_store_address layout (a close image, three
 * text views, a refresh container, a state container and a list) and offers static factories that
 * produce an instance for that layout. The factories without a component argument pass the default
 * binding component on to the deprecated overloads. Those overloads hand the layout id to the
 * binding library and cast whatever object it returns to this type. Each view field is final and
 * set once in the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView storeCount;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvMore;

  /**
   * The concrete subclass calls this after it has located the views. _localFieldCount goes
   * straight to the base class, which sizes its observable-field tracking from it.
   */
  public DialogStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StateLayout stateLayout, TextView storeCount, TextView tvCurrentAddress, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.storeCount = storeCount;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvMore = tvMore;
  }

  /**
   * Wraps a view already inflated from dialog_store_address instead of inflating a new one.
   */
  public static DialogStoreAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding library maps this layout id to a subclass of this type.
    return (DialogStoreAddressBinding)bind(component, view, R.layout.dialog_store_address);
  }

  @Deprecated
  @NonNull
  public static DialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStoreAddressBinding)inflateInternal(inflater, R.layout.dialog_store_address, root, attachToRoot, component);
  }

  /**
   * The single-argument form inflates with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static DialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the root that need a container are not turned into
    // layout parameters until the view is added somewhere.
    return (DialogStoreAddressBinding)inflateInternal(inflater, R.layout.dialog_store_address, null, false, component);
  }
}
