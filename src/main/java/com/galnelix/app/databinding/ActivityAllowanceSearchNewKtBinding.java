/*
 * Binds the activity_allowance_search_new_kt layout to thirty-three typed child fields plus the
 * root. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * alphabetical id order and calls the private constructor only if all are found, with the root
 * cast to RelativeLayout. The first missing child aborts with a NullPointerException naming its
 * resource, so callers never receive a binding with a null view. Nothing is stored beyond the
 * final view references, and the binding wires no listeners or data itself.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllowanceSearchNewKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * etMaxPrice and etMinPrice are independent EditText references; this class reads no text and
   * makes no check that one value is below the other.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final FrameLayout flFilterOverlay;

  @NonNull
  public final FrameLayout flProducts;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryContent;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final LinearLayout llFilterPanel;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceContent;

  /**
   * Declared as FlexboxLayout, not LinearLayout as the ll prefix of its neighbours suggests. Code
   * that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final FlexboxLayout llPricePresets;

  @NonNull
  public final LinearLayout llProductsEmpty;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar pbProducts;

  @NonNull
  public final RecyclerView rvCategoryChild;

  @NonNull
  public final RecyclerView rvCategoryParent;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvCategoryStatus;

  @NonNull
  public final TextView tvFilterConfirm;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final AppCompatImageView tvKeywordClear;

  @NonNull
  public final AppCompatImageView tvKeywordSearch;

  @NonNull
  public final AppCompatImageView tvLayoutToggle;

  @NonNull
  public final TextView tvPriceFilter;

  @NonNull
  public final View vFilterCover;

  /**
   * Private; bind is the only caller, so each argument has already been checked non-null. The
   * parameters follow the same order as the lookups in bind.
   */
  private ActivityAllowanceSearchNewKtBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etKeyword, @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice,
      @NonNull FrameLayout flFilterOverlay, @NonNull FrameLayout flProducts,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCategory,
      @NonNull ImageView ivPrice, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCategoryContent, @NonNull LinearLayout llFilterBar,
      @NonNull LinearLayout llFilterPanel, @NonNull LinearLayout llKeyword,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceContent,
      @NonNull FlexboxLayout llPricePresets, @NonNull LinearLayout llProductsEmpty,
      @NonNull LinearLayout llToolbar, @NonNull ProgressBar pbProducts,
      @NonNull RecyclerView rvCategoryChild, @NonNull RecyclerView rvCategoryParent,
      @NonNull RecyclerView rvCoupons, @NonNull RecyclerView rvProducts,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvCategoryFilter,
      @NonNull TextView tvCategoryStatus, @NonNull TextView tvFilterConfirm,
      @NonNull TextView tvFilterReset, @NonNull AppCompatImageView tvKeywordClear,
      @NonNull AppCompatImageView tvKeywordSearch, @NonNull AppCompatImageView tvLayoutToggle,
      @NonNull TextView tvPriceFilter, @NonNull View vFilterCover) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.flFilterOverlay = flFilterOverlay;
    this.flProducts = flProducts;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivPrice = ivPrice;
    this.llCategory = llCategory;
    this.llCategoryContent = llCategoryContent;
    this.llFilterBar = llFilterBar;
    this.llFilterPanel = llFilterPanel;
    this.llKeyword = llKeyword;
    this.llPrice = llPrice;
    this.llPriceContent = llPriceContent;
    this.llPricePresets = llPricePresets;
    this.llProductsEmpty = llProductsEmpty;
    this.llToolbar = llToolbar;
    this.pbProducts = pbProducts;
    this.rvCategoryChild = rvCategoryChild;
    this.rvCategoryParent = rvCategoryParent;
    this.rvCoupons = rvCoupons;
    this.rvProducts = rvProducts;
    this.srl = srl;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvCategoryStatus = tvCategoryStatus;
    this.tvFilterConfirm = tvFilterConfirm;
    this.tvFilterReset = tvFilterReset;
    this.tvKeywordClear = tvKeywordClear;
    this.tvKeywordSearch = tvKeywordSearch;
    this.tvLayoutToggle = tvLayoutToggle;
    this.tvPriceFilter = tvPriceFilter;
    this.vFilterCover = vFilterCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowanceSearchNewKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowanceSearchNewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of the parent, which bind
    // requires. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_allowance_search_new_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowanceSearchNewKtBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the search and is reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, with id holding the
    // first unmatched id. For example, if both et_min_price and v_filter_cover are absent,
    // et_keyword and et_max_price pass, the block exits at et_min_price, and only that id is
    // reported.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.fl_filter_overlay;
      FrameLayout flFilterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flFilterOverlay == null) {
        break missingId;
      }

      id = R.id.fl_products;
      FrameLayout flProducts = ViewBindings.findChildViewById(rootView, id);
      if (flProducts == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_content;
      LinearLayout llCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContent == null) {
        break missingId;
      }

      id = R.id.ll_filter_bar;
      LinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_filter_panel;
      LinearLayout llFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPanel == null) {
        break missingId;
      }

      id = R.id.ll_keyword;
      LinearLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_content;
      LinearLayout llPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContent == null) {
        break missingId;
      }

      id = R.id.ll_price_presets;
      // The generic return type of findChildViewById is inferred from this variable. If the view
      // under ll_price_presets is not a FlexboxLayout, this line throws ClassCastException instead
      // of reaching the missing-id report.
      FlexboxLayout llPricePresets = ViewBindings.findChildViewById(rootView, id);
      if (llPricePresets == null) {
        break missingId;
      }

      id = R.id.ll_products_empty;
      LinearLayout llProductsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llProductsEmpty == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pb_products;
      ProgressBar pbProducts = ViewBindings.findChildViewById(rootView, id);
      if (pbProducts == null) {
        break missingId;
      }

      id = R.id.rv_category_child;
      RecyclerView rvCategoryChild = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryChild == null) {
        break missingId;
      }

      id = R.id.rv_category_parent;
      RecyclerView rvCategoryParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryParent == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_category_filter;
      TextView tvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.tv_category_status;
      TextView tvCategoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_filter_confirm;
      TextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_keyword_clear;
      // Same typed-lookup rule: a TextView placed under tv_keyword_clear would fail here with
      // ClassCastException, since the field type is AppCompatImageView.
      AppCompatImageView tvKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordClear == null) {
        break missingId;
      }

      id = R.id.tv_keyword_search;
      AppCompatImageView tvKeywordSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordSearch == null) {
        break missingId;
      }

      id = R.id.tv_layout_toggle;
      AppCompatImageView tvLayoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutToggle == null) {
        break missingId;
      }

      id = R.id.tv_price_filter;
      TextView tvPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFilter == null) {
        break missingId;
      }

      id = R.id.v_filter_cover;
      // Last check; passing it means all thirty-three children were found and the constructor can
      // run.
      View vFilterCover = ViewBindings.findChildViewById(rootView, id);
      if (vFilterCover == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbours share a type,
      // such as the LinearLayouts and RecyclerViews, so a swap would still compile but put the
      // wrong views in the fields.
      return new ActivityAllowanceSearchNewKtBinding((RelativeLayout) rootView, etKeyword, etMaxPrice,
          etMinPrice, flFilterOverlay, flProducts, ivBack, ivCategory, ivPrice, llCategory,
          llCategoryContent, llFilterBar, llFilterPanel, llKeyword, llPrice, llPriceContent,
          llPricePresets, llProductsEmpty, llToolbar, pbProducts, rvCategoryChild, rvCategoryParent,
          rvCoupons, rvProducts, srl, tvCategoryFilter, tvCategoryStatus, tvFilterConfirm,
          tvFilterReset, tvKeywordClear, tvKeywordSearch, tvLayoutToggle, tvPriceFilter,
          vFilterCover);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle binding failures catch that type
    // rather than a custom one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
