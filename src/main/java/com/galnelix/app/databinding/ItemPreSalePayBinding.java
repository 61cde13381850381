/*
 * Abstract binding for a payment-choice row layout, holding four child views: a radio button, an
 * image, a linear container and a name text. Its static bind and inflate methods resolve the
 * default component when none is given and cast the result of the base-class lookup to this type.
 * No bindable variables are declared.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemPreSalePayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbUserChoose;

  @NonNull
  public final ImageView ivPayImage;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final TextView payName;

  /**
   * The base class gets the component, root and local field count; the four views are kept in
   * final fields that the generated subclass fills.
   */
  public ItemPreSalePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbUserChoose, ImageView ivPayImage, LinearLayout linPay, TextView payName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUserChoose = cbUserChoose;
    this.ivPayImage = ivPayImage;
    this.linPay = linPay;
    this.payName = payName;
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ItemPreSalePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreSalePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_pre_sale_pay.
    return (ItemPreSalePayBinding)bind(component, view, R.layout.item_pre_sale_pay);
  }

  @NonNull
  public static ItemPreSalePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreSalePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreSalePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and its layout params are not taken
    // from any container.
    return (ItemPreSalePayBinding)inflateInternal(inflater, R.layout.item_pre_sale_pay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPreSalePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and attachToRoot decides whether the row is added to
    // it.
    return (ItemPreSalePayBinding)inflateInternal(inflater, R.layout.item_pre_sale_pay, root, attachToRoot, component);
  }
}
