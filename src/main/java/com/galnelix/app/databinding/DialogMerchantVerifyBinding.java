/*
 * View binding for dialog_merchant_verify. inflate loads the layout, and bind looks up eighteen
 * required views under its ConstraintLayout root and keeps them as public final fields. bind
 * checks the views one at a time and throws NullPointerException naming the first id it cannot
 * find, so a binding object exists only when every view is present. The fields never change after
 * construction, and getRoot returns the root that was passed to bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.ui.mine.merchantwriteoff.view.MerchantInputEditTextView;

public final class DialogMerchantVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MerchantInputEditTextView etVerifyCode;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final NestedScrollView nvOrder;

  @NonNull
  public final TextView tvCancelMerchant;

  @NonNull
  public final TextView tvConfirmedMerchant;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeTag;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameTag;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserNameTag;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVerifyHint;

  @NonNull
  public final TextView tvVerifyTypeIdCard;

  @NonNull
  public final TextView tvVerifyTypePhone;

  @NonNull
  public final ConstraintLayout viewOrder;

  @NonNull
  public final ConstraintLayout viewVerifyType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogMerchantVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MerchantInputEditTextView etVerifyCode, @NonNull ImageView ivWarning,
      @NonNull NestedScrollView nvOrder, @NonNull TextView tvCancelMerchant,
      @NonNull TextView tvConfirmedMerchant, @NonNull TextView tvErrorHint,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderCodeTag,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNameTag, @NonNull TextView tvStar,
      @NonNull TextView tvUserNameTag, @NonNull TextView tvUsername,
      @NonNull TextView tvVerifyHint, @NonNull TextView tvVerifyTypeIdCard,
      @NonNull TextView tvVerifyTypePhone, @NonNull ConstraintLayout viewOrder,
      @NonNull ConstraintLayout viewVerifyType) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivWarning = ivWarning;
    this.nvOrder = nvOrder;
    this.tvCancelMerchant = tvCancelMerchant;
    this.tvConfirmedMerchant = tvConfirmedMerchant;
    this.tvErrorHint = tvErrorHint;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeTag = tvOrderCodeTag;
    this.tvShopName = tvShopName;
    this.tvShopNameTag = tvShopNameTag;
    this.tvStar = tvStar;
    this.tvUserNameTag = tvUserNameTag;
    this.tvUsername = tvUsername;
    this.tvVerifyHint = tvVerifyHint;
    this.tvVerifyTypeIdCard = tvVerifyTypeIdCard;
    this.tvVerifyTypePhone = tvVerifyTypePhone;
    this.viewOrder = viewOrder;
    this.viewVerifyType = viewVerifyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root rather than
    // parent. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_merchant_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in ascending order of id name. Each failure breaks out with id set to that view,
    // so when several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.et_verify_code;
      // findChildViewById is generic and takes its type from this assignment. A view of another
      // class under et_verify_code therefore fails with ClassCastException here, not with the
      // missing-id exception below.
      MerchantInputEditTextView etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.nv_order;
      NestedScrollView nvOrder = ViewBindings.findChildViewById(rootView, id);
      if (nvOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_merchant;
      TextView tvCancelMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMerchant == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_merchant;
      TextView tvConfirmedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedMerchant == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // tv_order_code is checked before tv_order_code_tag because a name sorts before any longer
      // name that starts with it.
      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_code_tag;
      TextView tvOrderCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_tag;
      TextView tvShopNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameTag == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_user_name_tag;
      TextView tvUserNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTag == null) {
        break missingId;
      }

      // tv_user_name_tag is checked before tv_username because '_' sorts before 'n' at the first
      // differing character.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint;
      TextView tvVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHint == null) {
        break missingId;
      }

      id = R.id.tv_verify_type_id_card;
      TextView tvVerifyTypeIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTypeIdCard == null) {
        break missingId;
      }

      id = R.id.tv_verify_type_phone;
      TextView tvVerifyTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTypePhone == null) {
        break missingId;
      }

      id = R.id.view_order;
      // The two ConstraintLayout children get the same typed lookup as the text views, so each
      // must actually be a ConstraintLayout.
      ConstraintLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.view_verify_type;
      ConstraintLayout viewVerifyType = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyType == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; the argument order
      // matches the constructor's parameters.
      return new DialogMerchantVerifyBinding((ConstraintLayout) rootView, etVerifyCode, ivWarning,
          nvOrder, tvCancelMerchant, tvConfirmedMerchant, tvErrorHint, tvOrderCode, tvOrderCodeTag,
          tvShopName, tvShopNameTag, tvStar, tvUserNameTag, tvUsername, tvVerifyHint,
          tvVerifyTypeIdCard, tvVerifyTypePhone, viewOrder, viewVerifyType);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
