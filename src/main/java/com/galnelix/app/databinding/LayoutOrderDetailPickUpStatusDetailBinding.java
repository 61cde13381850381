/*
 * Binds the single TextView of layout_order_detail_pick_up_status_detail and declares no bindable
 * variables, so callers work through tvLookPickupDetail directly. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout's resource id. The overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class LayoutOrderDetailPickUpStatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLookPickupDetail;

  //region [Constructor]
  public LayoutOrderDetailPickUpStatusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLookPickupDetail) {
    // Stores the one view reference once; the superclass keeps the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLookPickupDetail = tvLookPickupDetail;
  }
  //endregion

  public static LayoutOrderDetailPickUpStatusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailPickUpStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPickUpStatusDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOrderDetailPickUpStatusDetailBinding)bind(component, view, R.layout.layout_order_detail_pick_up_status_detail);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and binds in one call; with attachToRoot true the returned binding's
    // root is already a child of root.
    return (LayoutOrderDetailPickUpStatusDetailBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_status_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPickUpStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and the caller must add it
    // to a hierarchy.
    return (LayoutOrderDetailPickUpStatusDetailBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_status_detail, null, false, component);
  }
}
