/*
 * Declares the binding type for the item_allowance_government_new_kt layout: typed fields for nine
 * child views plus static factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the result. Unlike the other
 * bindings of this item, constrMask is declared as a plain View and the title fields as TextView,
 * so only the methods of those base types are reachable through them.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemAllowanceGovernmentNewKtBinding extends ViewDataBinding {
  @NonNull
  public final View constrMask;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleMoneyMax;

  @NonNull
  public final TextView tvTitleRadio;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * A subclass passes the views in this parameter order, which differs from the slot order it
   * reads them from.
   */
  public ItemAllowanceGovernmentNewKtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View constrMask, LinearLayout linMoney, ConstraintLayout llDetail,
      TextView tvState, TextView tvTitle, TextView tvTitleMoney, TextView tvTitleMoneyMax,
      TextView tvTitleRadio, TextView tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrMask = constrMask;
    this.linMoney = linMoney;
    this.llDetail = llDetail;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleMoneyMax = tvTitleMoneyMax;
    this.tvTitleRadio = tvTitleRadio;
    this.tvTitleTime = tvTitleTime;
  }

  @NonNull
  public static ItemAllowanceGovernmentNewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllowanceGovernmentNewKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllowanceGovernmentNewKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllowanceGovernmentNewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when root is given, the
    // layout parameters come from it.
    return ViewDataBinding.<ItemAllowanceGovernmentNewKtBinding>inflateInternal(inflater, R.layout.item_allowance_government_new_kt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllowanceGovernmentNewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllowanceGovernmentNewKtBinding>inflateInternal(inflater, R.layout.item_allowance_government_new_kt, null, false, component);
  }

  @Deprecated
  public static ItemAllowanceGovernmentNewKtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ItemAllowanceGovernmentNewKtBinding)bind(component, view, R.layout.item_allowance_government_new_kt);
  }
}
