/*
 * Binds the activity_popularize_out_come layout as a plain view binding, with a LinearLayout root
 * and ten required child views: two ImageViews, three LinearLayouts, a RecyclerView and four
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * view by id in a fixed order and constructs the instance only once all ten are found. A missing
 * view ends the lookup at once with an exception naming that view's resource, so every field of a
 * returned instance is non-null.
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

public final class ActivityPopularizeOutComeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llReviseData;

  @NonNull
  public final LinearLayout llSate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAuditResults;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvReviseData;

  @NonNull
  public final TextView tvTitle;

  private ActivityPopularizeOutComeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBreak, @NonNull ImageView ivImage, @NonNull LinearLayout llReviseData,
      @NonNull LinearLayout llSate, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleBar, @NonNull TextView tvAuditResults,
      @NonNull TextView tvFailReason, @NonNull TextView tvReviseData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.ivImage = ivImage;
    this.llReviseData = llReviseData;
    this.llSate = llSate;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAuditResults = tvAuditResults;
    this.tvFailReason = tvFailReason;
    this.tvReviseData = tvReviseData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularizeOutComeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no layout params from a parent, so the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularizeOutComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params during
    // inflation. addView then does the attaching, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_popularize_out_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularizeOutComeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. A break leaves it at the first missing view, since
    // the later assignments never run.
    int id;
    // Checks run in field order. With ivBreak and ivImage present but llReviseData absent, the
    // reported name is that of R.id.llReviseData and no later view is looked up.
    missingId: {
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llReviseData;
      LinearLayout llReviseData = ViewBindings.findChildViewById(rootView, id);
      if (llReviseData == null) {
        break missingId;
      }

      id = R.id.llSate;
      LinearLayout llSate = ViewBindings.findChildViewById(rootView, id);
      if (llSate == null) {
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

      id = R.id.tvAuditResults;
      TextView tvAuditResults = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditResults == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvReviseData;
      TextView tvReviseData = ViewBindings.findChildViewById(rootView, id);
      if (tvReviseData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPopularizeOutComeBinding((LinearLayout) rootView, ivBreak, ivImage,
          llReviseData, llSate, recyclerView, titleBar, tvAuditResults, tvFailReason, tvReviseData,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
