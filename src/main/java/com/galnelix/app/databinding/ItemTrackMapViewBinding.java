/*
 * Exposes typed references to the six views of the item_track_map_view layout: two TextViews and
 * four plain Views. No bindable variables are declared, so after inflation callers use the view
 * fields directly. The static factories all end in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id, and use DataBindingUtil's default component when none is supplied.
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

@SuppressWarnings("unused")
public abstract class ItemTrackMapViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vGuide;

  @NonNull
  public final View vShou;

  @NonNull
  public final View vTop;

  /**
   * Receives views the subclass has already located. The argument order must match the order in
   * which the subclass passes its binding slots.
   */
  public ItemTrackMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle, View vBottom, View vGuide, View vShou, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vGuide = vGuide;
    this.vShou = vShou;
    this.vTop = vTop;
  }

  @NonNull
  public static ItemTrackMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the view is attached to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackMapViewBinding>inflateInternal(inflater, R.layout.item_track_map_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrackMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the binding it returns is detached.
    return ViewDataBinding.<ItemTrackMapViewBinding>inflateInternal(inflater, R.layout.item_track_map_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrackMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_track_map_view, the layout id passed here.
    return (ItemTrackMapViewBinding)bind(component, view, R.layout.item_track_map_view);
  }
}
