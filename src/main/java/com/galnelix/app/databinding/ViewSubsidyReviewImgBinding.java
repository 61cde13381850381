/*
 * Binds the view_subsidy_review_img layout, exposing its RelativeLayout root, the ImageView
 * iv_icon and a plain View v_close. inflate builds the tree and passes it to bind, which looks up
 * both children in order. It builds the binding only when both exist, and otherwise throws with
 * the resource name of the first one missing.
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

public final class ViewSubsidyReviewImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as View rather than a subclass, so any widget class under v_close satisfies the binding.
   */
  @NonNull
  public final View vClose;

  private ViewSubsidyReviewImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubsidyReviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubsidyReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subsidy_review_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubsidyReviewImgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss, so when both children are absent the
      // message names iv_icon, not v_close.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v_close;
      // No cast is needed because the field type is View, so this lookup fails only when the id is
      // absent.
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new ViewSubsidyReviewImgBinding((RelativeLayout) rootView, ivIcon, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
