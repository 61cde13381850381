/*
 * Holds typed references to the views of the activity_allowance_search_new layout and the bindable
 * click handler for that screen, and leaves storing that handler to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which receives them in a fixed positional order from the concrete subclass, so
 * reordering either side pairs views with the wrong fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity;
import com.galnelix.app.widget.errorview.ErrorView;

/**
 * Abstract because setClick has no body here: a subclass must record the handler, mark it dirty
 * and schedule a rebind.
 */
public abstract class ActivityAllowanceSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ErrorView noDataView;

  @NonNull
  public final FlexboxLayout priceFlex;

  @NonNull
  public final HorizontalScrollView couponsScroll;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView sequenceIcon;

  @NonNull
  public final ImageView subsidyStateIcon;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout bottomPriceLayout;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout categoryLayoutV;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout couponsLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout priceLayoutV;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView allNumberText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView currentCategoryText;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView discountTipText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final View cancelView;

  @NonNull
  public final View coverView;

  @NonNull
  public final ErrorView categoryErrorView;

  /**
   * Current click handler, null until setClick is first called; getClick returns it as-is, and
   * click routing in the subclass skips the action while it is null.
   */
  @Bindable
  public AllowanceSearchNewActivity.AllowanceActions mClick;

  /**
   * Parameters are positional, and the subclass passes each view cast from its bindings array in
   * exactly this order. Changing the order or a type here breaks that call. _localFieldCount is
   * handed to the superclass unchanged.
   */
  public ActivityAllowanceSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKey, EditText etMaxPrice, EditText etMinPrice,
      ErrorView evNodata, FlexboxLayout flexPrice, HorizontalScrollView hsCoupons,
      AppCompatImageView ivBack, ImageView ivCancel, ImageView ivCart, ImageView ivCategory,
      ImageView ivPrice, ImageView ivSequence, ImageView ivSubsidyState, LinearLayout linAll,
      LinearLayout linBottomPrice, LinearLayout linCategory, LinearLayout linCategoryV,
      LinearLayout linCenter, LinearLayout linCoupons, LinearLayout linPrice,
      LinearLayout linPriceV, LinearLayout linTop, RecyclerView rvData, RecyclerView rvFirst,
      RecyclerView rvSecond, TextView tvAllNumber, TextView tvConfirm,
      TextView tvCurrentCategory, TextView tvCurrentPrice, TextView tvDicountTip1,
      TextView tvDiscountPrice, TextView tvPay, TextView tvReset, TextView tvTotalPrice, View vCancel,
      View vCover, ErrorView viewErrorCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.noDataView = evNodata;
    this.priceFlex = flexPrice;
    this.couponsScroll = hsCoupons;
    this.backIcon = ivBack;
    this.cancelIcon = ivCancel;
    this.cartIcon = ivCart;
    this.categoryIcon = ivCategory;
    this.priceIcon = ivPrice;
    this.sequenceIcon = ivSequence;
    this.subsidyStateIcon = ivSubsidyState;
    this.allLayout = linAll;
    this.bottomPriceLayout = linBottomPrice;
    this.categoryLayout = linCategory;
    this.categoryLayoutV = linCategoryV;
    this.centerLayout = linCenter;
    this.couponsLayout = linCoupons;
    this.priceLayout = linPrice;
    this.priceLayoutV = linPriceV;
    this.topLayout = linTop;
    this.dataRecycler = rvData;
    this.firstRecycler = rvFirst;
    this.secondRecycler = rvSecond;
    this.allNumberText = tvAllNumber;
    this.confirmText = tvConfirm;
    this.currentCategoryText = tvCurrentCategory;
    this.currentPriceText = tvCurrentPrice;
    this.discountTipText = tvDicountTip1;
    this.discountPriceText = tvDiscountPrice;
    this.payText = tvPay;
    this.resetText = tvReset;
    this.totalPriceText = tvTotalPrice;
    this.cancelView = vCancel;
    this.coverView = vCover;
    this.categoryErrorView = viewErrorCategory;
  }

  /**
   * The subclass stores the handler in mClick and requests a rebind; passing null clears the
   * handler, so later clicks do nothing.
   */
  public abstract void setClick(@Nullable AllowanceSearchNewActivity.AllowanceActions click);

  @Nullable
  public AllowanceSearchNewActivity.AllowanceActions getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAllowanceSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllowanceSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root the layout
    // params in the layout resource are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.activity_allowance_search_new is bound to this binding
    // class; inflateInternal creates the concrete instance for that layout.
    return (ActivityAllowanceSearchNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance_search_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAllowanceSearchNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance_search_new, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set by setContentView, rather
   * than inflating a new one.
   */
  public static ActivityAllowanceSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowanceSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from activity_allowance_search_new, because the layout id
    // decides which binding is built.
    return (ActivityAllowanceSearchNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_allowance_search_new);
  }
}
