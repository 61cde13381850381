/*
 * Declares the abstract binding for the order detail price layout. It holds public references to
 * nine views of that layout, a bindable OrderDetailPriceItem, and static factories that either
 * inflate the layout or attach to a view already inflated from it. Every factory passes the layout
 * id to the ViewDataBinding helpers, so callers receive the concrete binding the data binding
 * runtime maps to that layout. Callers then push data into the views through setItem.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailPriceItem;

public abstract class LayoutOrderDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat linAllSubsidy;

  @NonNull
  public final RecyclerView rvSubsidy;

  @NonNull
  public final TextView tvPreHuanxincoin;

  @NonNull
  public final TextView tvTitleFreight;

  @NonNull
  public final TextView tvTitleHuanxincoin;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleSubsidy;

  /**
   * Last item passed to setItem. Subclasses read it when they bind, and getItem returns it
   * unchanged, so it is null until setItem runs.
   */
  @Bindable
  protected OrderDetailPriceItem mItem;

  /**
   * The subclass has already looked up these views, so this constructor only stores them. The
   * field count goes straight to ViewDataBinding as the number of observable fields it must track.
   */
  public LayoutOrderDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayoutCompat linAllSubsidy, RecyclerView rvSubsidy,
      TextView tvPreHuanxincoin, TextView tvTitleFreight, TextView tvTitleHuanxincoin,
      TextView tvTitlePay, TextView tvTitlePrice, TextView tvTitleSubsidy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linAllSubsidy = linAllSubsidy;
    this.rvSubsidy = rvSubsidy;
    this.tvPreHuanxincoin = tvPreHuanxincoin;
    this.tvTitleFreight = tvTitleFreight;
    this.tvTitleHuanxincoin = tvTitleHuanxincoin;
    this.tvTitlePay = tvTitlePay;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleSubsidy = tvTitleSubsidy;
  }

  /**
   * The subclass implements this by storing the item and scheduling a rebind, rather than updating
   * the views at once.
   */
  public abstract void setItem(@Nullable OrderDetailPriceItem item);

  @Nullable
  public OrderDetailPriceItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was
    // installed elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding in one step. It
    // attaches the root view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutOrderDetailPriceBinding>inflateInternal(inflater, R.layout.layout_order_detail_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutOrderDetailPriceBinding>inflateInternal(inflater, R.layout.layout_order_detail_price, null, false, component);
  }

  public static LayoutOrderDetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated. The result is cast to this type, so the view tree
    // must come from layout_order_detail_price.
    return (LayoutOrderDetailPriceBinding)bind(component, view, R.layout.layout_order_detail_price);
  }
}
