/*
 * Declares the header of the invalid cart items: two text views reached by id, plus the two values
 * an Impl renders, mItem of type Object and mClick. The inflate and bind overloads mirror each
 * other. The short forms fill in the default component, and all inflation goes through
 * inflateInternal with item_shop_cart_invalid_header. No typed setters are declared, so the values
 * are set through the generic setVariable.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Header of the invalid cart items: count (variable item, BR 22) and the clear action (variable 6, a View.OnClickListener).
 */
public abstract class ItemShopCartInvalidHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as Object because its string form is concatenated into the title, so any value with a
   * useful toString works, such as an Integer count.
   */
  @Nullable
  protected Object mItem;

  /**
   * Applied to the clear view; null removes any listener.
   */
  @Nullable
  protected View.OnClickListener mClick;

  /**
   * Both value fields start null, and the views are written only after the Impl's first
   * executeBindings.
   */
  protected ItemShopCartInvalidHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvClear = tvClear;
  }

  @NonNull
  public static ItemShopCartInvalidHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartInvalidHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemShopCartInvalidHeaderBinding>inflateInternal(inflater, R.layout.item_shop_cart_invalid_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartInvalidHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartInvalidHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent; the caller must attach the view.
    return ViewDataBinding.<ItemShopCartInvalidHeaderBinding>inflateInternal(inflater, R.layout.item_shop_cart_invalid_header, null, false, component);
  }

  public static ItemShopCartInvalidHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartInvalidHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this header layout.
    return (ItemShopCartInvalidHeaderBinding)bind(component, view, R.layout.item_shop_cart_invalid_header);
  }
}
