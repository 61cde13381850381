/*
 * Carries references to the dialog_track_map views: four text views, a close image, a plain view
 * and a list. Static factories produce an instance either from a fresh inflation or from an
 * existing view. Calls that omit a component are routed through the default binding component
 * before the binding library is asked for the object bound to R.layout.dialog_track_map.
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

import com.galnelix.app.R;

public abstract class DialogTrackMapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final View vLine;

  /**
   * vLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  public DialogTrackMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMaps, TextView tvCom, TextView tvCopy, TextView tvNo, TextView tvTitle,
      ImageView vClose, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMaps = rvMaps;
    this.tvCom = tvCom;
    this.tvCopy = tvCopy;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.vLine = vLine;
  }

  /**
   * Binds an existing view hierarchy inflated from dialog_track_map rather than creating one.
   */
  public static DialogTrackMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; a binding for the layout is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrackMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if the binding library resolves this layout to a subclass of this abstract
    // type; otherwise the cast fails.
    return (DialogTrackMapBinding)bind(component, view, R.layout.dialog_track_map);
  }

  @Deprecated
  @NonNull
  public static DialogTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTrackMapBinding)inflateInternal(inflater, R.layout.dialog_track_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (DialogTrackMapBinding)inflateInternal(inflater, R.layout.dialog_track_map, null, false, component);
  }
}
