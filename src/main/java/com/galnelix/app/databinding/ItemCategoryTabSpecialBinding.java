/*
 * Wraps the item_category_tab_special layout with view binding, exposing a ConstraintLayout root,
 * a title TextView and an indicator view. inflate builds the tree and hands it to bind. bind
 * requires tv_title and then v_indicator to be present and throws for the first one that is
 * absent.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemCategoryTabSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  private ItemCategoryTabSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull TextView tvTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only gives layout params, and addView below
    // needs it to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_category_tab_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up: the root view is reused as clTab, so the root must be a ConstraintLayout or
      // this cast throws.
      ConstraintLayout clTab = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // The exception will name tv_title, since id was set just before this lookup.
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        // id was updated to v_indicator before this check, so a missing indicator is the view
        // reported.
        break missingId;
      }

      return new ItemCategoryTabSpecialBinding((ConstraintLayout) rootView, clTab, tvTitle,
          vIndicator);
    }
    // getResourceName gives a readable id name; an unknown id would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
