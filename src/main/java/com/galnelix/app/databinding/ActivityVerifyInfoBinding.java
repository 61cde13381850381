/*
 * Holds direct references to the views of the verify-info layout so callers reach them without
 * repeated lookups. Callers either inflate the layout, optionally adding it to a parent, or bind
 * an already inflated tree. Both paths end in bind, which finds each required child by id and
 * builds the immutable holder. If a required child is absent, binding throws an exception naming
 * the first missing id instead of returning a partial object.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ActivityVerifyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Same object as the root view, because bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBarView tvBar;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  private ActivityVerifyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout llUserInfo,
      @NonNull ConstraintLayout main, @NonNull TitleBarView tvBar, @NonNull TextView tvComplaint,
      @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llUserInfo = llUserInfo;
    this.main = main;
    this.tvBar = tvBar;
    this.tvComplaint = tvComplaint;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is false, so it can build layout params for that
    // parent while this method decides attachment itself; when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_verify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first absent
    // view; for example, if tv_bar is missing, the block exits after the avatar and user-info
    // checks with id equal to R.id.tv_bar.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_userInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // The root itself serves as main; a root of another type throws ClassCastException here, not
      // the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_bar;
      TitleBarView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ActivityVerifyInfoBinding((ConstraintLayout) rootView, ivAvatar, llUserInfo, main,
          tvBar, tvComplaint, tvIdCard, tvName, tvNickName);
    }
    // getResourceName gives the full resource name, so the message identifies the entry by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
