/*
 * Gives typed access to the two views of layout item_prepare_order_shop_sn_code_input through the
 * data binding library. Every bind and inflate overload delegates with that layout id to
 * ViewDataBinding.bind or inflateInternal, which create the concrete subclass and pass its located
 * views into the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemPrepareOrderShopSnCodeInputBinding extends ViewDataBinding {
  /**
   * Both fields are assigned once in the constructor and never changed.
   */
  @NonNull
  public final AppCompatEditText etShopSnCode;

  @NonNull
  public final AppCompatTextView tvShopSnCodeTitle;

  /**
   * The edit text comes before the title view, following the alphabetical order of the field
   * names.
   */
  public ItemPrepareOrderShopSnCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etShopSnCode, AppCompatTextView tvShopSnCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShopSnCode = etShopSnCode;
    this.tvShopSnCodeTitle = tvShopSnCodeTitle;
  }

  /**
   * The view must be the root of item_prepare_order_shop_sn_code_input for the library to resolve
   * this binding.
   */
  public static ItemPrepareOrderShopSnCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepareOrderShopSnCodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPrepareOrderShopSnCodeInputBinding)bind(component, view, R.layout.item_prepare_order_shop_sn_code_input);
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemPrepareOrderShopSnCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrepareOrderShopSnCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrepareOrderShopSnCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the library creates the subclass registered for this layout.
    return (ItemPrepareOrderShopSnCodeInputBinding)inflateInternal(inflater, R.layout.item_prepare_order_shop_sn_code_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrepareOrderShopSnCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPrepareOrderShopSnCodeInputBinding)inflateInternal(inflater, R.layout.item_prepare_order_shop_sn_code_input, null, false, component);
  }
}
