/*
 * Abstract binding for the item_main_type_page_icon layout that holds one bindable
 * MainTypePageIcon and offers factory methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload hands an existing view
 * to the library and casts the result. Overloads that take no component pass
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

public abstract class ItemMainTypePageIconBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MainTypePageIcon mPageIcon;


  /**
   * _localFieldCount is the number of observable fields the subclass watches. The generated
   * subclass passes 0.
   */
  public ItemMainTypePageIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides what setting the icon does beyond storing it.
   */
  public abstract void setPageIcon(@Nullable MainTypePageIcon PageIcon);

  @Nullable
  public MainTypePageIcon getPageIcon() {
    return mPageIcon;
  }

  @Deprecated
  @NonNull
  public static ItemMainTypePageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemMainTypePageIconBinding>inflateInternal(inflater, R.layout.item_main_type_page_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTypePageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainTypePageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTypePageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainTypePageIconBinding>inflateInternal(inflater, R.layout.item_main_type_page_icon, null, false, component);
  }

  public static ItemMainTypePageIconBinding bind(@NonNull View view) {
    // The one-argument form wraps a view that has already been inflated, for example by an
    // adapter, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTypePageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding class to build for the view.
    return (ItemMainTypePageIconBinding)bind(component, view, R.layout.item_main_type_page_icon);
  }
}
