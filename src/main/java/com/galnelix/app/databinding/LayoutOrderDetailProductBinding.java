/*
 * Declares the abstract binding for the order detail product layout. It holds public references to
 * thirteen views, a bindable OrderDetailProductItem, and static factories that inflate that layout
 * or bind to a view already inflated from it. Each factory passes the layout id to the
 * ViewDataBinding helpers, so callers get the concrete binding the data binding runtime maps to
 * that layout. Callers then supply data through setItem.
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

public abstract class LayoutOrderDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProductInfo;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final LinearLayout llBiaoQian;

  @NonNull
  public final LinearLayout llTotalItems;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductMore;

  @NonNull
  public final TextView tvDepositNumber1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds the item from the latest setItem call. getItem returns it, and it stays null until the
   * first call.
   */
  @Bindable
  protected OrderDetailProductItem mItem;

  /**
   * Stores views the subclass has already resolved, none of which may be null. The field count is
   * handed to ViewDataBinding as the number of observable fields to watch.
   */
  public LayoutOrderDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProductInfo, LinearLayout llActual, LinearLayout llBiaoQian,
      LinearLayout llTotalItems, RecyclerView rvProduct, RecyclerView rvProductMore,
      TextView tvDepositNumber1, TextView tvLeft, TextView tvMoneyTitle, TextView tvRight,
      TextView tvTitle, TextView tvTotalNum, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProductInfo = flProductInfo;
    this.llActual = llActual;
    this.llBiaoQian = llBiaoQian;
    this.llTotalItems = llTotalItems;
    this.rvProduct = rvProduct;
    this.rvProductMore = rvProductMore;
    this.tvDepositNumber1 = tvDepositNumber1;
    this.tvLeft = tvLeft;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvUnit = tvUnit;
  }

  /**
   * The subclass records the item and defers view updates to a scheduled rebind.
   */
  public abstract void setItem(@Nullable OrderDetailProductItem item);

  @Nullable
  public OrderDetailProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_order_detail_product and builds its binding in one call. The
    // root view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutOrderDetailProductBinding>inflateInternal(inflater, R.layout.layout_order_detail_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a hierarchy.
    return ViewDataBinding.<LayoutOrderDetailProductBinding>inflateInternal(inflater, R.layout.layout_order_detail_product, null, false, component);
  }

  public static LayoutOrderDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view was inflated elsewhere. The result is cast to this type, so the view must
    // come from this layout.
    return (LayoutOrderDetailProductBinding)bind(component, view, R.layout.layout_order_detail_product);
  }
}
