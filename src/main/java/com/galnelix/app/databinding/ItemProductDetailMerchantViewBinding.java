/*
 * Gives typed, non-null access to the sixteen id-bearing views of the merchant section of the
 * product detail layout, such as the avatar, the name, the attention count, the tag icon and line,
 * and the description rows with their texts. Instances come from inflating the layout or from
 * wrapping a root view already inflated from it. The overloads without a component argument fill
 * in the library's default component and delegate to the deprecated overloads, which call the base
 * class with this layout's resource id. The concrete subclass locates the views, and the
 * constructor stores each one once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemProductDetailMerchantViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivMerchantAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llLogisticsDescription;

  @NonNull
  public final LinearLayout llMerchantAttention;

  @NonNull
  public final LinearLayout llMerchantFun;

  /**
   * Typed as ConstraintLayout. The subclass casts the view found under ll_merchant_info to this
   * type, so the layout's widget for that id must stay a ConstraintLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMerchantInfo;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final LinearLayout llSellerDescription;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvLogisticsDescription;

  @NonNull
  public final TextView tvMerchantInto;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantService;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvSellerDescription;

  /**
   * A plain View, so only generic View operations such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewTagLine;

  /**
   * Arguments arrive in the same order as the fields are declared, and the subclass takes each one
   * from its slot in the mapped view array.
   */
  public ItemProductDetailMerchantViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivMerchantAvatar, ImageView ivTag,
      LinearLayout llLogisticsDescription, LinearLayout llMerchantAttention,
      LinearLayout llMerchantFun, ConstraintLayout llMerchantInfo,
      LinearLayout llProductDescription, LinearLayout llSellerDescription,
      TextView tvAttentionNum, TextView tvLogisticsDescription, TextView tvMerchantInto,
      TextView tvMerchantName, TextView tvMerchantService, TextView tvProductDescription,
      TextView tvSellerDescription, View viewTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMerchantAvatar = ivMerchantAvatar;
    this.ivTag = ivTag;
    this.llLogisticsDescription = llLogisticsDescription;
    this.llMerchantAttention = llMerchantAttention;
    this.llMerchantFun = llMerchantFun;
    this.llMerchantInfo = llMerchantInfo;
    this.llProductDescription = llProductDescription;
    this.llSellerDescription = llSellerDescription;
    this.tvAttentionNum = tvAttentionNum;
    this.tvLogisticsDescription = tvLogisticsDescription;
    this.tvMerchantInto = tvMerchantInto;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantService = tvMerchantService;
    this.tvProductDescription = tvProductDescription;
    this.tvSellerDescription = tvSellerDescription;
    this.viewTagLine = viewTagLine;
  }

  @NonNull
  public static ItemProductDetailMerchantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailMerchantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailMerchantViewBinding>inflateInternal(inflater, R.layout.item_product_detail_merchant_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailMerchantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailMerchantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent with attachToRoot false returns a detached root, so the caller must add it
    // to a parent itself.
    return ViewDataBinding.<ItemProductDetailMerchantViewBinding>inflateInternal(inflater, R.layout.item_product_detail_merchant_view, null, false, component);
  }

  public static ItemProductDetailMerchantViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailMerchantViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from this layout, because the base class resolves it
    // against this layout id; the cast narrows the general binding it returns.
    return (ItemProductDetailMerchantViewBinding)bind(component, view, R.layout.item_product_detail_merchant_view);
  }
}
