/*
 * Binds the search list layout to typed view fields so callers reach its footer, price inputs,
 * filter panels, sort headers and lists without their own lookups. Both inflate overloads build
 * the view tree from R.layout.fragment_search_kt and pass its root to bind, which is the only path
 * that calls the private constructor. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing NullPointerException with that id's resource name. An
 * instance is built only after every lookup has succeeded, so every field of a returned binding
 * holds a view.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.scroll.MaxHeightNestedScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 搜索列表界面
 */
public final class FragmentSearchKtBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Like each public field below, set once by the constructor from a lookup in bind that has
   * already been checked for null.
   */
  @NonNull
  public final ClassicsFooter cfFooter;
  @NonNull
  public final EditText etMaxPrice;
  @NonNull
  public final EditText etMinPrice;
  @NonNull
  public final LinearLayout groupBrand;
  @NonNull
  public final LinearLayout groupConfirm;
  @NonNull
  public final LinearLayout groupError;
  @NonNull
  public final RelativeLayout groupPriceAreaRoot;
  @NonNull
  public final ImageView ivComplex;
  @NonNull
  public final ImageView ivComplexRecom;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final ImageView ivNewest;
  @NonNull
  public final ImageView ivPriceOrder;
  @NonNull
  public final ImageView ivScore;
  @NonNull
  public final LinearLayout linBar;
  @NonNull
  public final LinearLayout linBottom;
  @NonNull
  public final LinearLayout linFilter;
  @NonNull
  public final LinearLayout linFilterDialog;
  @NonNull
  public final LinearLayout linType;
  @NonNull
  public final LinearLayout linTypeList;
  @NonNull
  public final RecyclerView listBrand;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rlFilterContent;
  /**
   * The lookup's generic result is assigned to the app's own MaxHeightNestedScrollView type, so if
   * the element with this id is of another class, bind fails with a ClassCastException rather than
   * a NullPointerException.
   */
  @NonNull
  public final MaxHeightNestedScrollView svTypeInfo;
  @NonNull
  public final TextView tvBrandTitle;
  @NonNull
  public final TextView tvComplexRecom;
  @NonNull
  public final TextView tvComplexRecomF;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvFilter;
  @NonNull
  public final TextView tvNewest;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvPriceAreaTitle;
  @NonNull
  public final TextView tvRefresh;
  @NonNull
  public final TextView tvReset;
  @NonNull
  public final TextView tvSaleNum;
  @NonNull
  public final TextView tvScore;
  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View vFilterOther;
  @NonNull
  public final LinearLayout viewComplexRecom;
  @NonNull
  public final LinearLayout viewFilter;
  @NonNull
  public final LinearLayout viewNewestRoot;
  @NonNull
  public final LinearLayout viewPrice;
  @NonNull
  public final LinearLayout viewRecomRoot;
  @NonNull
  public final LinearLayout viewSaleNum;
  @NonNull
  public final LinearLayout viewScoreRoot;
  @NonNull
  public final View viewSearchFilterLoading;

  /**
   * Private, so instances come only from bind, after all arguments have been checked for null;
   * arguments are stored in the same order as they are passed.
   */
  private FragmentSearchKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter cfFooter, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull LinearLayout groupBrand,
      @NonNull LinearLayout groupConfirm, @NonNull LinearLayout groupError,
      @NonNull RelativeLayout groupPriceAreaRoot, @NonNull ImageView ivComplex,
      @NonNull ImageView ivComplexRecom, @NonNull ImageView ivFilter, @NonNull ImageView ivNewest,
      @NonNull ImageView ivPriceOrder, @NonNull ImageView ivScore, @NonNull LinearLayout linBar,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linFilter,
      @NonNull LinearLayout linFilterDialog, @NonNull LinearLayout linType,
      @NonNull LinearLayout linTypeList, @NonNull RecyclerView listBrand,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlFilterContent, @NonNull MaxHeightNestedScrollView svTypeInfo,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvComplexRecom,
      @NonNull TextView tvComplexRecomF, @NonNull TextView tvConfirm, @NonNull TextView tvFilter,
      @NonNull TextView tvNewest, @NonNull TextView tvPrice, @NonNull TextView tvPriceAreaTitle,
      @NonNull TextView tvRefresh, @NonNull TextView tvReset, @NonNull TextView tvSaleNum,
      @NonNull TextView tvScore, @NonNull View vFilterOther, @NonNull LinearLayout viewComplexRecom,
      @NonNull LinearLayout viewFilter, @NonNull LinearLayout viewNewestRoot,
      @NonNull LinearLayout viewPrice, @NonNull LinearLayout viewRecomRoot,
      @NonNull LinearLayout viewSaleNum, @NonNull LinearLayout viewScoreRoot,
      @NonNull View viewSearchFilterLoading) {
    this.rootView = rootView;
    this.cfFooter = cfFooter;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.groupBrand = groupBrand;
    this.groupConfirm = groupConfirm;
    this.groupError = groupError;
    this.groupPriceAreaRoot = groupPriceAreaRoot;
    this.ivComplex = ivComplex;
    this.ivComplexRecom = ivComplexRecom;
    this.ivFilter = ivFilter;
    this.ivNewest = ivNewest;
    this.ivPriceOrder = ivPriceOrder;
    this.ivScore = ivScore;
    this.linBar = linBar;
    this.linBottom = linBottom;
    this.linFilter = linFilter;
    this.linFilterDialog = linFilterDialog;
    this.linType = linType;
    this.linTypeList = linTypeList;
    this.listBrand = listBrand;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlFilterContent = rlFilterContent;
    this.svTypeInfo = svTypeInfo;
    this.tvBrandTitle = tvBrandTitle;
    this.tvComplexRecom = tvComplexRecom;
    this.tvComplexRecomF = tvComplexRecomF;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
    this.tvNewest = tvNewest;
    this.tvPrice = tvPrice;
    this.tvPriceAreaTitle = tvPriceAreaTitle;
    this.tvRefresh = tvRefresh;
    this.tvReset = tvReset;
    this.tvSaleNum = tvSaleNum;
    this.tvScore = tvScore;
    this.vFilterOther = vFilterOther;
    this.viewComplexRecom = viewComplexRecom;
    this.viewFilter = viewFilter;
    this.viewNewestRoot = viewNewestRoot;
    this.viewPrice = viewPrice;
    this.viewRecomRoot = viewRecomRoot;
    this.viewSaleNum = viewSaleNum;
    this.viewScoreRoot = viewScoreRoot;
    this.viewSearchFilterLoading = viewSearchFilterLoading;
  }

  /**
   * Returns the same ConstraintLayout on every call, the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is never attached and LayoutInflater has no parent from which to
   * build the root's layout params.
   */
  @NonNull
  public static FragmentSearchKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater even when the root is not attached, so the root gets
   * layout params suited to that parent. When attachToParent is true, parent must not be null, or
   * the addView call throws.
   */
  @NonNull
  public static FragmentSearchKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root itself rather than the
    // parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout that lacks any of these ids throws here instead of yielding a binding
   * with null fields.
   */
  @NonNull
  public static FragmentSearchKtBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing and feeds the error message.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and only a run in which all
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.cf_footer;
      // Searches the descendants of rootView for the id; null means the layout has no view with
      // it.
      ClassicsFooter cfFooter = ViewBindings.findChildViewById(rootView, id);
      if (cfFooter == null) {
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

      id = R.id.group_brand;
      LinearLayout groupBrand = ViewBindings.findChildViewById(rootView, id);
      if (groupBrand == null) {
        break missingId;
      }

      id = R.id.group_confirm;
      LinearLayout groupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirm == null) {
        break missingId;
      }

      id = R.id.group_error;
      LinearLayout groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_price_area_root;
      RelativeLayout groupPriceAreaRoot = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceAreaRoot == null) {
        break missingId;
      }

      id = R.id.iv_complex;
      ImageView ivComplex = ViewBindings.findChildViewById(rootView, id);
      if (ivComplex == null) {
        break missingId;
      }

      id = R.id.iv_complex_recom;
      ImageView ivComplexRecom = ViewBindings.findChildViewById(rootView, id);
      if (ivComplexRecom == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_newest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.iv_price_order;
      ImageView ivPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceOrder == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.lin_bar;
      LinearLayout linBar = ViewBindings.findChildViewById(rootView, id);
      if (linBar == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_filter;
      LinearLayout linFilter = ViewBindings.findChildViewById(rootView, id);
      if (linFilter == null) {
        break missingId;
      }

      id = R.id.lin_filter_dialog;
      LinearLayout linFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (linFilterDialog == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.lin_type_list;
      LinearLayout linTypeList = ViewBindings.findChildViewById(rootView, id);
      if (linTypeList == null) {
        break missingId;
      }

      id = R.id.list_brand;
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Refresh container from the SmartRefreshLayout library; the lookup fails with a
      // ClassCastException if the element with this id is another class.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_content;
      RelativeLayout rlFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterContent == null) {
        break missingId;
      }

      id = R.id.sv_type_info;
      MaxHeightNestedScrollView svTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (svTypeInfo == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_complex_recom;
      TextView tvComplexRecom = ViewBindings.findChildViewById(rootView, id);
      if (tvComplexRecom == null) {
        break missingId;
      }

      id = R.id.tv_complex_recom_f;
      TextView tvComplexRecomF = ViewBindings.findChildViewById(rootView, id);
      if (tvComplexRecomF == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_area_title;
      TextView tvPriceAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_filter_other;
      View vFilterOther = ViewBindings.findChildViewById(rootView, id);
      if (vFilterOther == null) {
        break missingId;
      }

      id = R.id.view_complex_recom;
      LinearLayout viewComplexRecom = ViewBindings.findChildViewById(rootView, id);
      if (viewComplexRecom == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_newest_root;
      LinearLayout viewNewestRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewNewestRoot == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_recom_root;
      LinearLayout viewRecomRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRecomRoot == null) {
        break missingId;
      }

      id = R.id.view_sale_num;
      LinearLayout viewSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleNum == null) {
        break missingId;
      }

      id = R.id.view_score_root;
      LinearLayout viewScoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreRoot == null) {
        break missingId;
      }

      id = R.id.view_search_filter_loading;
      View viewSearchFilterLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchFilterLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws a
      // ClassCastException here, after all child lookups have passed.
      return new FragmentSearchKtBinding((ConstraintLayout) rootView, cfFooter, etMaxPrice,
          etMinPrice, groupBrand, groupConfirm, groupError, groupPriceAreaRoot, ivComplex,
          ivComplexRecom, ivFilter, ivNewest, ivPriceOrder, ivScore, linBar, linBottom, linFilter,
          linFilterDialog, linType, linTypeList, listBrand, recyclerView, refreshLayout,
          rlFilterContent, svTypeInfo, tvBrandTitle, tvComplexRecom, tvComplexRecomF, tvConfirm,
          tvFilter, tvNewest, tvPrice, tvPriceAreaTitle, tvRefresh, tvReset, tvSaleNum, tvScore,
          vFilterOther, viewComplexRecom, viewFilter, viewNewestRoot, viewPrice, viewRecomRoot,
          viewSaleNum, viewScoreRoot, viewSearchFilterLoading);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tv_reset
    // is reported as com.galnelix.app:id/tv_reset and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if lin_filter is absent, lookups stop at that id, the views after it are never
    // searched, and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
