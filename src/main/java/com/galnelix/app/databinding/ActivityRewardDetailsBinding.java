/*
 * Holds direct references to the views of the activity_reward_details layout, found once so
 * callers need no further lookups. Both inflate overloads end in bind. bind resolves each required
 * ID under the root, then either builds the binding or throws an exception naming the first absent
 * view. getRoot returns the view bind received, so the layout's root must be a LinearLayout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ActivityRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputSearch;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAllData;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvMyDefinition;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private so instances come only from bind, after every view has been found non-null; the final
   * fields are set once here.
   */
  private ActivityRewardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInputSearch, @NonNull ImageView ivBreak, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llDesc, @NonNull RecyclerView rvListView,
      @NonNull LinearLayout titleBar, @NonNull TextView tvAllData, @NonNull TextView tvChooseTime,
      @NonNull TextView tvChooseType, @NonNull TextView tvMyDefinition,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull TextView tvToDay,
      @NonNull TextView tvWeekDay, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.edInputSearch = edInputSearch;
    this.ivBreak = ivBreak;
    this.ivNoData = ivNoData;
    this.llAll = llAll;
    this.llContentContainer = llContentContainer;
    this.llDesc = llDesc;
    this.rvListView = rvListView;
    this.titleBar = titleBar;
    this.tvAllData = tvAllData;
    this.tvChooseTime = tvChooseTime;
    this.tvChooseType = tvChooseType;
    this.tvMyDefinition = tvMyDefinition;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvToDay = tvToDay;
    this.tvWeekDay = tvWeekDay;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand: a non-null parent still
    // supplies layout params to the inflated root, and attaching happens only when asked.
    View root = inflater.inflate(R.layout.activity_reward_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found.
    int id;
    // Each lookup breaks out of the block on the first null and skips the rest, so the order of
    // the checks decides which missing view is reported.
    missingId: {
      id = R.id.edInputSearch;
      EditText edInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (edInputSearch == null) {
        break missingId;
      }

      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llContentContainer;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      // This resource ID has an underscore, unlike the others; the field name llDesc is its
      // camel-case form.
      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rvListView;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllData;
      TextView tvAllData = ViewBindings.findChildViewById(rootView, id);
      if (tvAllData == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvChooseType;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tvMyDefinition;
      TextView tvMyDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDefinition == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDay;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRewardDetailsBinding((LinearLayout) rootView, edInputSearch, ivBreak,
          ivNoData, llAll, llContentContainer, llDesc, rvListView, titleBar, tvAllData, tvChooseTime,
          tvChooseType, tvMyDefinition, tvSearch, tvTitle, tvToDay, tvWeekDay, tvYesterday);
    }
    // getResourceName turns the numeric ID into its full name for the message, for example
    // com.galnelix.app:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
