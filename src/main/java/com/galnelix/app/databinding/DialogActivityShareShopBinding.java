/*
 * Plain view binding for dialog_activity_share_shop, with no data binding cycle. inflate loads the
 * layout, then bind finds sixteen child views by id and passes them, with the RelativeLayout root,
 * to the private constructor. The binding holds only those final references and sets no values. If
 * a required view is absent, bind fails at once with the resource name of the first id it could
 * not find, so a layout edit that drops or renames an id shows up on the first inflate.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class DialogActivityShareShopBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShareFunction;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSnOne;

  @NonNull
  public final ImageView ivSnTwo;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llSnOne;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlShopShareView;

  @NonNull
  public final RecyclerView rvShares;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundImageView tvQrcode;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStartLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DialogActivityShareShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShareFunction, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivDownload, @NonNull ImageView ivSnOne, @NonNull ImageView ivSnTwo,
      @NonNull LinearLayout llEvaluation, @NonNull LinearLayout llSnOne,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlShopShareView,
      @NonNull RecyclerView rvShares, @NonNull TextView tvDesc, @NonNull RoundImageView tvQrcode,
      @NonNull TextView tvShopName, @NonNull TextView tvStartLevel, @NonNull TextView tvTitle,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.clShareFunction = clShareFunction;
    this.ivAvatar = ivAvatar;
    this.ivDownload = ivDownload;
    this.ivSnOne = ivSnOne;
    this.ivSnTwo = ivSnTwo;
    this.llEvaluation = llEvaluation;
    this.llSnOne = llSnOne;
    this.ratingBar = ratingBar;
    this.rlShopShareView = rlShopShareView;
    this.rvShares = rvShares;
    this.tvDesc = tvDesc;
    this.tvQrcode = tvQrcode;
    this.tvShopName = tvShopName;
    this.tvStartLevel = tvStartLevel;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityShareShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityShareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still shapes the LayoutParams but the view is
    // not added yet. Adding it below means bind runs on the same root either way. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_activity_share_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityShareShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the failing id, and only a
    // full pass reaches the return. Order matters, because the first missing id in this sequence
    // is the one reported.
    missingId: {
      id = R.id.cl_share_function;
      // findChildViewById searches below rootView, not rootView itself. It returns null when the
      // id is absent or rootView is not a ViewGroup.
      ConstraintLayout clShareFunction = ViewBindings.findChildViewById(rootView, id);
      if (clShareFunction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_sn_one;
      ImageView ivSnOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSnOne == null) {
        break missingId;
      }

      id = R.id.iv_sn_two;
      ImageView ivSnTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSnTwo == null) {
        break missingId;
      }

      id = R.id.ll_evaluation;
      LinearLayout llEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_sn_one;
      LinearLayout llSnOne = ViewBindings.findChildViewById(rootView, id);
      if (llSnOne == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_shop_share_view;
      RelativeLayout rlShopShareView = ViewBindings.findChildViewById(rootView, id);
      if (rlShopShareView == null) {
        break missingId;
      }

      id = R.id.rvShares;
      RecyclerView rvShares = ViewBindings.findChildViewById(rootView, id);
      if (rvShares == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      RoundImageView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_start_level;
      TextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogActivityShareShopBinding((RelativeLayout) rootView, clShareFunction,
          ivAvatar, ivDownload, ivSnOne, ivSnTwo, llEvaluation, llSnOne, ratingBar, rlShopShareView,
          rvShares, tvDesc, tvQrcode, tvShopName, tvStartLevel, tvTitle, vClose);
    }
    // Example: if iv_download is missing, id still holds R.id.iv_download. The exception message
    // then ends in its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
