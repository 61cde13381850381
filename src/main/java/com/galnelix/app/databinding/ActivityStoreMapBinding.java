/*
 * Holds direct references to the views of the activity_store_map layout, with no bindable
 * variables and no setters. Sixteen views are set once by the constructor and exposed as final
 * fields, from the map view and title bar to the search input, clear button, list, refresh layout
 * and state layout. The static inflate and bind overloads all resolve to ViewDataBinding calls
 * with R.layout.activity_store_map, filling in the default binding component when none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivUpCollapse;

  /**
   * Only referenced here; nothing in this class forwards activity lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat searchLl;

  /**
   * StateLayout and SmartRefreshLayout come from outside libraries; this class only holds them.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount goes straight to the
   * base class.
   */
  public ActivityStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EditText inputEt, ImageView ivBack, ImageView ivClearInput,
      ImageView ivUpCollapse, MapView mapView, View placeholder, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayoutCompat searchLl, StateLayout stateLayout,
      FrameLayout titleBar, TextView tvAddressName, TextView tvInput, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.inputEt = inputEt;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.ivUpCollapse = ivUpCollapse;
    this.mapView = mapView;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLl = searchLl;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAddressName = tvAddressName;
    this.tvInput = tvInput;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityStoreMapBinding>inflateInternal(inflater, R.layout.activity_store_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreMapBinding>inflateInternal(inflater, R.layout.activity_store_map, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default binding component.
   */
  public static ActivityStoreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_store_map layout.
    return (ActivityStoreMapBinding)bind(component, view, R.layout.activity_store_map);
  }
}
