/*
 * Binds the three TextViews of layout_order_detail_pick_up_status and declares no bindable
 * variables, so text is set through the public fields. Static factories either bind an existing
 * root view or inflate this layout by resource id. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take a component.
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

public abstract class LayoutOrderDetailPickUpStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPickupStatusDesc;

  @NonNull
  public final TextView tvPickupStatusTitle;

  @NonNull
  public final TextView tvPickupTips;

  //region [Constructor]
  public LayoutOrderDetailPickUpStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPickupStatusDesc, TextView tvPickupStatusTitle,
      TextView tvPickupTips) {
    // The three view references arrive from the caller in the order the parameters list them and
    // are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPickupStatusDesc = tvPickupStatusDesc;
    this.tvPickupStatusTitle = tvPickupStatusTitle;
    this.tvPickupTips = tvPickupTips;
  }
  //endregion

  public static LayoutOrderDetailPickUpStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailPickUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPickUpStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of this layout, because bind returns the binding
    // registered for that layout id.
    return (LayoutOrderDetailPickUpStatusBinding)bind(component, view, R.layout.layout_order_detail_pick_up_status);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOrderDetailPickUpStatusBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPickUpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose layout_ attributes are not
    // applied as parent layout params.
    return (LayoutOrderDetailPickUpStatusBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_status, null, false, component);
  }
}
