/*
 * Declares the data-binding type for the tab_message_number layout. It exposes the layout's image,
 * name text and unread-count badge as final fields set by the constructor. The static bind and
 * inflate overloads without a component supply DataBindingUtil's default component and forward to
 * the overloads that take one. Those ask ViewDataBinding to bind or inflate this layout id and
 * cast the result to this type.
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
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class TabMessageNumberBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final com.galnelix.app.widget.CountBadgeView tvUnreadCount;

  /**
   * Subclasses pass in the three child views already found in the tree; the component, root and
   * field count go to ViewDataBinding.
   */
  public TabMessageNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, TextView tvName,
      com.galnelix.app.widget.CountBadgeView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
  }

  public static TabMessageNumberBinding bind(@NonNull final View view) {
    // Supplies the app-wide default component, then binds through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabMessageNumberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMessageNumberBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated view using this layout id; the returned object is cast to this
    // type.
    return (TabMessageNumberBinding)bind(component, view, R.layout.tab_message_number);
  }

  @Deprecated
  @NonNull
  public static TabMessageNumberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root and attachToRoot are passed to inflation unchanged.
    return (TabMessageNumberBinding)inflateInternal(inflater, R.layout.tab_message_number, root, attachToRoot, component);
  }

  @NonNull
  public static TabMessageNumberBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabMessageNumberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return (TabMessageNumberBinding)inflateInternal(inflater, R.layout.tab_message_number, null, false, component);
  }
}
