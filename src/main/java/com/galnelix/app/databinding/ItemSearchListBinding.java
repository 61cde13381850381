/*
 * Abstract binding for the item_search_list layout. It exposes the title image, title text and
 * RecyclerView, and holds a bindable adapter whose setter the subclass implements. Every static
 * bind and inflate overload ends in the library's bind or inflateInternal with this layout id.
 * Each uses the default component when the caller passes none and casts the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through setAdapter, so each change can be flagged and a rebind scheduled;
   * executeBindings reads it from here.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   * ItemSearchListBindingImpl passes 0.
   */
  public ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RecyclerView rvHotList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvHotList = rvHotList;
    this.tvTitle = tvTitle;
  }

  /**
   * The new adapter is stored at once, but it reaches rvHotList only when the next executeBindings
   * pass runs.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    // The default component set on DataBindingUtil may be null, and the overload below accepts
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_search_list, since the library picks
    // the binding class by layout id.
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container, and the caller must attach the view itself.
    return (ItemSearchListBinding)inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchListBinding)inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }
}
