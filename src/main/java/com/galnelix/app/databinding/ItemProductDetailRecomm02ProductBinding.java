/*
 * Holds references to the twenty views of the item_product_detail_recomm02_product layout, each as
 * a final public field assigned once in the constructor. Callers get an instance through the
 * static bind and inflate methods. The forms without a component supply DataBindingUtil's default
 * component and forward to the deprecated forms. Those forms pass this layout id to
 * ViewDataBinding and cast the result. The concrete subclass below decides which looked-up view
 * lands in which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.PingFangFiveTextView;
import com.galnelix.app.widget.PingFangFourTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.galnelix.app.widget.price.NewAppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemProductDetailRecomm02ProductBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fbLayoutAllowance;

  @NonNull
  public final ImageView ivAllowanceLabel;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivReduceBg;

  @NonNull
  public final LinearLayout linAllowance;

  @NonNull
  public final LinearLayout linPrice;

  /**
   * linReduce is declared as a RelativeLayout, while linAllowance, linPrice and linReduceText are
   * LinearLayouts. Casts or layout parameters for it must use the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout linReduce;

  @NonNull
  public final LinearLayout linReduceText;

  /**
   * priceView and priceViewReduce have different classes, AppCompatPriceView and
   * NewAppCompatPriceView, so the two fields are not interchangeable.
   */
  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final NewAppCompatPriceView priceViewReduce;

  /**
   * rvItemView is a RelativeLayout, not a RecyclerView. The subclass fills it from bindings[0],
   * the root view itself.
   */
  @NonNull
  public final RelativeLayout rvItemView;

  @NonNull
  public final PingFangFourTextView tvAllowanceAboutSavePrice;

  @NonNull
  public final PingFangFiveTextView tvAllowanceTitle;

  @NonNull
  public final PingFangFiveTextView tvName;

  @NonNull
  public final PingFangFourTextView tvPriceType;

  @NonNull
  public final PingFangFourTextView tvReduceMilitaryTitle;

  @NonNull
  public final PingFangFourTextView tvSubsidy;

  @NonNull
  public final PingFangFourTextView tvTvSale;

  /**
   * Arguments follow the field order, which is alphabetical by field name. Several views share a
   * type: five PingFangFourTextView, four ImageView and three LinearLayout. Because of that, two
   * swapped arguments of the same type would still compile and would quietly put views in the
   * wrong fields.
   */
  public ItemProductDetailRecomm02ProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout fbLayoutAllowance, ImageView ivAllowanceLabel,
      RoundImageView ivCover, ImageView ivLabel, ImageView ivLogo, ImageView ivReduceBg,
      LinearLayout linAllowance, LinearLayout linPrice, RelativeLayout linReduce,
      LinearLayout linReduceText, AppCompatPriceView priceView, NewAppCompatPriceView priceViewReduce,
      RelativeLayout rvItemView, PingFangFourTextView tvAllowanceAboutSavePrice,
      PingFangFiveTextView tvAllowanceTitle, PingFangFiveTextView tvName,
      PingFangFourTextView tvPriceType, PingFangFourTextView tvReduceMilitaryTitle,
      PingFangFourTextView tvSubsidy, PingFangFourTextView tvTvSale) {
    // The local field count is passed through unchanged. The subclass below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLayoutAllowance = fbLayoutAllowance;
    this.ivAllowanceLabel = ivAllowanceLabel;
    this.ivCover = ivCover;
    this.ivLabel = ivLabel;
    this.ivLogo = ivLogo;
    this.ivReduceBg = ivReduceBg;
    this.linAllowance = linAllowance;
    this.linPrice = linPrice;
    this.linReduce = linReduce;
    this.linReduceText = linReduceText;
    this.priceView = priceView;
    this.priceViewReduce = priceViewReduce;
    this.rvItemView = rvItemView;
    this.tvAllowanceAboutSavePrice = tvAllowanceAboutSavePrice;
    this.tvAllowanceTitle = tvAllowanceTitle;
    this.tvName = tvName;
    this.tvPriceType = tvPriceType;
    this.tvReduceMilitaryTitle = tvReduceMilitaryTitle;
    this.tvSubsidy = tvSubsidy;
    this.tvTvSale = tvTvSale;
  }

  public static ItemProductDetailRecomm02ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailRecomm02ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailRecomm02ProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the object ViewDataBinding creates for this layout id is of this type.
    return (ItemProductDetailRecomm02ProductBinding)bind(component, view, R.layout.item_product_detail_recomm02_product);
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm02ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return (ItemProductDetailRecomm02ProductBinding)inflateInternal(inflater, R.layout.item_product_detail_recomm02_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailRecomm02ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailRecomm02ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters. The caller
    // must add it to a parent.
    return (ItemProductDetailRecomm02ProductBinding)inflateInternal(inflater, R.layout.item_product_detail_recomm02_product, null, false, component);
  }
}
