/*
 * Declares the typed binding for the item_product_info_view_n layout, with one final field per
 * view that has an id and a bindable InfoItem in mData. Callers get an instance through the
 * inflate or bind factories, which hand the layout resource to ViewDataBinding and receive the
 * implementation class. The constructor only stores the views it is given. Data enters through the
 * abstract setData, and getData returns whatever mData holds.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import productitem.InfoItem;

/**
 * The class is abstract, so the slot lookup and the binding logic live in the implementation, and
 * this class keeps the references and the factories.
 */
public abstract class ItemProductInfoViewNBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatPriceView apvOtprice;

  @NonNull
  public final AppCompatPriceView apvPrice;

  @NonNull
  public final AppCompatPriceView apvProcure;

  @NonNull
  public final TextView bannerNumLeft;

  @NonNull
  public final TextView bannerNumRight;

  @NonNull
  public final TagFlowLayout flProcurement;

  @NonNull
  public final TagFlowLayout flSubsidy;

  /**
   * Stored from the constructor's flTag argument; the implementation passes this view and the
   * product's location titles to l.
   */
  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final LinearLayout linFinal;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linProcure;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TagFlowLayout rvProduct;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetail;

  /**
   * The implementation sets the product name on this view and then passes it to k together with
   * the merchant values.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvTotalType;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vAncher;

  @NonNull
  public final View vAncher1;

  @NonNull
  public final TextView vPriceTag;

  @NonNull
  public final ImageView vSubsidy;

  @Bindable
  public InfoItem mData;

  /**
   * The arguments arrive in this fixed order from the implementation's slot array. Swapping two
   * arguments of the same type would still compile but would store the wrong view.
   */
  public ItemProductInfoViewNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatPriceView apvOtprice, AppCompatPriceView apvPrice, AppCompatPriceView apvProcure,
      TextView bannerNumLeft, TextView bannerNumRight, TagFlowLayout flProcurement,
      TagFlowLayout flSubsidy, FlexboxLayout flTag, LinearLayout linFinal, LinearLayout linPrice,
      LinearLayout linProcure, LinearLayout llPrice, LinearLayout llSku, RelativeLayout rlPrice,
      RecyclerView rvBanner, TagFlowLayout rvProduct, TextView tvComment, TextView tvDetail,
      TagTextView tvName, TextView tvOtPrice, TextView tvTotalType, TextView tvVideo, View vAncher,
      View vAncher1, TextView vPriceTag, ImageView vSubsidy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apvOtprice = apvOtprice;
    this.apvPrice = apvPrice;
    this.apvProcure = apvProcure;
    this.bannerNumLeft = bannerNumLeft;
    this.bannerNumRight = bannerNumRight;
    this.flProcurement = flProcurement;
    this.flSubsidy = flSubsidy;
    this.flexTag = flTag;
    this.linFinal = linFinal;
    this.linPrice = linPrice;
    this.linProcure = linProcure;
    this.llPrice = llPrice;
    this.llSku = llSku;
    this.rlPrice = rlPrice;
    this.rvBanner = rvBanner;
    this.rvProduct = rvProduct;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOtPrice = tvOtPrice;
    this.tvTotalType = tvTotalType;
    this.tvVideo = tvVideo;
    this.vAncher = vAncher;
    this.vAncher1 = vAncher1;
    this.vPriceTag = vPriceTag;
    this.vSubsidy = vSubsidy;
  }

  /**
   * In this package's implementation, the method stores the item, sets dirty bit 0x1 and schedules
   * a rebind.
   */
  public abstract void setData(@Nullable InfoItem data);

  /**
   * Returns null until setData has been called.
   */
  @Nullable
  public InfoItem getData() {
    return mData;
  }

  /**
   * Uses the default component from DataBindingUtil, which can be null.
   */
  @NonNull
  public static ItemProductInfoViewNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ItemProductInfoViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the next method; inflateInternal inflates
   * item_product_info_view_n and returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ItemProductInfoViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInfoViewNBinding>inflateInternal(inflater, R.layout.item_product_info_view_n, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the layout parameters of the root element in the XML are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ItemProductInfoViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductInfoViewNBinding>inflateInternal(inflater, R.layout.item_product_info_view_n, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemProductInfoViewNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInfoViewNBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_product_info_view_n, because that layout id
    // decides which binding class is returned and cast here.
    return (ItemProductInfoViewNBinding)bind(component, view, R.layout.item_product_info_view_n);
  }
}
