/*
 * Holds the three views of the installment-payment row and offers static factories that inflate or
 * bind R.layout.item_rv_installment_payment_view through ViewDataBinding's inflateInternal or
 * bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemRvInstallmentPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInstallmentPayment;

  @NonNull
  public final AppCompatTextView tvInstallmentPaymentCount;

  @NonNull
  public final AppCompatTextView tvInstallmentPaymentInterestCount;

  /**
   * A subclass calls this with views it has already found. Because the fields are final, the same
   * view objects stay in place for the life of the binding.
   */
  public ItemRvInstallmentPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInstallmentPayment,
      AppCompatTextView tvInstallmentPaymentCount, AppCompatTextView tvInstallmentPaymentInterestCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstallmentPayment = clInstallmentPayment;
    this.tvInstallmentPaymentCount = tvInstallmentPaymentCount;
    this.tvInstallmentPaymentInterestCount = tvInstallmentPaymentInterestCount;
  }

  @NonNull
  public static ItemRvInstallmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component as the component argument of the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvInstallmentPaymentViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvInstallmentPaymentViewBinding>inflateInternal(inflater, R.layout.item_rv_installment_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvInstallmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvInstallmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvInstallmentPaymentViewBinding>inflateInternal(inflater, R.layout.item_rv_installment_payment_view, null, false, component);
  }

  public static ItemRvInstallmentPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvInstallmentPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, and the layout id tells bind which
    // binding to build for the view.
    return (ItemRvInstallmentPaymentViewBinding)bind(component, view, R.layout.item_rv_installment_payment_view);
  }
}
