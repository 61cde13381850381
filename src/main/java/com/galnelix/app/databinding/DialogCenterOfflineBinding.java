/*
 * Holds final references to three views of the dialog_center_offline layout, two text views and an
 * image view, and offers static inflate and bind helpers that return the concrete binding. The
 * non-deprecated helpers fill in DataBindingUtil.getDefaultComponent() and delegate. Inflation
 * goes through inflateInternal with the layout id, and bind casts the result of the base bind for
 * that id.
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

import com.galnelix.app.R;

/**
 * Offline-payment result popup: waiting time, tip and close.
 */
public abstract class DialogCenterOfflineBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivClose;

  /**
   * Subclasses must pass tvDesc, tvTips and ivClose in this order, and the base constructor runs
   * first with the component, root and field count.
   */
  protected DialogCenterOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc,
      TextView tvTips,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogCenterOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterOfflineBinding>inflateInternal(inflater, R.layout.dialog_center_offline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCenterOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is left detached and gets no container layout params.
    return ViewDataBinding.<DialogCenterOfflineBinding>inflateInternal(inflater, R.layout.dialog_center_offline, null, false, component);
  }

  public static DialogCenterOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class wraps the view.
    return (DialogCenterOfflineBinding)bind(component, view, R.layout.dialog_center_offline);
  }
}
