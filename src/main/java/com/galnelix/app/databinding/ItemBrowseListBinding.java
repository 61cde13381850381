/*
 * View-binding holder for item_browse_list that keeps its RelativeLayout root, a LinearLayout, a
 * RecyclerView and an AppCompatTextView. inflate builds the layout and hands the root to bind.
 * bind finds lin_title, rv and tv_title in that order and fails with a NullPointerException naming
 * the first missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemBrowseListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemBrowseListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linTitle,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.linTitle = linTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then attaches if asked; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_browse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break leaves it on the absent view.
    missingId: {
      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null.
      return new ItemBrowseListBinding((RelativeLayout) rootView, linTitle, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing rv, the message ends in id/rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
