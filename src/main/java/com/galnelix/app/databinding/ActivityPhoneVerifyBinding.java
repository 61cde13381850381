/*
 * Implements plain ViewBinding for the R.layout.activity_phone_verify layout, whose root is a
 * LinearLayout with three required child views. inflate builds the tree, and bind checks that each
 * view exists before the private constructor stores them, throwing with the missing ID's name
 * otherwise.
 */
package com.galnelix.app.databinding;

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

import com.galnelix.app.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, so all four references are non-null.
   */
  private ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBreak,
      @NonNull TextView tvOk, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivBreak, tvOk and tvPhone in that order. The root must be a LinearLayout or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // These IDs are camelCase, unlike the snake_case IDs in the other layouts, so R.id names
      // must match them exactly.
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, ivBreak, tvOk, tvPhone);
    }
    // The first null lookup's ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
