/*
 * Binds R.layout.layout_loading_common to a root LinearLayout plus two required children, a
 * ProgressBar and a TextView. Inflation always goes through bind. bind finds both children by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class LayoutLoadingCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressRing;

  @NonNull
  public final TextView tvLoading;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private LayoutLoadingCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressRing, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressRing = progressRing;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned. The optional parent only supplies
    // layout params and is added to by hand below, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_loading_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // progress_ring is checked first, so when both children are absent the error names
      // progress_ring.
      id = R.id.progress_ring;
      ProgressBar progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutLoadingCommonBinding((LinearLayout) rootView, progressRing, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
