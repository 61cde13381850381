/*
 * Inflates or wraps the search_empty_layout view tree and returns its LinearLayout root through
 * getRoot. No child views are looked up, so binding only checks the root and casts it.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.module.core.R;

public final class SearchEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView, and a root that is not a LinearLayout fails at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchEmptyLayoutBinding((LinearLayout) rootView);
  }
}
