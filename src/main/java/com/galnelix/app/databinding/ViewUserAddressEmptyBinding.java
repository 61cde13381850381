/*
 * Wraps the view_user_address_empty layout, whose root is a ConstraintLayout holding the ImageView
 * ivNull and the TextView tvNull. inflate creates the tree, and bind verifies both ids before the
 * private constructor stores them, so a caller never sees a partly filled binding. If a child is
 * missing, bind throws a NullPointerException naming that child's resource.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ViewUserAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final TextView tvNull;

  private ViewUserAddressEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNull,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAddressEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivNull;
      ImageView ivNull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      // Reached only when ivNull was found; if just tvNull is missing, id holds R.id.tvNull and
      // the message names tvNull.
      id = R.id.tvNull;
      TextView tvNull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewUserAddressEmptyBinding((ConstraintLayout) rootView, ivNull, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
