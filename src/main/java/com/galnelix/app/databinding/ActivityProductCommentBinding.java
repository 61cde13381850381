/*
 * Holds typed references to the views of the activity_product_comment layout: a ConstraintLayout
 * root with a rating bar, a tab layout, a title bar, a top panel, two text views and a ViewPager2.
 * Callers get an instance from an inflate overload, which inflates the layout and then calls bind,
 * or by passing an already inflated root to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so a returned instance has every field
 * set.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public final class ActivityProductCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final View topPanel;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvReplyChance;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityProductCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBar,
      @NonNull View topPanel, @NonNull TextView tvMark, @NonNull TextView tvReplyChance,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topPanel = topPanel;
    this.tvMark = tvMark;
    this.tvReplyChance = tvReplyChance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so a non-null parent still
    // supplies layout params; attachToParent true requires a non-null parent, or addView is called
    // on null.
    View root = inflater.inflate(R.layout.activity_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed; checks run in declared order, so only the first missing view is reported.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topPanel;
      View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvReplyChance;
      TextView tvReplyChance = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyChance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProductCommentBinding((ConstraintLayout) rootView, ratingBar, tabLayout,
          titleBar, topPanel, tvMark, tvReplyChance, viewPager);
    }
    // getResourceName gives the full package:type/name form, so a missing tvMark yields "Missing
    // required view with ID: com.galnelix.app:id/tvMark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
