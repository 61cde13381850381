/*
 * Declares the typed binding for the item_pay_type_flash layout. It exposes a ConstraintLayout
 * container, a name TextView and three plain View references for two icons and a choose button. It
 * declares no bindable variable, so it only gives typed access to these views; callers fill and
 * style them directly. Instances come from the static inflate methods, or from bindView on a view
 * already inflated from that layout, and each route defaults to DataBindingUtil's default
 * component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemPayTypeFlashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vChooseBtn;

  @NonNull
  public final View vIcon;

  @NonNull
  public final View vIcon1;

  /**
   * The subclass passes views by mapped index. vChooseBtn, vIcon and vIcon1 share a type, so
   * swapping them here would still compile but would wire the wrong views.
   */
  public ItemPayTypeFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linParent, TextView tvName, View vChooseBtn, View vIcon, View vIcon1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linParent = linParent;
    this.tvName = tvName;
    this.vChooseBtn = vChooseBtn;
    this.vIcon = vIcon;
    this.vIcon1 = vIcon1;
  }

  @NonNull
  public static ItemPayTypeFlashBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no container's layout params are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayTypeFlashBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeFlashBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPayTypeFlashBinding)ViewDataBinding.<ItemPayTypeFlashBinding>inflateInternal(inflater, R.layout.item_pay_type_flash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeFlashBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPayTypeFlashBinding)ViewDataBinding.<ItemPayTypeFlashBinding>inflateInternal(inflater, R.layout.item_pay_type_flash, null, false, component);
  }

  public static ItemPayTypeFlashBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayTypeFlashBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id. The view must have been inflated from
    // item_pay_type_flash.
    return (ItemPayTypeFlashBinding)bind(component, view, R.layout.item_pay_type_flash);
  }
}
