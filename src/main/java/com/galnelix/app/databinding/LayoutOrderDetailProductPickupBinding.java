/*
 * Exposes the views of the order-detail pickup product layout as typed fields and lets callers
 * either inflate that layout or attach to a view tree already built from it. Every inflate and
 * bind overload resolves against R.layout.layout_order_detail_product_pickup and returns the
 * concrete subclass. That subclass locates the views and implements setItem, while this class
 * holds the view references and the item that getItem returns.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailProductItem;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class LayoutOrderDetailProductPickupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProductInfo;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTotalItems;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductMore;

  @NonNull
  public final AppCompatPriceView tvDepositNumber1;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Null until a subclass's setItem stores a value; getItem returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected OrderDetailProductItem mItem;

  /**
   * Takes views already found in the inflated tree and assigns each final field once;
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observable fields.
   */
  public LayoutOrderDetailProductPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProductInfo, LinearLayout llActual,
      LinearLayout llTitle, LinearLayout llTotalItems, RecyclerView rvProduct,
      RecyclerView rvProductMore, AppCompatPriceView tvDepositNumber1, TextView tvMoneyTitle,
      TextView tvStatus, TextView tvTitle, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProductInfo = flProductInfo;
    this.llActual = llActual;
    this.llTitle = llTitle;
    this.llTotalItems = llTotalItems;
    this.rvProduct = rvProduct;
    this.rvProductMore = rvProductMore;
    this.tvDepositNumber1 = tvDepositNumber1;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setItem(@Nullable OrderDetailProductItem item);

  @Nullable
  public OrderDetailProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderDetailProductPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailProductPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailProductPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailProductPickupBinding>inflateInternal(inflater, R.layout.layout_order_detail_product_pickup, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailProductPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and inflateInternal returns the binding built for this layout
    // id.
    return ViewDataBinding.<LayoutOrderDetailProductPickupBinding>inflateInternal(inflater, R.layout.layout_order_detail_product_pickup, root, attachToRoot, component);
  }

  public static LayoutOrderDetailProductPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailProductPickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for this layout id, so view should be the root inflated from it.
    return (LayoutOrderDetailProductPickupBinding)bind(component, view, R.layout.layout_order_detail_product_pickup);
  }
}
