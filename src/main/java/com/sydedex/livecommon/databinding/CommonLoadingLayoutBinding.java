/*
 * Binds the common_loading_layout root LinearLayout together with its progress_ring ProgressBar.
 * inflate adds the root to the parent only when asked and then calls bind. bind searches under the
 * root for the ring and either builds the binding or throws, naming the missing id.
 */
package com.sydedex.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydedex.livecommon.R;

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
    View root = inflater.inflate(R.layout.common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, so a single throw path serves the lookup.
    missingId: {
      id = R.id.progress_ring;
      // The ring is looked up among the views under rootView. A null result jumps to the error
      // below.
      ProgressBar progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      return new CommonLoadingLayoutBinding((LinearLayout) rootView, progressRing);
    }
    // getResourceName turns the numeric id into its resource name for the message. A layout
    // without the ring therefore throws "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
