/*
 * Binds the hx_toast_image_layout, which has a FrameLayout root holding a single ImageView for the
 * toast image. inflate creates the root detached, adds it to parent only if attachToParent is
 * true, and passes it to bind. bind finds the image by id and throws a NullPointerException naming
 * that id when it is absent.
 */
package com.sydedex.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydedex.livecommon.R;

public final class HxToastImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToastImage;

  private HxToastImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivToastImage) {
    this.rootView = rootView;
    this.ivToastImage = ivToastImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.hx_toast_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxToastImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toast_image;
      // The image is searched for among the views under rootView. A null result skips the
      // constructor and goes to the throw.
      ImageView ivToastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToastImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails with a
      // ClassCastException.
      return new HxToastImageLayoutBinding((FrameLayout) rootView, ivToastImage);
    }
    // Converts the missing id to its resource name so the exception message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
