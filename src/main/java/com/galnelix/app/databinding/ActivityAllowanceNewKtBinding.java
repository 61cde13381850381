/*
 * Binds the activity_allowance_new_kt layout to typed fields. inflate creates the view tree and
 * hands it to bind, which looks up ten children by id and passes them to the private constructor,
 * with the root cast to RelativeLayout. A missing child stops the lookup and raises
 * NullPointerException naming that id, so a returned binding has every field set. Fields are final
 * and never change after construction.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllowanceNewKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundP;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout linAllowanceMenu;

  @NonNull
  public final ProgressBar pbAllowance;

  @NonNull
  public final RecyclerView rvAllowance;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvMenuAll;

  @NonNull
  public final TextView tvMenuGovernment;

  @NonNull
  public final TextView tvMenuPlatform;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private ActivityAllowanceNewKtBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBackgroundP,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout linAllowanceMenu,
      @NonNull ProgressBar pbAllowance, @NonNull RecyclerView rvAllowance,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvMenuAll, @NonNull TextView tvMenuGovernment,
      @NonNull TextView tvMenuPlatform) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackgroundP = ivBackgroundP;
    this.ivTop = ivTop;
    this.linAllowanceMenu = linAllowanceMenu;
    this.pbAllowance = pbAllowance;
    this.rvAllowance = rvAllowance;
    this.srl = srl;
    this.tvMenuAll = tvMenuAll;
    this.tvMenuGovernment = tvMenuGovernment;
    this.tvMenuPlatform = tvMenuPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowanceNewKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowanceNewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which bind needs; attaching is done by hand just after. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_allowance_new_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowanceNewKtBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the search and is reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // id that was not found. For example, if iv_top is absent, iv_back and iv_background_p pass
    // and the throw below reports iv_top.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background_p;
      ImageView ivBackgroundP = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundP == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lin_allowance_menu;
      LinearLayout linAllowanceMenu = ViewBindings.findChildViewById(rootView, id);
      if (linAllowanceMenu == null) {
        break missingId;
      }

      id = R.id.pb_allowance;
      ProgressBar pbAllowance = ViewBindings.findChildViewById(rootView, id);
      if (pbAllowance == null) {
        break missingId;
      }

      id = R.id.rv_allowance;
      RecyclerView rvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowance == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_menu_all;
      TextView tvMenuAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAll == null) {
        break missingId;
      }

      id = R.id.tv_menu_government;
      TextView tvMenuGovernment = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuGovernment == null) {
        break missingId;
      }

      id = R.id.tv_menu_platform;
      TextView tvMenuPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPlatform == null) {
        break missingId;
      }

      return new ActivityAllowanceNewKtBinding((RelativeLayout) rootView, ivBack, ivBackgroundP,
          ivTop, linAllowanceMenu, pbAllowance, rvAllowance, srl, tvMenuAll, tvMenuGovernment,
          tvMenuPlatform);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
