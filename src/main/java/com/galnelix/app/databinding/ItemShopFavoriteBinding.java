/*
 * Holds typed references to the views of the item_shop_favorite layout and declares two bindable
 * values: a boxed manage-mode flag and a CollectProductBean item. The static inflate and bind
 * factories pass the default component from DataBindingUtil into ViewDataBinding, which builds the
 * concrete subclass for this layout. The setters are abstract, so the concrete binding decides how
 * a new value becomes a pending view update, while the getters here read the stored fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CollectProductBean;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemShopFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final ImageView cbFavorite;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it can be null; the concrete binding's safeUnbox turns null into false, which hides
   * the checkbox.
   */
  @Bindable
  protected Boolean mIsManageMode;

  /**
   * Null is allowed; the concrete binding then shows defaults: no title or tag, price 0.0, not
   * selected.
   */
  @Bindable
  protected CollectProductBean mItem;

  /**
   * The views arrive in the order the subclass picks them out of its mapped bindings array, and
   * each is stored once as a final field.
   */
  public ItemShopFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddToCart, ImageView cbFavorite, RoundImageView ivProduct, LinearLayout llTitle,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.cbFavorite = cbFavorite;
    this.ivProduct = ivProduct;
    this.llTitle = llTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; views change on the next binding
   * pass, not during this call.
   */
  public abstract void setIsManageMode(@Nullable Boolean isManageMode);

  @Nullable
  public Boolean getIsManageMode() {
    return mIsManageMode;
  }

  public abstract void setItem(@Nullable CollectProductBean item);

  @Nullable
  public CollectProductBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters resolve the same way as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of an inflated item_shop_favorite layout, or the cast in the
   * two-argument bind cannot yield this type.
   */
  public static ItemShopFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFavoriteBinding>inflateInternal(inflater, R.layout.item_shop_favorite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and the layout params of the layout's root
    // element are not applied.
    return ViewDataBinding.<ItemShopFavoriteBinding>inflateInternal(inflater, R.layout.item_shop_favorite, null, false, component);
  }

  @Deprecated
  public static ItemShopFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopFavoriteBinding)bind(component, view, R.layout.item_shop_favorite);
  }
}
