/*
 * Abstract binding for the item_main_type_page_icon_list layout, carrying one bindable
 * MainTypePageIcon and the static factories for that layout. Every inflate overload passes
 * R.layout.item_main_type_page_icon_list to ViewDataBinding.inflateInternal. Every bind overload
 * casts the binding the library builds for a given view. Calls without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainTypePageIcon;

public abstract class ItemMainTypePageIconListBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MainTypePageIcon mPageIcon;


  /**
   * The count of observable fields is forwarded to the library, and the generated subclass uses 0.
   */
  public ItemMainTypePageIconListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which sets the rules for storing and rebinding.
   */
  public abstract void setPageIcon(@Nullable MainTypePageIcon PageIcon);

  @Nullable
  public MainTypePageIcon getPageIcon() {
    return mPageIcon;
  }

  @Deprecated
  @NonNull
  public static ItemMainTypePageIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemMainTypePageIconListBinding>inflateInternal(inflater, R.layout.item_main_type_page_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTypePageIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainTypePageIconListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTypePageIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainTypePageIconListBinding>inflateInternal(inflater, R.layout.item_main_type_page_icon_list, null, false, component);
  }

  public static ItemMainTypePageIconListBinding bind(@NonNull View view) {
    // This binds a view that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTypePageIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the library creates for the view.
    return (ItemMainTypePageIconListBinding)bind(component, view, R.layout.item_main_type_page_icon_list);
  }
}
