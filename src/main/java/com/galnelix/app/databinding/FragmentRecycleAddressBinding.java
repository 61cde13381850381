/*
 * Declares the typed handle for the address page layout: six views, including a map view, a search
 * field, an address list and a city label, plus one bindable click handler. Callers inflate or
 * bind the layout through the static factories and then call setClickHandler.
 * FragmentRecycleAddressBindingImpl implements that setter and routes back button and city label
 * clicks to the handler.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.AddressActivity;

public abstract class FragmentRecycleAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView cityText;

  /**
   * The implementation reads this at click time instead of copying it into the listeners, so
   * replacing it takes effect on the next click.
   */
  @Bindable
  public AddressActivity.AddressClickHandler mClickHandler;

  /**
   * Each view parameter is stored in the matching final field. _localFieldCount is zero for this
   * layout, since nothing in it is observed.
   */
  public FragmentRecycleAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, EditText searchInput, ImageView locationIcon,
      MapView mapView, RecyclerView addressList, TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.locationIcon = locationIcon;
    this.mapView = mapView;
    this.addressList = addressList;
    this.cityText = cityText;
  }

  public abstract void setClickHandler(@Nullable AddressActivity.AddressClickHandler clickHandler);

  @Nullable
  public AddressActivity.AddressClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * When root is non-null it supplies layout parameters, and attachToRoot controls whether the
   * view is added to it. This overload uses the default component.
   */
  @NonNull
  public static FragmentRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleAddressBinding>inflateInternal(inflater, R.layout.fragment_recycle_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentRecycleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleAddressBinding>inflateInternal(inflater, R.layout.fragment_recycle_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recycle_address instead of inflating a new one.
   */
  public static FragmentRecycleAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycleAddressBinding)bind(component, view, R.layout.fragment_recycle_address);
  }
}
