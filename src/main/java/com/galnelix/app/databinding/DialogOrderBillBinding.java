/*
 * Abstract data-binding class for the dialog_order_bill layout. It exposes ten views, including a
 * RecyclerView for bill rows and a custom price view. It also holds one bindable variable, an
 * OrderBillDialog. The subclass reads the order number, image URL and price from that object and
 * pushes them into the views. The static factories inflate the layout or wrap an existing view,
 * and the data-binding runtime creates the instance for R.layout.dialog_order_bill.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class DialogOrderBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Only the reference is bound; this class sets no adapter or items, so the owner must fill the
   * list.
   */
  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final TextView tvAddHeader;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdUnit;

  /**
   * Filled from the vm price string through ImageAndPriceBindingAdapter.setPrice, not as plain
   * text.
   */
  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  /**
   * The source of ivImg, tvId and tvPrice contents; while it is null, those views receive null
   * values.
   */
  @Bindable
  protected OrderBillDialog mVm;

  public DialogOrderBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RecyclerView rvBills, TextView tvAddHeader, TextView tvId, TextView tvIdUnit,
      AppCompatPriceView tvPrice, TextView tvPriceUnit, TextView tvSubmit, TextView tvTitle,
      View vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rvBills = rvBills;
    this.tvAddHeader = tvAddHeader;
    this.tvId = tvId;
    this.tvIdUnit = tvIdUnit;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  /**
   * Implementations store the dialog and schedule a rebind, so the views update on the next frame
   * rather than during the call.
   */
  public abstract void setVm(@Nullable OrderBillDialog Vm);

  @Nullable
  public OrderBillDialog getVm() {
    return mVm;
  }

  @NonNull
  public static DialogOrderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogOrderBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the runtime, which selects the implementation for this layout id.
    return ViewDataBinding.<DialogOrderBillBinding>inflateInternal(inflater, R.layout.dialog_order_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOrderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller has to add the root view to a parent.
    return ViewDataBinding.<DialogOrderBillBinding>inflateInternal(inflater, R.layout.dialog_order_bill, null, false, component);
  }

  @Deprecated
  public static DialogOrderBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderBillBinding)bind(component, view, R.layout.dialog_order_bill);
  }
}
