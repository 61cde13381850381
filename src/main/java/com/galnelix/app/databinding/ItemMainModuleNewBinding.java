/*
 * Typed data binding holder for item_main_module_new, exposing an ImageView, a RelativeLayout, a
 * HorizontalScrollView and two LinearLayouts. The public static factories go through the base
 * class's bind or inflateInternal with this layout id and cast the result to this abstract type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking overloads.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemMainModuleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hgvIndicator;

  @NonNull
  public final RelativeLayout hgvIndicator1;

  @NonNull
  public final HorizontalScrollView hsvType;

  @NonNull
  public final LinearLayout rvModule;

  @NonNull
  public final LinearLayout rvModule1;

  /**
   * Each view is assigned once to a final field; a subclass must supply them in this order, which
   * is not the order of their tree slots.
   */
  public ItemMainModuleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hgvIndicator, RelativeLayout hgvIndicator1, HorizontalScrollView hsvType,
      LinearLayout rvModule, LinearLayout rvModule1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hgvIndicator = hgvIndicator;
    this.hgvIndicator1 = hgvIndicator1;
    this.hsvType = hsvType;
    this.rvModule = rvModule;
    this.rvModule1 = rvModule1;
  }

  public static ItemMainModuleNewBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainModuleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainModuleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_main_module_new inflation.
    return (ItemMainModuleNewBinding)bind(component, view, R.layout.item_main_module_new);
  }

  @Deprecated
  @NonNull
  public static ItemMainModuleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, LayoutInflater uses it for the inflated root's layout params and
    // attaches the tree only when attachToRoot is true.
    return (ItemMainModuleNewBinding)inflateInternal(inflater, R.layout.item_main_module_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainModuleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the detached, parentless inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainModuleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree, which the caller must add to a container.
    return (ItemMainModuleNewBinding)inflateInternal(inflater, R.layout.item_main_module_new, null, false, component);
  }
}
