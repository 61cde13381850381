/*
 * Gives typed access to the root LinearLayout of R.layout.layout_empty_subsidy and nothing else,
 * since the binding holds no child view fields. Both inflate overloads end in bind, which only
 * checks the root for null and casts it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;

public final class LayoutEmptySubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptySubsidyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySubsidyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptySubsidyBinding((LinearLayout) rootView);
  }
}
