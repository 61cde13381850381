/*
 * Inflates the toast_image_layout view tree or wraps an existing one. It requires a FrameLayout
 * root containing an ImageView with ID iv_toast_image. bind is the only caller of the private
 * constructor, so any returned binding holds a non-null ivToastImage.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.module.core.R;

public final class ToastImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToastImage;

  private ToastImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivToastImage) {
    this.rootView = rootView;
    this.ivToastImage = ivToastImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastImageLayoutBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the throw after the labeled block can name the missing view.
    // The root is cast to FrameLayout only after the image is found.
    int id;
    missingId: {
      id = R.id.iv_toast_image;
      ImageView ivToastImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToastImage == null) {
        break missingId;
      }

      return new ToastImageLayoutBinding((FrameLayout) rootView, ivToastImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
