/*
 * Gives typed, final references to the nine id-carrying views of the dialog_product_detail_share
 * layout, plus static factories that inflate that layout or bind an existing tree to it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with the same layout id, so the library picks the concrete binding.
 * DialogProductDetailShareBindingImpl then locates the views and calls the constructor.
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

import com.galnelix.app.widget.price.AppCompatPriceView;
import com.galnelix.app.R;

/**
 * Product share sheet: product card, QR code and the share actions.
 */
public abstract class DialogProductDetailShareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProduct;

  /**
   * This is a custom price widget, not a TextView. The Impl casts slot 3 of its mapped views to
   * this type, so the layout must use it for tv_product_price.
   */
  @NonNull
  public final AppCompatPriceView tvProductPrice;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivSavePic;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  /**
   * The view parameters arrive in the order in which the Impl passes bindings[1] to bindings[9].
   * Reordering either side puts views in the wrong fields or fails a cast.
   */
  protected DialogProductDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      TextView tvProduct,
      AppCompatPriceView tvProductPrice,
      ImageView ivQrcode,
      ImageView ivWechat,
      ImageView ivSavePic,
      ImageView ivCopyLink,
      ImageView ivClose,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProduct = tvProduct;
    this.tvProductPrice = tvProductPrice;
    this.ivQrcode = ivQrcode;
    this.ivWechat = ivWechat;
    this.ivSavePic = ivSavePic;
    this.ivCopyLink = ivCopyLink;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogProductDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductDetailShareBinding>inflateInternal(inflater, R.layout.dialog_product_detail_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must place in
    // a dialog or container through getRoot().
    return ViewDataBinding.<DialogProductDetailShareBinding>inflateInternal(inflater, R.layout.dialog_product_detail_share, null, false, component);
  }

  public static DialogProductDetailShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductDetailShareBinding)bind(component, view, R.layout.dialog_product_detail_share);
  }
}
