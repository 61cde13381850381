/*
 * Binds the hx_custom_toast_layout, whose root LinearLayout also serves as the toastContainer
 * field, together with the toast icon ImageView and the message TextView. bind looks up the two
 * children in order, icon first, and throws a NullPointerException naming the first id it cannot
 * find. inflate attaches the root to parent only when asked and then calls bind.
 */
package com.sydedex.livecommon.databinding;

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

import com.sydedex.livecommon.R;

public final class HxCustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView tvToastMessage;

  private HxCustomToastLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HxCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hx_custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxCustomToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toast_icon;
      // If the icon is missing, the break leaves id set to iv_toast_icon, so the message names the
      // icon.
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // No lookup is needed here, because the container is the root view itself, cast to
      // LinearLayout.
      LinearLayout toastContainer = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing message view is reported as
      // tv_toast_message rather than as the icon id.
      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      return new HxCustomToastLayoutBinding((LinearLayout) rootView, ivToastIcon, toastContainer,
          tvToastMessage);
    }
    // The resource name of whichever id failed last is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
