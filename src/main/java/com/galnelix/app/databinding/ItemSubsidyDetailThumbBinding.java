/*
 * Wraps the item_subsidy_detail_thumb layout, whose root view is itself a RoundImageView, and
 * exposes that one view both as the binding root and as ivThumb, whether it was just inflated or
 * passed in to bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemSubsidyDetailThumbBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivThumb;

  private ItemSubsidyDetailThumbBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyDetailThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; when attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_subsidy_detail_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyDetailThumbBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null caller, so the explicit check turns it into a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and ivThumb are the same object; a layout whose root is not a RoundImageView fails here
    // with ClassCastException.
    RoundImageView ivThumb = (RoundImageView) rootView;

    return new ItemSubsidyDetailThumbBinding((RoundImageView) rootView, ivThumb);
  }
}
