/*
 * Declares the data-binding class for activity_recycle_address. Its views are a back ImageView, a
 * bottom RelativeLayout, an add LinearLayout, a map view and two address text views. It also has
 * two bindable variables: a NaviActions click handler and a RecycleActivityStates state. Getters
 * read the protected fields directly, while the setters are abstract, so the concrete subclass
 * decides whether a change marks the binding dirty. The static factories pass this layout's ID to
 * ViewDataBinding's bind and inflateInternal, using DataBindingUtil's default component unless one
 * is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleOrderAddressActivity;

public abstract class ActivityRecycleAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  /**
   * Read by the subclass when a view is clicked, so the handler in place at tap time is the one
   * called.
   */
  @Bindable
  protected RecycleOrderAddressActivity.NaviActions mClick;

  /**
   * Stored for the state variable; whether setting it triggers a rebind depends on the subclass
   * setter.
   */
  @Bindable
  protected RecycleOrderAddressActivity.RecycleActivityStates mState;

  /**
   * The subclass passes views pulled from its mapped bindings array; _localFieldCount is the
   * number of observable fields it watches.
   */
  public ActivityRecycleAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RelativeLayout bottom, LinearLayout linAdd, MapView map,
      TextView tvAddress1, TextView tvAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.linAdd = linAdd;
    this.map = map;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
  }

  @Nullable
  public RecycleOrderAddressActivity.NaviActions getClick() {
    return mClick;
  }

  /**
   * Implementations store the handler in mClick; the getter above returns that field.
   */
  public abstract void setClick(@Nullable RecycleOrderAddressActivity.NaviActions click);

  @Nullable
  public RecycleOrderAddressActivity.RecycleActivityStates getState() {
    return mState;
  }

  public abstract void setState(@Nullable RecycleOrderAddressActivity.RecycleActivityStates state);

  /**
   * Uses the default component, like the overload without a component argument below.
   */
  public static ActivityRecycleAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID, so view must be the root of activity_recycle_address.
    return (ActivityRecycleAddressBinding)bind(component, view, R.layout.activity_recycle_address);
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRecycleAddressBinding)inflateInternal(inflater, R.layout.activity_recycle_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached and its layout_ attributes are not
    // resolved.
    return (ActivityRecycleAddressBinding)inflateInternal(inflater, R.layout.activity_recycle_address, null, false, component);
  }
}
