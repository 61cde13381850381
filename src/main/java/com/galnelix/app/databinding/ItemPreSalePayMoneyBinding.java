/*
 * Abstract binding for a money-row layout that exposes one bindable variable, a PreSaleMoneyData.
 * The getter reads the protected field directly, and the generated subclass must implement setData
 * so that the value is stored and the rows are refreshed. Static bind and inflate methods resolve
 * the default component and cast the base-class result.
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
import com.galnelix.app.ui.page.order.data.PreSaleMoneyData;

public abstract class ItemPreSalePayMoneyBinding extends ViewDataBinding {

  @Bindable
  protected PreSaleMoneyData mData;

  public ItemPreSalePayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implementations must store the value and schedule a rebind, or the views keep their old text.
   */
  public abstract void setData(@Nullable PreSaleMoneyData Data);
  public @Nullable PreSaleMoneyData getData() {
    // Returns whatever was last set, including null.
    return mData;
  }

  public static ItemPreSalePayMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreSalePayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_pre_sale_pay_money.
    return (ItemPreSalePayMoneyBinding)bind(component, view, R.layout.item_pre_sale_pay_money);
  }

  @NonNull
  public static ItemPreSalePayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreSalePayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreSalePayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, unattached.
    return (ItemPreSalePayMoneyBinding)inflateInternal(inflater, R.layout.item_pre_sale_pay_money, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPreSalePayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the row is added to it.
    return (ItemPreSalePayMoneyBinding)inflateInternal(inflater, R.layout.item_pre_sale_pay_money, root, attachToRoot, component);
  }
}
