/*
 * Exposes the single identified view of the item_home_location layout, a RoundImageView, through a
 * binding created by the data binding runtime. The static methods without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to overloads that take one, which
 * create the concrete binding for item_home_location and cast it to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImge;

  public ItemHomeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImge) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this view from slot 1 of its mapped array.
    this.ivImge = ivImge;
  }

  public static ItemHomeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_home_location, since that layout ID selects the
    // binding class.
    return (ItemHomeLocationBinding)bind(component, view, R.layout.item_home_location);
  }

  @Deprecated
  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and binds the result.
    return (ItemHomeLocationBinding)inflateInternal(inflater, R.layout.item_home_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent and its root layout parameters are left unresolved.
    return (ItemHomeLocationBinding)inflateInternal(inflater, R.layout.item_home_location, null, false, component);
  }
}
