/*
 * Wraps the view_collapse_more layout, a RelativeLayout root holding the iv_more_1 ImageView. The
 * inflate overloads inflate without attaching, add the root to the parent when asked, and hand it
 * to bind. bind fails with a NullPointerException naming iv_more_1 if that child is missing.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ViewCollapseMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore1;

  private ViewCollapseMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore1) {
    this.rootView = rootView;
    this.ivMore1 = ivMore1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_collapse_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapseMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more_1;
      ImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown instead of the missing-id error.
      return new ViewCollapseMoreBinding((RelativeLayout) rootView, ivMore1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
