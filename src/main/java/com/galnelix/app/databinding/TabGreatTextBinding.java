/*
 * Binds the tab_great_text layout. bind finds the title TextView and the tvXian view by id under
 * the LinearLayout root and keeps them in final fields. A missing child aborts with a
 * NullPointerException naming its id, so a returned binding always holds both views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * A view Binding object for other module Binding object which can access the views
 * by their IDs.
 */
public final class TabGreatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no TextView methods through this field.
   */
  @NonNull
  public final View tvXian;

  private TabGreatTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull View tvXian) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvXian = tvXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGreatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabGreatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound; the addView call below runs only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_great_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGreatTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first missing child, whose id is left in id for the
    // error message.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXian;
      View tvXian = ViewBindings.findChildViewById(rootView, id);
      if (tvXian == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new TabGreatTextBinding((LinearLayout) rootView, tvTitle, tvXian);
    }
    // Runs only after a break and maps the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
