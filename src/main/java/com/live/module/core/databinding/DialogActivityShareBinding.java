/*
 * Abstract data binding for dialog_activity_share: it holds the two views with ids and a bindable
 * adapter variable, and every static inflate and bind resolves to ViewDataBinding's
 * inflateInternal or bind with that layout. The concrete class supplies setContentAdapter.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

/**
 * Data binding of dialog_activity_share.
 */
public abstract class DialogActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShares;

  @NonNull
  public final android.view.View vClose;

  /**
   * Set through setContentAdapter and read back by getContentAdapter; null until set.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mContentAdapter;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields the concrete class tracks.
   */
  public DialogActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvShares, android.view.View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShares = rvShares;
    this.vClose = vClose;
  }

  public abstract void setContentAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter contentAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getContentAdapter() {
    return mContentAdapter;
  }

  @NonNull
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default one held by DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the component's mapper yields a subclass of this class for this
    // layout; otherwise it throws ClassCastException.
    return (DialogActivityShareBinding) inflateInternal(inflater, R.layout.dialog_activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no container layout params are applied to the root.
    return (DialogActivityShareBinding) inflateInternal(inflater, R.layout.dialog_activity_share, null, false, component);
  }

  public static DialogActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout.
    return (DialogActivityShareBinding) bind(component, view, R.layout.dialog_activity_share);
  }
}
