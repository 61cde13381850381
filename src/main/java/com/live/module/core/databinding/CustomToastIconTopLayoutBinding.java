/*
 * Binds custom_toast_icon_top_layout, exposing the toast icon, the message text and the container.
 * bind looks up the icon and then the message by id, and throws NullPointerException naming the
 * first one that is not under the root. The container is the root itself, so toastContainer and
 * getRoot return the same object. inflate builds the tree and delegates to bind.
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.module.core.R;

public final class CustomToastIconTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView tvToastMessage;

  private CustomToastIconTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastIcon, @NonNull LinearLayout toastContainer,
      @NonNull TextView tvToastMessage) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.toastContainer = toastContainer;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastIconTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastIconTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toast_icon_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastIconTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id that
    // failed.
    missingId: {
      id = R.id.iv_toast_icon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout toastContainer = (LinearLayout) rootView;

      // Checked only after the icon was found, so an error message names just the first view that
      // could not be found.
      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      return new CustomToastIconTopLayoutBinding((LinearLayout) rootView, ivToastIcon,
          toastContainer, tvToastMessage);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
