/*
 * Wraps the inflated R.layout.layout_common_info_verify_header tree in a binding that exposes only
 * its root LinearLayout and no child views. inflate builds the tree detached, adds it to parent
 * when asked, and hands the root to bind.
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

public final class LayoutCommonInfoVerifyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommonInfoVerifyHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonInfoVerifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonInfoVerifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_info_verify_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonInfoVerifyHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any view passes here as long as the cast to LinearLayout
    // holds.
    return new LayoutCommonInfoVerifyHeaderBinding((LinearLayout) rootView);
  }
}
