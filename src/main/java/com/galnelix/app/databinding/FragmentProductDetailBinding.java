/*
 * Holds typed, non-null references to the views of the fragment_product_detail layout. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in one of two ViewDataBinding entry points, bind or inflateInternal,
 * always with R.layout.fragment_product_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a concrete subclass finds the
 * views and hands them to the constructor, which stores each one once in a public final field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.product.widget.bottom.ProductDetailBottomBar;
import com.galnelix.app.widget.DragViewGroup;

/**
 * There are no setters, so the set of views a binding exposes is fixed when a subclass calls the
 * constructor and stays that way for the binding's life.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProductDetailBottomBar bottomBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DragViewGroup dragContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackR;

  /**
   * Typed AppCompatImageView, unlike the plain ImageView of ivBack or ivShare, so the subclass's
   * cast fails with ClassCastException if the layout's view for this id is not an
   * AppCompatImageView; the same holds for ivCollectR.
   */
  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivCollectR;

  @NonNull
  public final ImageView ivGetTicket;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuR;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareR;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linCommentR;

  @NonNull
  public final LinearLayout linDetailR;

  @NonNull
  public final LinearLayout linProductR;

  @NonNull
  public final LinearLayout linRecommR;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llLivePop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNavigationTabsBottom;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relTranBar;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final TextView tvDetailCommentR;

  @NonNull
  public final TextView tvDetailDetailR;

  @NonNull
  public final TextView tvDetailProductR;

  @NonNull
  public final TextView tvDetailRecommR;

  @NonNull
  public final TextView tvLocationPermition;

  @NonNull
  public final TextView tvSellArea;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final ImageView vCommentIndicatorR;

  @NonNull
  public final ImageView vDetailIndicatorR;

  @NonNull
  public final ImageView vProductIndicatorR;

  @NonNull
  public final ImageView vRecommIndicatorR;

  /**
   * Arguments are assigned by position, and many share a type (ImageView, LinearLayout, TextView),
   * so a caller that swaps two same-typed arguments such as ivBack and ivBackR still compiles but
   * wires the wrong view to each field. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductDetailBottomBar bottomBar, ConstraintLayout clRoot, DragViewGroup dragContainer,
      ImageView ivBack, ImageView ivBackR, AppCompatImageView ivCollect,
      AppCompatImageView ivCollectR, ImageView ivGetTicket, ImageView ivMenu, ImageView ivMenuR,
      ImageView ivShare, ImageView ivShareR, ImageView ivTop, LinearLayout linCommentR,
      LinearLayout linDetailR, LinearLayout linProductR, LinearLayout linRecommR,
      LinearLayout llArea, LinearLayout llLivePop, LinearLayout llLocation,
      LinearLayout llNavigationTabsBottom, LinearLayout llTicket, LinearLayout llTips,
      RelativeLayout relBar, RelativeLayout relTranBar, RecyclerView rvProductDetail,
      TextView tvDetailCommentR, TextView tvDetailDetailR, TextView tvDetailProductR,
      TextView tvDetailRecommR, TextView tvLocationPermition, TextView tvSellArea,
      TextView tvTicketPrice, ImageView vCommentIndicatorR, ImageView vDetailIndicatorR,
      ImageView vProductIndicatorR, ImageView vRecommIndicatorR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.clRoot = clRoot;
    this.dragContainer = dragContainer;
    this.ivBack = ivBack;
    this.ivBackR = ivBackR;
    this.ivCollect = ivCollect;
    this.ivCollectR = ivCollectR;
    this.ivGetTicket = ivGetTicket;
    this.ivMenu = ivMenu;
    this.ivMenuR = ivMenuR;
    this.ivShare = ivShare;
    this.ivShareR = ivShareR;
    this.ivTop = ivTop;
    this.linCommentR = linCommentR;
    this.linDetailR = linDetailR;
    this.linProductR = linProductR;
    this.linRecommR = linRecommR;
    this.llArea = llArea;
    this.llLivePop = llLivePop;
    this.llLocation = llLocation;
    this.llNavigationTabsBottom = llNavigationTabsBottom;
    this.llTicket = llTicket;
    this.llTips = llTips;
    this.relBar = relBar;
    this.relTranBar = relTranBar;
    this.rvProductDetail = rvProductDetail;
    this.tvDetailCommentR = tvDetailCommentR;
    this.tvDetailDetailR = tvDetailDetailR;
    this.tvDetailProductR = tvDetailProductR;
    this.tvDetailRecommR = tvDetailRecommR;
    this.tvLocationPermition = tvLocationPermition;
    this.tvSellArea = tvSellArea;
    this.tvTicketPrice = tvTicketPrice;
    this.vCommentIndicatorR = vCommentIndicatorR;
    this.vDetailIndicatorR = vDetailIndicatorR;
    this.vProductIndicatorR = vProductIndicatorR;
    this.vRecommIndicatorR = vRecommIndicatorR;
  }

  /**
   * Attaches to a view inflated from this layout rather than inflating a new one, using the
   * default binding component.
   */
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh tree into root, adding it to root only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id; the cast throws
    // ClassCastException if the object it returns is not of this type.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_detail and creates the binding for it;
    // root supplies layout params and attachToRoot decides whether the tree is added to it.
    return (FragmentProductDetailBinding)inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root has no parent layout params until
    // a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false, but with an
    // explicit component.
    return (FragmentProductDetailBinding)inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }
}
