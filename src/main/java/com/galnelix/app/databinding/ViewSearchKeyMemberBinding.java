/*
 * Binds the view_search_key_member layout to a final object exposing its RelativeLayout root and
 * the tv_key TextView. inflate creates the tree, and bind checks for tv_key and either builds the
 * binding or throws. getRoot returns the same root each time, for adding to a parent or setting as
 * content.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ViewSearchKeyMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  private ViewSearchKeyMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchKeyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchKeyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_key_member, parent, false);
    // Passing parent to inflate but adding the view by hand keeps layout params from the parent
    // while leaving attachment to the caller; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchKeyMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        // The break skips the return and falls through to the throw, with id still holding
        // R.id.tv_key.
        break missingId;
      }

      return new ViewSearchKeyMemberBinding((RelativeLayout) rootView, tvKey);
    }
    // Only reached after a failed lookup; getResourceName gives the id in package:type/entry form,
    // which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
