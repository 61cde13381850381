/*
 * Gives typed access to the view_search_key layout: its root RelativeLayout and one TextView,
 * tv_key. Construction runs inflate, then bind, then the private constructor, so a binding exists
 * only after tv_key was found.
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

public final class ViewSearchKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  private ViewSearchKeyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no ViewGroup to turn them into layout
    // params, so the caller must supply params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchKeyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewSearchKeyBinding((RelativeLayout) rootView, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
