/*
 * Binds common_loading_layout, exposing its root LinearLayout and the child ProgressBar with id
 * progress_ring. inflate builds the tree and delegates to bind, which finds the bar by id and
 * throws if it is not under the root.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.module.core.R;

public final class CommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressRing;

  private CommonLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressRing) {
    this.rootView = rootView;
    this.progressRing = progressRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the tree is attached afterwards
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.progress_ring;
      ProgressBar progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      // Reached only when the bar was found; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CommonLoadingLayoutBinding((LinearLayout) rootView, progressRing);
    }
    // Turns the numeric id into its full resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
