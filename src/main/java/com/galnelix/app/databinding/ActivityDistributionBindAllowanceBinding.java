/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView: two
 * linear layouts, two RoundImageViews and five text views. A caller can inflate the layout with
 * either inflate method, and both end in bind, or it can call bind on a view that is already
 * inflated. bind looks up each required child by ID and builds the object only after all nine are
 * found. If a child is missing, bind throws a NullPointerException that names the resource, so the
 * layout and these fields must change together.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Implements ViewBinding, so getRoot hands back the scroll view that hosts every field below.
 */
public final class ActivityDistributionBindAllowanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final RoundImageView ivHeand;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout linVerify;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVerifyState;

  private ActivityDistributionBindAllowanceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupContent, @NonNull RoundImageView ivHeand,
      @NonNull RoundImageView ivImage, @NonNull LinearLayout linVerify,
      @NonNull TextView tvAllowance, @NonNull TextView tvLocationState,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvVerifyState) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.ivHeand = ivHeand;
    this.ivImage = ivImage;
    this.linVerify = linVerify;
    this.tvAllowance = tvAllowance;
    this.tvLocationState = tvLocationState;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVerifyState = tvVerifyState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionBindAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionBindAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. attachToParent true
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_distribution_bind_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionBindAllowanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first
    // missing view. When several views are missing, the order of these lookups decides which one
    // is reported.
    missingId: {
      id = R.id.group_content;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivHeand;
      RoundImageView ivHeand = ViewBindings.findChildViewById(rootView, id);
      if (ivHeand == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lin_verify;
      LinearLayout linVerify = ViewBindings.findChildViewById(rootView, id);
      if (linVerify == null) {
        break missingId;
      }

      id = R.id.tv_allowance;
      TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_location_state;
      TextView tvLocationState = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationState == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify_state;
      TextView tvVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyState == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a view of another root type throws
      // ClassCastException.
      return new ActivityDistributionBindAllowanceBinding((NestedScrollView) rootView,
          groupContent, ivHeand, ivImage, linVerify, tvAllowance, tvLocationState, tvUserName,
          tvUserPhone, tvVerifyState);
    }
    // getResourceName turns the int ID into a readable name for the message, such as
    // com.galnelix.app:id/tv_allowance when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
