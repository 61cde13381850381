/*
 * Holds typed references to the map-picker screen's views and a click-listener variable. Its
 * static factories either inflate the activity_map_picker layout or attach to an existing view.
 * Every factory passes the same layout id to ViewDataBinding.inflateInternal or bind, so the
 * concrete subclass that the data binding runtime returns decides how views are found and when
 * listener changes reach them. Callers set the listener through setPresenter, which subclasses
 * implement, and getPresenter only reads the stored field.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.live.module.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMapPickerBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so they match the inflated layout
   * for the binding's whole life. They are marked non-null, so the subclass must supply every one.
   */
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
  public final ImageView ivPullDown;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Click listener shared by the clickable views. The subclass's setPresenter writes it and
   * getPresenter reads it back; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views arrive already resolved from the inflated tree.
   */
  public ActivityMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageButton btnLocation, EditText etSearch, ImageView ivIconClear,
      ImageView ivIconSearch, ImageView ivPullDown, MapView mapView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTop, RecyclerView rvAddressList,
      TextView tvAddress, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnLocation = btnLocation;
    this.etSearch = etSearch;
    this.ivIconClear = ivIconClear;
    this.ivIconSearch = ivIconSearch;
    this.ivPullDown = ivPullDown;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvAddressList = rvAddressList;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating one; the view must come from the
   * activity_map_picker layout.
   */
  public static ActivityMapPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by this layout id.
   */
  @Deprecated
  public static ActivityMapPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapPickerBinding)bind(component, view, R.layout.activity_map_picker);
  }
}
