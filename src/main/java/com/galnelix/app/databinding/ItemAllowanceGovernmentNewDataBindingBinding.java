/*
 * Declares typed fields for the nine child views of the item_allowance_government_new_data_binding
 * layout, plus the static factories that produce a binding for it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding.inflateInternal or bind, and the data binding
 * library picks the concrete subclass for that id. A subclass supplies the views through the
 * constructor, and the fields stay fixed from then on.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemAllowanceGovernmentNewDataBindingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrMask;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMoney;

  @NonNull
  public final AppCompatTextView tvTitleMoneyMax;

  @NonNull
  public final AppCompatTextView tvTitleRadio;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument must already be the child it names, since nothing here checks it.
   */
  public ItemAllowanceGovernmentNewDataBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrMask, LinearLayout linMoney,
      ConstraintLayout llDetail, TextView tvState, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleMoney, AppCompatTextView tvTitleMoneyMax,
      AppCompatTextView tvTitleRadio, AppCompatTextView tvTitleTime) {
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
  public static ItemAllowanceGovernmentNewDataBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllowanceGovernmentNewDataBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllowanceGovernmentNewDataBindingBinding bind(@NonNull View view) {
    // Attaches a binding to a view of this layout that is already inflated, rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllowanceGovernmentNewDataBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAllowanceGovernmentNewDataBindingBinding>inflateInternal(inflater, R.layout.item_allowance_government_new_data_binding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllowanceGovernmentNewDataBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllowanceGovernmentNewDataBindingBinding>inflateInternal(inflater, R.layout.item_allowance_government_new_data_binding, null, false, component);
  }

  @Deprecated
  public static ItemAllowanceGovernmentNewDataBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ItemAllowanceGovernmentNewDataBindingBinding)bind(component, view, R.layout.item_allowance_government_new_data_binding);
  }
}
