/*
 * Abstract binding for a shop cart group header (item_shop_cart_group). It exposes a group
 * selection image, a store logo and a shop name. It has two bindable inputs, a ShopCartGroupBean
 * and a Boolean manage-mode flag, whose setters the subclass implements so that each change marks
 * the binding dirty. Every static bind and inflate overload delegates to the library with this
 * layout id, using the default component when none is given.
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
import com.galnelix.app.ui.shop.cart.bean.ShopCartGroupBean;

public abstract class ItemShopCartGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbGroup;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvShopName;

  /**
   * Boxed and nullable. The subclass unboxes it with safeUnbox, so null counts as false.
   */
  @Bindable
  protected Boolean mIsManageMode;

  /**
   * The subclass treats a null item as all defaults: not selected, no shop name, logo hidden and
   * not selectable.
   */
  @Bindable
  protected ShopCartGroupBean mItem;

  public ItemShopCartGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbGroup, ImageView ivStoreLogo, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and assigned only here, so they point at the same views for the
    // life of the binding.
    this.cbGroup = cbGroup;
    this.ivStoreLogo = ivStoreLogo;
    this.tvShopName = tvShopName;
  }

  /**
   * The value is stored at once, but views change only when the next executeBindings pass runs.
   */
  public abstract void setIsManageMode(@Nullable Boolean IsManageMode);

  @Nullable
  public Boolean getIsManageMode() {
    return mIsManageMode;
  }

  public abstract void setItem(@Nullable ShopCartGroupBean Item);

  @Nullable
  public ShopCartGroupBean getItem() {
    return mItem;
  }

  public static ItemShopCartGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_shop_cart_group.
    return (ItemShopCartGroupBinding)bind(component, view, R.layout.item_shop_cart_group);
  }

  @NonNull
  public static ItemShopCartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopCartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return (ItemShopCartGroupBinding)inflateInternal(inflater, R.layout.item_shop_cart_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopCartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShopCartGroupBinding)inflateInternal(inflater, R.layout.item_shop_cart_group, root, attachToRoot, component);
  }
}
