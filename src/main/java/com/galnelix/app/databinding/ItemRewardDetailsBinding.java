/*
 * Binds a reward detail row whose root is a RelativeLayout, exposing an avatar image, a
 * LinearLayout, a divider View and four text views, one of them a HarmonyOSTextView. Both inflate
 * overloads inflate the row layout and call bind. bind resolves the seven children by id in
 * declaration order and returns a binding only if all are found. A missing child stops the lookups
 * at that point and raises NullPointerException naming it. A root of another type fails the
 * RelativeLayout cast, but only after every lookup succeeds.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.HarmonyOSTextView;

public final class ItemRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final HarmonyOSTextView tvUserGetNUmber;

  @NonNull
  public final TextView tvUserGetTime;

  @NonNull
  public final TextView tvUserGetType;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as plain View, so bind accepts any view carrying this id without a narrower cast.
   */
  @NonNull
  public final View viewDivider;

  private ItemRewardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout linearLayout5, @NonNull HarmonyOSTextView tvUserGetNUmber,
      @NonNull TextView tvUserGetTime, @NonNull TextView tvUserGetType,
      @NonNull TextView tvUserPhone, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.linearLayout5 = linearLayout5;
    this.tvUserGetNUmber = tvUserGetNUmber;
    this.tvUserGetTime = tvUserGetTime;
    this.tvUserGetType = tvUserGetType;
    this.tvUserPhone = tvUserPhone;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_details, parent, false);
    // A parent is required when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tvUserGetNUmber;
      HarmonyOSTextView tvUserGetNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGetNUmber == null) {
        break missingId;
      }

      id = R.id.tvUserGetTime;
      TextView tvUserGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGetTime == null) {
        break missingId;
      }

      id = R.id.tvUserGetType;
      TextView tvUserGetType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGetType == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is the last lookup, so a missing divider is only reported once all six earlier
      // views have resolved.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast happens only now, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemRewardDetailsBinding((RelativeLayout) rootView, ivAvatar, linearLayout5,
          tvUserGetNUmber, tvUserGetTime, tvUserGetType, tvUserPhone, viewDivider);
    }
    // id still holds the value set just before the failing lookup, for example R.id.tvUserPhone
    // when that view is absent, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
