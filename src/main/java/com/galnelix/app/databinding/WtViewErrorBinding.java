/*
 * Binds the wt_view_error layout: a RelativeLayout root with the AppCompatImageView ivError, the
 * AppCompatTextViews tvErrorSubtitle and tvErrorTitle, and the TextView tv_to_home. inflate builds
 * the tree, and bind checks the four children one after another. Only when all are present does
 * bind call the private constructor. A missing child stops the checks and raises a
 * NullPointerException naming it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class WtViewErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvErrorSubtitle;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final TextView tvToHome;

  /**
   * The arguments follow field order, with subtitle before title, and bind passes them in that
   * same order. Swapping the two AppCompatTextView arguments would still compile but would bind
   * each field to the other view.
   */
  private WtViewErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvErrorSubtitle,
      @NonNull AppCompatTextView tvErrorTitle, @NonNull TextView tvToHome) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvToHome = tvToHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WtViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WtViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wt_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WtViewErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Checks run ivError, tvErrorSubtitle, tvErrorTitle, then tv_to_home; if only tvErrorTitle
      // and tv_to_home are absent, the block stops at tvErrorTitle and the message names it.
      id = R.id.ivError;
      // Each cast assumes the layout declares that exact widget class or a subclass; a plain
      // ImageView under ivError would throw ClassCastException here.
      AppCompatImageView ivError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvErrorSubtitle;
      AppCompatTextView tvErrorSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_home;
      TextView tvToHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToHome == null) {
        break missingId;
      }

      return new WtViewErrorBinding((RelativeLayout) rootView, ivError, tvErrorSubtitle,
          tvErrorTitle, tvToHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
