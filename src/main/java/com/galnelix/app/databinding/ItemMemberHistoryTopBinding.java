/*
 * Binds the item_member_history_top layout, whose root is a LinearLayout, to eight children: two
 * FlexboxLayout containers, an ImageView, a LinearLayout, a RelativeLayout and three TextViews.
 * inflate creates the tree without attaching it, adds it to the parent when asked, and calls bind.
 * bind looks up each child in a fixed order and throws a NullPointerException naming the first id
 * that is absent. A binding is only returned when all eight lookups succeed, so every public field
 * is non-null.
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

public final class ItemMemberHistoryTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both flex fields are FlexboxLayout containers from the Google flexbox library, found under
   * flex_history and flex_hot.
   */
  @NonNull
  public final FlexboxLayout flexHistory;

  @NonNull
  public final FlexboxLayout flexHot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Typed as RelativeLayout, so the view with id ll_local_history must be a RelativeLayout or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLocalHistory;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvEmpty;

  private ItemMemberHistoryTopBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexHistory, @NonNull FlexboxLayout flexHot,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout llLocalHistory, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvDeleteConfirm, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flexHistory = flexHistory;
    this.flexHot = flexHot;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.llLocalHistory = llLocalHistory;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects; the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_member_history_top, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHistoryTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from flex_history through tv_empty in declaration order. id keeps the id of the
    // last attempt, so if ll_delete and tv_empty are both absent, the break at ll_delete means
    // only ll_delete is reported.
    missingId: {
      id = R.id.flex_history;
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
      // Lookups search the whole subtree under rootView, so these views need not be direct
      // children of the root.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // Assumes the inflated root is a LinearLayout, matching the rootView field type.
      return new ItemMemberHistoryTopBinding((LinearLayout) rootView, flexHistory, flexHot, ivDelete,
          llDelete, llLocalHistory, tvDeleteAll, tvDeleteConfirm, tvEmpty);
    }
    // Converts the failing numeric id to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
