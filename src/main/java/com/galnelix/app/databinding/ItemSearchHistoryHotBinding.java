/*
 * Gives direct handles to the twenty child views of the item_search_history_hot layout, whose root
 * is a LinearLayout. inflate creates the layout and hands its root to bind. bind looks up every
 * required child by id in a fixed order and builds the object only when all of them are found. The
 * first absent id stops the search and becomes a NullPointerException that names it, so a layout
 * lacking any one view fails at once rather than leaving a null field to crash later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemSearchHistoryHotBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexHistory;

  @NonNull
  public final FlexboxLayout flexHot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout llLocalHistory;

  @NonNull
  public final RelativeLayout relAd1;

  @NonNull
  public final RelativeLayout relAd2;

  @NonNull
  public final RelativeLayout relAd3;

  @NonNull
  public final RoundImageView riv1;

  @NonNull
  public final RoundImageView riv2;

  @NonNull
  public final RoundImageView riv3;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecomm1;

  @NonNull
  public final TextView tvRecomm2;

  @NonNull
  public final TextView tvRecomm3;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemSearchHistoryHotBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexHistory, @NonNull FlexboxLayout flexHot,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTag1, @NonNull ImageView ivTag2,
      @NonNull LinearLayout llDelete, @NonNull RelativeLayout llLocalHistory,
      @NonNull RelativeLayout relAd1, @NonNull RelativeLayout relAd2,
      @NonNull RelativeLayout relAd3, @NonNull RoundImageView riv1, @NonNull RoundImageView riv2,
      @NonNull RoundImageView riv3, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvDeleteConfirm, @NonNull TextView tvEmpty, @NonNull TextView tvHot,
      @NonNull TextView tvRecomm1, @NonNull TextView tvRecomm2, @NonNull TextView tvRecomm3) {
    this.rootView = rootView;
    this.flexHistory = flexHistory;
    this.flexHot = flexHot;
    this.ivDelete = ivDelete;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.llDelete = llDelete;
    this.llLocalHistory = llLocalHistory;
    this.relAd1 = relAd1;
    this.relAd2 = relAd2;
    this.relAd3 = relAd3;
    this.riv1 = riv1;
    this.riv2 = riv2;
    this.riv3 = riv3;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvEmpty = tvEmpty;
    this.tvHot = tvHot;
    this.tvRecomm1 = tvRecomm1;
    this.tvRecomm2 = tvRecomm2;
    this.tvRecomm3 = tvRecomm3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryHotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root whose own layout_* attributes are
    // dropped, because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so root stays the layout's own
    // top view. With attach true, LayoutInflater would return parent instead, and bind would
    // search under the wrong view. parent is still passed so its layout params apply to root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryHotBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, id still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup, and the first null breaks out of the labeled block,
    // skipping the constructor and reaching the throw below. For example, if flex_history is found
    // but flex_hot is not, id is R.id.flex_hot when control leaves and the later views are never
    // searched.
    missingId: {
      id = R.id.flex_history;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // the first match it meets, so a duplicated id resolves to whichever child is reached first.
      FlexboxLayout flexHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexHistory == null) {
        break missingId;
      }

      id = R.id.flex_hot;
      FlexboxLayout flexHot = ViewBindings.findChildViewById(rootView, id);
      if (flexHot == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_local_history;
      RelativeLayout llLocalHistory = ViewBindings.findChildViewById(rootView, id);
      if (llLocalHistory == null) {
        break missingId;
      }

      id = R.id.rel_ad_1;
      RelativeLayout relAd1 = ViewBindings.findChildViewById(rootView, id);
      if (relAd1 == null) {
        break missingId;
      }

      id = R.id.rel_ad_2;
      RelativeLayout relAd2 = ViewBindings.findChildViewById(rootView, id);
      if (relAd2 == null) {
        break missingId;
      }

      id = R.id.rel_ad_3;
      RelativeLayout relAd3 = ViewBindings.findChildViewById(rootView, id);
      if (relAd3 == null) {
        break missingId;
      }

      id = R.id.riv_1;
      RoundImageView riv1 = ViewBindings.findChildViewById(rootView, id);
      if (riv1 == null) {
        break missingId;
      }

      id = R.id.riv_2;
      RoundImageView riv2 = ViewBindings.findChildViewById(rootView, id);
      if (riv2 == null) {
        break missingId;
      }

      id = R.id.riv_3;
      RoundImageView riv3 = ViewBindings.findChildViewById(rootView, id);
      if (riv3 == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_recomm_1;
      TextView tvRecomm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomm1 == null) {
        break missingId;
      }

      id = R.id.tv_recomm_2;
      TextView tvRecomm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomm2 == null) {
        break missingId;
      }

      id = R.id.tv_recomm_3;
      TextView tvRecomm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomm3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ItemSearchHistoryHotBinding((LinearLayout) rootView, flexHistory, flexHot,
          ivDelete, ivTag1, ivTag2, llDelete, llLocalHistory, relAd1, relAd2, relAd3, riv1, riv2,
          riv3, tvDeleteAll, tvDeleteConfirm, tvEmpty, tvHot, tvRecomm1, tvRecomm2, tvRecomm3);
    }
    // getResourceName gives the full form package:id/name, for example
    // "com.galnelix.app:id/flex_hot" when flex_hot is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; any later required views that are also absent go
    // unmentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
