/*
 * Declares the typed handle for the after-sale layout: five AfterSaleFlowView references plus
 * factories that inflate R.layout.layout_order_detail_aftersale or bind a view that already
 * exists. No data variable is declared, so callers drive the flow views directly through these
 * fields. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.galnelix.app.widget.AfterSaleFlowView;

public abstract class LayoutOrderDetailAftersaleBinding extends ViewDataBinding {
  @NonNull
  public final AfterSaleFlowView afApply;

  @NonNull
  public final AfterSaleFlowView afEnd;

  @NonNull
  public final AfterSaleFlowView afGoodReturn;

  @NonNull
  public final AfterSaleFlowView afMerchantConfirm;

  @NonNull
  public final AfterSaleFlowView afMerchantDo;

  /**
   * The parameters run alphabetically by field name, so the subclass has to cast each bindings
   * slot into the matching parameter rather than follow layout order.
   */
  public LayoutOrderDetailAftersaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AfterSaleFlowView afApply, AfterSaleFlowView afEnd,
      AfterSaleFlowView afGoodReturn, AfterSaleFlowView afMerchantConfirm,
      AfterSaleFlowView afMerchantDo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afApply = afApply;
    this.afEnd = afEnd;
    this.afGoodReturn = afGoodReturn;
    this.afMerchantConfirm = afMerchantConfirm;
    this.afMerchantDo = afMerchantDo;
  }

  @NonNull
  public static LayoutOrderDetailAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one produce the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned root view to a container.
    return ViewDataBinding.<LayoutOrderDetailAftersaleBinding>inflateInternal(inflater, R.layout.layout_order_detail_aftersale, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null for the inflated view to be added to it.
    return ViewDataBinding.<LayoutOrderDetailAftersaleBinding>inflateInternal(inflater, R.layout.layout_order_detail_aftersale, root, attachToRoot, component);
  }

  public static LayoutOrderDetailAftersaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailAftersaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_order_detail_aftersale; the lookup result is
    // cast to this type.
    return (LayoutOrderDetailAftersaleBinding)bind(component, view, R.layout.layout_order_detail_aftersale);
  }
}
