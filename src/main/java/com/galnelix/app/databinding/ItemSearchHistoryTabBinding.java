/*
 * Wraps the item_search_history_tab layout, a ConstraintLayout root holding one RecyclerView, and
 * fails at once if that list is absent. inflate builds the layout and passes its root to bind,
 * which also accepts a view inflated elsewhere.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemSearchHistoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotList;

  private ItemSearchHistoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotList) {
    this.rootView = rootView;
    this.rvHotList = rvHotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's top view for bind,
    // while parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTabBinding bind(@NonNull View rootView) {
    int id = R.id.rv_hot_list;
    RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
    // With a single required view no labeled block is needed; a missing rv_hot_list throws
    // straight away, naming that id.
    if (rvHotList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView itself to be a ConstraintLayout.
    return new ItemSearchHistoryTabBinding((ConstraintLayout) rootView, rvHotList);
  }
}
