/*
 * Declares the typed binding for the item_pay_type_view_n layout. It exposes two LinearLayout
 * containers, three TextViews for the name, balance title and balance, and two plain Views for an
 * icon and a choose button. No bindable variable is declared, so the binding serves only as typed
 * view access, and callers set text and visibility themselves. Instances come from the static
 * inflate methods, or from bindView on a view already inflated from that layout, each using
 * DataBindingUtil's default component unless one is passed.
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

import com.galnelix.app.R;

public abstract class ItemPayTypeViewNBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHuanxinCoin;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vChooseBtn;

  @NonNull
  public final View vIcon;

  /**
   * Views are stored in parameter order, and the subclass supplies them by mapped index.
   * Same-typed pairs such as tvBalance and tvBalanceTitle, or vChooseBtn and vIcon, must keep this
   * order or they would be silently swapped.
   */
  public ItemPayTypeViewNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHuanxincoin, LinearLayout linParent, TextView tvBalance,
      TextView tvBalanceTitle, TextView tvName, View vChooseBtn, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHuanxinCoin = linHuanxincoin;
    this.linParent = linParent;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvName = tvName;
    this.vChooseBtn = vChooseBtn;
    this.vIcon = vIcon;
  }

  @NonNull
  public static ItemPayTypeViewNBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayTypeViewNBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeViewNBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPayTypeViewNBinding)ViewDataBinding.<ItemPayTypeViewNBinding>inflateInternal(inflater, R.layout.item_pay_type_view_n, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeViewNBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPayTypeViewNBinding)ViewDataBinding.<ItemPayTypeViewNBinding>inflateInternal(inflater, R.layout.item_pay_type_view_n, null, false, component);
  }

  public static ItemPayTypeViewNBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayTypeViewNBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding registered for this layout id. The view must come from
    // item_pay_type_view_n.
    return (ItemPayTypeViewNBinding)bind(component, view, R.layout.item_pay_type_view_n);
  }
}
