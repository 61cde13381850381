/*
 * Declares the data-binding type for R.layout.view_search_empty_new and exposes four of its
 * children as final fields: a FlexboxLayout, two LinearLayout groups and a TextView. A subclass
 * finds these views by id and passes them to the constructor. The factory methods come in pairs:
 * those without a component use DataBindingUtil.getDefaultComponent(), and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, casting the binding
 * it gets back to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;

public abstract class ViewSearchEmptyNewBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the views found for flex_brand,
   * group_filter_no_null, group_filter_null and view_reset.
   */
  @NonNull
  public final FlexboxLayout flexBrand;

  @NonNull
  public final LinearLayout groupFilterNoNull;

  @NonNull
  public final LinearLayout groupFilterNull;

  @NonNull
  public final TextView viewReset;

  /**
   * The view arguments must arrive in this order; the subclass picks them from its bindings array
   * by slot number, so a swapped argument would put the wrong view in a field or fail its cast.
   */
  public ViewSearchEmptyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBrand, LinearLayout groupFilterNoNull, LinearLayout groupFilterNull,
      TextView viewReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBrand = flexBrand;
    this.groupFilterNoNull = groupFilterNoNull;
    this.groupFilterNull = groupFilterNull;
    this.viewReset = viewReset;
  }

  @NonNull
  public static ViewSearchEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<ViewSearchEmptyNewBinding>inflateInternal(inflater, R.layout.view_search_empty_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchEmptyNewBinding>inflateInternal(inflater, R.layout.view_search_empty_new, null, false, component);
  }

  public static ViewSearchEmptyNewBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil; the view passed in must be the
    // root of a view_search_empty_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchEmptyNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchEmptyNewBinding)bind(component, view, R.layout.view_search_empty_new);
  }
}
