/*
 * Holds the RelativeLayout root of the main refresh header layout together with its image and text
 * views. The inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * pass the root to bind. bind finds both children by id and builds the instance. A missing child
 * ends the lookup at once and raises a NullPointerException carrying that child's resource name.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ViewMainRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvHeader;

  private ViewMainRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets its layout params apply, while the
    // returned view stays this layout's root. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_main_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked first, so when both children are missing the error names
      // iv_header.
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ViewMainRefreshHeaderBinding((RelativeLayout) rootView, ivHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
