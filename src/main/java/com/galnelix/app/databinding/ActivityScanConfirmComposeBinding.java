/*
 * Binds the activity_scan_confirm_compose layout, whose only view is a ComposeView. It exposes
 * that view as a field, plus inflate and bind helpers that use DataBindingUtil's default component
 * unless one is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ActivityScanConfirmComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * composeView is the single view this binding holds.
   */
  public ActivityScanConfirmComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityScanConfirmComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanConfirmComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new view to root when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanConfirmComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this layout id.
    return ViewDataBinding.<ActivityScanConfirmComposeBinding>inflateInternal(inflater, R.layout.activity_scan_confirm_compose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanConfirmComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityScanConfirmComposeBinding>inflateInternal(inflater, R.layout.activity_scan_confirm_compose, null, false, component);
  }

  public static ActivityScanConfirmComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanConfirmComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it.
    return (ActivityScanConfirmComposeBinding)bind(component, view, R.layout.activity_scan_confirm_compose);
  }
}
