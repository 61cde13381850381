/*
 * Abstract data binding for the item_jpush_log layout, exposing its three text views as final
 * fields set through the constructor. Every static factory resolves to a ViewDataBinding helper
 * keyed by R.layout.item_jpush_log: the inflate overloads call inflateInternal and the bind
 * overloads call the static bind with a component. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemJpushLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive already resolved from the caller, normally the subclass the binding mapper
   * creates; nothing is looked up here.
   */
  public ItemJpushLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemJpushLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJpushLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJpushLogBinding>inflateInternal(inflater, R.layout.item_jpush_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJpushLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJpushLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view whose layout params are not taken
    // from any parent.
    return ViewDataBinding.<ItemJpushLogBinding>inflateInternal(inflater, R.layout.item_jpush_log, null, false, component);
  }

  public static ItemJpushLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJpushLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ItemJpushLogBinding)bind(component, view, R.layout.item_jpush_log);
  }
}
