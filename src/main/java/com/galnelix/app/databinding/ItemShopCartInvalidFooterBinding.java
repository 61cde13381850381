/*
 * Abstract binding for item_shop_cart_invalid_footer. It exposes no child view fields, only two
 * bindable inputs: an expanded flag and a click listener. The subclass implements both setters,
 * and the getters return the stored fields. Every static bind and inflate overload delegates to
 * the library with this layout id, using the default component when none is passed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemShopCartInvalidFooterBinding extends ViewDataBinding {
  /**
   * A primitive, so it is false until setIsExpanded is called and can never be null.
   */
  @Bindable
  protected boolean mIsExpanded;

  /**
   * Nullable. getClick returns null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Passes no views, because this binding exposes none as fields.
   */
  public ItemShopCartInvalidFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a primitive, so callers cannot pass null, unlike the listener setter below.
   */
  public abstract void setIsExpanded(boolean IsExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public static ItemShopCartInvalidFooterBinding bind(@NonNull View view) {
    // The default component set on DataBindingUtil may be null, and the overload below accepts
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartInvalidFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_shop_cart_invalid_footer.
    return (ItemShopCartInvalidFooterBinding)bind(component, view, R.layout.item_shop_cart_invalid_footer);
  }

  @NonNull
  public static ItemShopCartInvalidFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopCartInvalidFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartInvalidFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return (ItemShopCartInvalidFooterBinding)inflateInternal(inflater, R.layout.item_shop_cart_invalid_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopCartInvalidFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShopCartInvalidFooterBinding)inflateInternal(inflater, R.layout.item_shop_cart_invalid_footer, root, attachToRoot, component);
  }
}
