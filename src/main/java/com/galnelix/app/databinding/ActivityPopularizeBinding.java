/*
 * Binds the activity_popularize layout as a plain view binding, with a LinearLayout root, an
 * ImageView, a RecyclerView, another LinearLayout and two TextViews. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each required view by id, stops at the first
 * one that is absent, and builds the instance through the private constructor only after all are
 * found. getRoot returns the root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ActivityPopularizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvPostData;

  @NonNull
  public final TextView tvTitle;

  private ActivityPopularizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBreak,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleBar,
      @NonNull TextView tvPostData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvPostData = tvPostData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the parent supplies layout params.
    // addView then attaches only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popularize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularizeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it holds the id that was not
    // found. For example, if ivBreak is found but recyclerView is not, the message names the
    // resource for R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPostData;
      TextView tvPostData = ViewBindings.findChildViewById(rootView, id);
      if (tvPostData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPopularizeBinding((LinearLayout) rootView, ivBreak, recyclerView,
          titleBar, tvPostData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
