/*
 * Abstract binding for item_recommend_product. It keeps final references to eighteen views of the
 * layout and a bindable ProductItemBean, and provides static inflate and bind factories. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads end in the base bind with the same layout. When no component is given, the default
 * DataBindingComponent is used. The subclass locates the views, passes them to the constructor and
 * implements setData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemRecommendProductBinding extends ViewDataBinding {
  @NonNull
  public final FluidLayout fluidLayout;

  @NonNull
  public final FluidLayout fluidLayoutBelow;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSubsidy;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopTag;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Holds the current item; the shown subclass's setData only assigns this field.
   */
  @Bindable
  public ProductItemBean mData;

  /**
   * Arguments come in this parameter order, and the subclass matches it to array slots. For
   * example, parameter tv is slot 10, found by R.id.tv.
   */
  public ItemRecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FluidLayout fluidLayout, FluidLayout fluidLayoutBelow, RoundImageView iv,
      RoundImageView ivCover, AppCompatImageView ivSubsidy, ImageView ivTag,
      RelativeLayout layoutShop, LinearLayout llSale, AppCompatPriceView priceView,
      RelativeLayout rl, RelativeLayout rlSubsidy, RelativeLayout rlTitle, TagTextView tv,
      AppCompatTextView tvSaleNum, AppCompatTextView tvShopName, AppCompatTextView tvShopTag,
      AppCompatTextView tvSubsidy, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fluidLayout = fluidLayout;
    this.fluidLayoutBelow = fluidLayoutBelow;
    this.iv = iv;
    this.ivCover = ivCover;
    this.ivSubsidy = ivSubsidy;
    this.ivTag = ivTag;
    this.layoutShop = layoutShop;
    this.llSale = llSale;
    this.priceView = priceView;
    this.rl = rl;
    this.rlSubsidy = rlSubsidy;
    this.rlTitle = rlTitle;
    // The parameter and field names differ here: the view passed as tv is kept in tagText.
    this.tagText = tv;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
    this.tvShopTag = tvShopTag;
    this.tvSubsidy = tvSubsidy;
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable ProductItemBean data);

  @Nullable
  public ProductItemBean getData() {
    return mData;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root where it is needed.
   */
  @NonNull
  public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the binding type that inflateInternal returns.
    return ViewDataBinding.<ItemRecommendProductBinding>inflateInternal(inflater, R.layout.item_recommend_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendProductBinding>inflateInternal(inflater, R.layout.item_recommend_product, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recommend_product, because the base bind is
   * given that layout id.
   */
  public static ItemRecommendProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendProductBinding)bind(component, view, R.layout.item_recommend_product);
  }
}
