/*
 * Holds typed references to the six views of the item_price_change_shop_info layout that carry an
 * id: an image, three text views and two SubsidyAmountTextView price views. It also offers static
 * ways to obtain an instance. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Both paths end in a concrete subclass, which fills the final fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;
import com.galnelix.app.R;

/**
 * Product row of the price-change dialog: old and new price.
 */
public abstract class ItemPriceChangeShopInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPriceChangeShopImg;

  @NonNull
  public final TextView tvPriceChangeShopName;

  @NonNull
  public final TextView tvPriceChangeShopInfo;

  @NonNull
  public final TextView tvPriceChangeShopCount;

  @NonNull
  public final SubsidyAmountTextView tvPriceChangeShopPriceOld;

  @NonNull
  public final SubsidyAmountTextView tvOrderShopPrice;

  /**
   * The fields are final and set only here. A subclass passes the views it found in the inflated
   * tree, so every field points into the same hierarchy as _root.
   */
  protected ItemPriceChangeShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPriceChangeShopImg,
      TextView tvPriceChangeShopName,
      TextView tvPriceChangeShopInfo,
      TextView tvPriceChangeShopCount,
      SubsidyAmountTextView tvPriceChangeShopPriceOld,
      SubsidyAmountTextView tvOrderShopPrice) {
    // The superclass must receive the root and the local field count before the view fields are
    // assigned, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceChangeShopImg = ivPriceChangeShopImg;
    this.tvPriceChangeShopName = tvPriceChangeShopName;
    this.tvPriceChangeShopInfo = tvPriceChangeShopInfo;
    this.tvPriceChangeShopCount = tvPriceChangeShopCount;
    this.tvPriceChangeShopPriceOld = tvPriceChangeShopPriceOld;
    this.tvOrderShopPrice = tvOrderShopPrice;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the caller must add
   * getRoot() itself. If it is true, the new view is added to root at once.
   */
  @NonNull
  public static ItemPriceChangeShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceChangeShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding class to create. The type
    // argument only fixes the declared return type.
    return ViewDataBinding.<ItemPriceChangeShopInfoBinding>inflateInternal(inflater, R.layout.item_price_change_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceChangeShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceChangeShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceChangeShopInfoBinding>inflateInternal(inflater, R.layout.item_price_change_shop_info, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_price_change_shop_info.
   */
  public static ItemPriceChangeShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceChangeShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static bind inherited from ViewDataBinding, passing this layout id. The
    // cast narrows the general binding it returns to this type.
    return (ItemPriceChangeShopInfoBinding)bind(component, view, R.layout.item_price_change_shop_info);
  }
}
