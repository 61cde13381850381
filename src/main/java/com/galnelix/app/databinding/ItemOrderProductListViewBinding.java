/*
 * Declares the typed binding for the item_order_product_list_view row. It holds the product image,
 * price, SKU and title views and one bindable productInfo variable. Callers get an instance in one
 * of two ways: by inflating the layout through the static inflate methods, or by attaching to a
 * view already inflated from that layout with bindView. Each route goes through ViewDataBinding
 * and uses DataBindingUtil's default component when none is given. The concrete subclass supplies
 * setProductInfo, which stores the bean and schedules a rebind that copies the product fields into
 * the views.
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

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemOrderProductListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatPriceView price;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView title;

  /**
   * getProductInfo reads this value, and the subclass setter writes it. Assigning the public field
   * directly sets no dirty bit, so the views are not refreshed until something else triggers a
   * rebind.
   */
  @Bindable
  public PreOrderBean.OrderMerInfo.OrderProductInfoListBean productInfo;

  /**
   * Stores the four views the subclass resolved from the inflated hierarchy. The subclass passes
   * them by array index, so same-typed parameters such as tvSku and tvTitle must stay in this
   * order. _localFieldCount goes to the base class as the number of observed local fields.
   */
  public ItemOrderProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, AppCompatPriceView tvPrice, TextView tvSku, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImg;
    this.price = tvPrice;
    this.sku = tvSku;
    this.title = tvTitle;
  }

  public abstract void setProductInfo(
      @Nullable PreOrderBean.OrderMerInfo.OrderProductInfoListBean Data);

  @Nullable
  public PreOrderBean.OrderMerInfo.OrderProductInfoListBean getProductInfo() {
    return productInfo;
  }

  @NonNull
  public static ItemOrderProductListViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied. Use
    // inflateViewWithRoot when the row needs its parent's params.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderProductListViewBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductListViewBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemOrderProductListViewBinding)ViewDataBinding.<ItemOrderProductListViewBinding>inflateInternal(inflater, R.layout.item_order_product_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductListViewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOrderProductListViewBinding)ViewDataBinding.<ItemOrderProductListViewBinding>inflateInternal(inflater, R.layout.item_order_product_list_view, null, false, component);
  }

  public static ItemOrderProductListViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductListViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout id on the given view. The cast assumes
    // the view was inflated from item_order_product_list_view.
    return (ItemOrderProductListViewBinding)bind(component, view, R.layout.item_order_product_list_view);
  }
}
