/*
 * Holds the RelativeLayout root of the item_member_category layout and its two RoundImageView
 * children, one for the category and one for the cover. Both inflate overloads finish in bind,
 * which requires both children and otherwise throws a NullPointerException naming the missing
 * resource.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemMemberCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivCategory;

  @NonNull
  public final RoundImageView rivCover;

  private ItemMemberCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivCategory, @NonNull RoundImageView rivCover) {
    this.rootView = rootView;
    this.rivCategory = rivCategory;
    this.rivCover = rivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false every time; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_member_category, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // riv_category is checked first, so if both views are absent only riv_category appears in the
    // error.
    missingId: {
      id = R.id.riv_category;
      RoundImageView rivCategory = ViewBindings.findChildViewById(rootView, id);
      if (rivCategory == null) {
        break missingId;
      }

      id = R.id.riv_cover;
      // A view with this id that is not a RoundImageView fails the assignment cast with a
      // ClassCastException.
      RoundImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout.
      return new ItemMemberCategoryBinding((RelativeLayout) rootView, rivCategory, rivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
