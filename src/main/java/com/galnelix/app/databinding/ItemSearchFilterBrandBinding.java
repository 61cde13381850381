/*
 * Holds the views of one item_search_filter_brand row. inflate creates the layout unattached and
 * adds it to the parent if asked, and bind fills the fields from the inflated root. The root
 * ConstraintLayout serves as both rootView and groupContent, so those two fields refer to the same
 * object. Only tv_content and view_check are looked up by id, and the first one missing ends bind
 * with a NullPointerException that names it.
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

public final class ItemSearchFilterBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewCheck;

  private ItemSearchFilterBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull TextView tvContent,
      @NonNull View viewCheck) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.tvContent = tvContent;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_brand, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterBrandBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws a ClassCastException
      // before a missing child could be reported.
      ConstraintLayout groupContent = (ConstraintLayout) rootView;
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ItemSearchFilterBrandBinding((ConstraintLayout) rootView, groupContent, tvContent,
          viewCheck);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null,
    // either tv_content or view_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
