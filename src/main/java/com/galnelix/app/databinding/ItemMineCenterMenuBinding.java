/*
 * Abstract binding for the item_mine_center_menu layout that exposes one RecyclerView, menuList,
 * and no variables. The generated subclass finds the list and passes it in through the
 * constructor. The inflate and bind factories hand R.layout.item_mine_center_menu to
 * ViewDataBinding, and the overloads without a component use the default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemMineCenterMenuBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView menuList;


  /**
   * The constructor stores the list the subclass found in slot 1. The parameter rvMenu becomes the
   * field menuList.
   */
  public ItemMineCenterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = rvMenu;
  }

  @Deprecated
  @NonNull
  public static ItemMineCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ItemMineCenterMenuBinding>inflateInternal(inflater, R.layout.item_mine_center_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineCenterMenuBinding>inflateInternal(inflater, R.layout.item_mine_center_menu, null, false, component);
  }

  public static ItemMineCenterMenuBinding bind(@NonNull View view) {
    // This wraps an already-inflated menu view so that menuList can be reached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCenterMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds.
    return (ItemMineCenterMenuBinding)bind(component, view, R.layout.item_mine_center_menu);
  }
}
