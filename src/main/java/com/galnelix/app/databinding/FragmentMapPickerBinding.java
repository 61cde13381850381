/*
 * Holds typed references to the fragment_map_picker views, including the map, search field and
 * address list. It also carries one bindable variable, a click listener named presenter. The
 * static inflate and bind overloads pass this layout id to the ViewDataBinding helpers and cast
 * the result, using DataBindingUtil.getDefaultComponent() when no component is given. Storing the
 * presenter is left to the concrete subclass, and the getter reads the protected field that setter
 * writes.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.mine.address.CustomMapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentMapPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivIconClear;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * Written by the subclass's setPresenter and read by getPresenter. It stays null until a
   * presenter is set.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * A subclass passes views already located in the inflated tree. The fields are final, so the
   * references cannot be replaced later.
   */
  public FragmentMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageButton btnLocation, EditText etSearch, ImageView ivIconClear,
      ImageView ivIconSearch, CustomMapView mapView, SmartRefreshLayout refreshLayout,
      RecyclerView rvAddressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnLocation = btnLocation;
    this.etSearch = etSearch;
    this.ivIconClear = ivIconClear;
    this.ivIconSearch = ivIconSearch;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.rvAddressList = rvAddressList;
  }

  /**
   * The view should be the root of fragment_map_picker, because the result is cast to this type.
   */
  public static FragmentMapPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the concrete binding, whose setVariable also routes the presenter id here.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @Deprecated
  public static FragmentMapPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id so that ViewDataBinding.bind creates the binding matching this layout.
    return (FragmentMapPickerBinding)bind(component, view, R.layout.fragment_map_picker);
  }

  @Deprecated
  @NonNull
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMapPickerBinding)inflateInternal(inflater, R.layout.fragment_map_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is inflated detached.
    return (FragmentMapPickerBinding)inflateInternal(inflater, R.layout.fragment_map_picker, null, false, component);
  }
}
