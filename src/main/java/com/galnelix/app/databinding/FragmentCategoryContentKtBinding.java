/*
 * Gives typed, non-null access to the twenty-two required views of the
 * fragment_category_content_kt layout under a RelativeLayout root. Both inflate overloads inflate
 * that layout without letting the inflater attach it, attach it manually when asked, and pass its
 * top view to bind. bind looks up each id among the root's children in a fixed order and breaks
 * out at the first null, then reports that id by resource name. Only when every lookup succeeds
 * does bind call the private constructor, which stores the views in the final fields read by
 * callers.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.MaxHeightRecyclerView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class FragmentCategoryContentKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexCategory;

  @NonNull
  public final HorizontalScrollView hsvThirdType;

  @NonNull
  public final HorizontalScrollView hsvType;

  @NonNull
  public final RoundImageView ivAdd;

  @NonNull
  public final ImageView ivThirdType;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linFoldUp;

  @NonNull
  public final LinearLayout linGridShow;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final LinearLayout linThirdCategory;

  @NonNull
  public final LinearLayout linTypes;

  @NonNull
  public final LinearLayout relGrid;

  @NonNull
  public final RelativeLayout relThirdCategory;

  @NonNull
  public final RelativeLayout relThirdCategoryH;

  /**
   * Declared with the MaxHeightRecyclerView type, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final MaxHeightRecyclerView rvFirstType;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCurrentType;

  /**
   * vCover1 and vCover2 are typed as plain View, so any view class under those ids is accepted and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View vCover1;

  @NonNull
  public final View vCover2;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Parameters follow the same order as the fields, and many share a type, for example eight
   * LinearLayout parameters. A positional call such as the one in bind must keep that order,
   * because the compiler cannot catch two swapped views of the same type.
   */
  private FragmentCategoryContentKtBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexCategory, @NonNull HorizontalScrollView hsvThirdType,
      @NonNull HorizontalScrollView hsvType, @NonNull RoundImageView ivAdd,
      @NonNull ImageView ivThirdType, @NonNull LinearLayout linCategory,
      @NonNull LinearLayout linFoldUp, @NonNull LinearLayout linGridShow,
      @NonNull LinearLayout linMenu, @NonNull LinearLayout linThirdCategory,
      @NonNull LinearLayout linTypes, @NonNull LinearLayout relGrid,
      @NonNull RelativeLayout relThirdCategory, @NonNull RelativeLayout relThirdCategoryH,
      @NonNull MaxHeightRecyclerView rvFirstType, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvTab, @NonNull TextView tvCurrentType, @NonNull View vCover1,
      @NonNull View vCover2, @NonNull ErrorView viewError, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.flexCategory = flexCategory;
    this.hsvThirdType = hsvThirdType;
    this.hsvType = hsvType;
    this.ivAdd = ivAdd;
    this.ivThirdType = ivThirdType;
    this.linCategory = linCategory;
    this.linFoldUp = linFoldUp;
    this.linGridShow = linGridShow;
    this.linMenu = linMenu;
    this.linThirdCategory = linThirdCategory;
    this.linTypes = linTypes;
    this.relGrid = relGrid;
    this.relThirdCategory = relThirdCategory;
    this.relThirdCategoryH = relThirdCategoryH;
    this.rvFirstType = rvFirstType;
    this.rvMenu = rvMenu;
    this.rvTab = rvTab;
    this.tvCurrentType = tvCurrentType;
    this.vCover1 = vCover1;
    this.vCover2 = vCover2;
    this.viewError = viewError;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryContentKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryContentKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the layout's own top view, which bind needs for its
    // child search and for the RelativeLayout cast. parent, when non-null, still provides layout
    // params, and attaching then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_category_content_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryContentKtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The checks run in the order listed. If lin_menu and rv_tab were both absent, the nine
      // lookups before lin_menu succeed, the break happens at lin_menu, and rv_tab is never
      // checked or reported.
      id = R.id.flex_category;
      FlexboxLayout flexCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexCategory == null) {
        break missingId;
      }

      id = R.id.hsv_third_type;
      // hsv_third_type and hsv_type are separate ids of the same type. A layout that used one id
      // twice would still bind both fields, each to the first match found among the root's
      // children in child order.
      HorizontalScrollView hsvThirdType = ViewBindings.findChildViewById(rootView, id);
      if (hsvThirdType == null) {
        break missingId;
      }

      id = R.id.hsv_type;
      HorizontalScrollView hsvType = ViewBindings.findChildViewById(rootView, id);
      if (hsvType == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // The assignment to a RoundImageView local checks the found view's class. A plain ImageView
      // under iv_add passes the null test but throws ClassCastException here instead of the
      // missing-view error.
      RoundImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_third_type;
      ImageView ivThirdType = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdType == null) {
        break missingId;
      }

      id = R.id.lin_category;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
        break missingId;
      }

      id = R.id.lin_fold_up;
      LinearLayout linFoldUp = ViewBindings.findChildViewById(rootView, id);
      if (linFoldUp == null) {
        break missingId;
      }

      id = R.id.lin_grid_show;
      LinearLayout linGridShow = ViewBindings.findChildViewById(rootView, id);
      if (linGridShow == null) {
        break missingId;
      }

      id = R.id.lin_menu;
      LinearLayout linMenu = ViewBindings.findChildViewById(rootView, id);
      if (linMenu == null) {
        break missingId;
      }

      id = R.id.lin_third_category;
      LinearLayout linThirdCategory = ViewBindings.findChildViewById(rootView, id);
      if (linThirdCategory == null) {
        break missingId;
      }

      id = R.id.lin_types;
      LinearLayout linTypes = ViewBindings.findChildViewById(rootView, id);
      if (linTypes == null) {
        break missingId;
      }

      id = R.id.rel_grid;
      LinearLayout relGrid = ViewBindings.findChildViewById(rootView, id);
      if (relGrid == null) {
        break missingId;
      }

      id = R.id.rel_third_category;
      RelativeLayout relThirdCategory = ViewBindings.findChildViewById(rootView, id);
      if (relThirdCategory == null) {
        break missingId;
      }

      id = R.id.rel_third_category_h;
      RelativeLayout relThirdCategoryH = ViewBindings.findChildViewById(rootView, id);
      if (relThirdCategoryH == null) {
        break missingId;
      }

      id = R.id.rv_first_type;
      // rv_first_type must be a MaxHeightRecyclerView or a subclass of it; a plain RecyclerView
      // under that id fails the cast on assignment.
      MaxHeightRecyclerView rvFirstType = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstType == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_current_type;
      TextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      id = R.id.v_cover_1;
      // Because the target type is View, this lookup and the v_cover_2 lookup can fail only by
      // returning null, never by a class mismatch.
      View vCover1 = ViewBindings.findChildViewById(rootView, id);
      if (vCover1 == null) {
        break missingId;
      }

      id = R.id.v_cover_2;
      View vCover2 = ViewBindings.findChildViewById(rootView, id);
      if (vCover2 == null) {
        break missingId;
      }

      id = R.id.view_error;
      // view_error is the last check before view_main, so a binding reaching this point has
      // already found twenty of its twenty-two views.
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_main;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Reached only with all twenty-two locals non-null; the root itself must be a
      // RelativeLayout, or this cast throws.
      return new FragmentCategoryContentKtBinding((RelativeLayout) rootView, flexCategory,
          hsvThirdType, hsvType, ivAdd, ivThirdType, linCategory, linFoldUp, linGridShow, linMenu,
          linThirdCategory, linTypes, relGrid, relThirdCategory, relThirdCategoryH, rvFirstType,
          rvMenu, rvTab, tvCurrentType, vCover1, vCover2, viewError, viewMain);
    }
    // getResourceName turns the int held in id into a package:type/entry string, so the message
    // ends in id/ followed by the entry of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
