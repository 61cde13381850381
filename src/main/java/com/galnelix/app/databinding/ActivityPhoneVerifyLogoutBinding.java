/*
 * Implements plain ViewBinding for the R.layout.activity_phone_verify_logout layout, whose root is
 * a LinearLayout. The two inflate overloads build the tree and delegate to bind. bind looks up
 * fifteen required views among the root's descendants in a fixed order and stops at the first
 * absent one, throwing NullPointerException with its resource name. When every lookup succeeds,
 * the private constructor stores the references, and getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.PasswordNewView;

/**
 * Final and free of data-binding hooks, so a binding of this class only holds view references.
 */
public final class ActivityPhoneVerifyLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlternativeCommonInfo;

  @NonNull
  public final LinearLayout llAlternativeIdentity;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * PasswordNewView comes from a separate package. The layout must declare ps_view as that class
   * or a subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final PasswordNewView psView;

  @NonNull
  public final TextView tvAlternativeTip;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPayPasswordTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all fifteen views were found, so each stored reference is
   * non-null.
   */
  private ActivityPhoneVerifyLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAlternativeCommonInfo,
      @NonNull LinearLayout llAlternativeIdentity, @NonNull LinearLayout llCodeInput,
      @NonNull LinearLayout llPhone, @NonNull PasswordNewView psView,
      @NonNull TextView tvAlternativeTip, @NonNull TextView tvAreaCode, @NonNull TextView tvNext,
      @NonNull TextView tvPayPasswordTitle, @NonNull TextView tvPhone, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llAlternativeCommonInfo = llAlternativeCommonInfo;
    this.llAlternativeIdentity = llAlternativeIdentity;
    this.llCodeInput = llCodeInput;
    this.llPhone = llPhone;
    this.psView = psView;
    this.tvAlternativeTip = tvAlternativeTip;
    this.tvAreaCode = tvAreaCode;
    this.tvNext = tvNext;
    this.tvPayPasswordTitle = tvPayPasswordTitle;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build matching layout params.
    // The view is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_phone_verify_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from et_code to tv_title. With both ll_phone and tv_title
   * absent, the exception names ll_phone because it is checked first.
   */
  @NonNull
  public static ActivityPhoneVerifyLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // id always holds the ID just looked up, so a break carries the failing ID to the code after
    // the block.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_alternative_common_info;
      LinearLayout llAlternativeCommonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAlternativeCommonInfo == null) {
        break missingId;
      }

      id = R.id.ll_alternative_identity;
      LinearLayout llAlternativeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llAlternativeIdentity == null) {
        break missingId;
      }

      id = R.id.ll_code_input;
      LinearLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, and a null result here means the
      // layout has no ps_view.
      id = R.id.ps_view;
      PasswordNewView psView = ViewBindings.findChildViewById(rootView, id);
      if (psView == null) {
        break missingId;
      }

      id = R.id.tv_alternative_tip;
      TextView tvAlternativeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeTip == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pay_password_title;
      TextView tvPayPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The cast requires the layout root to be a LinearLayout.
      return new ActivityPhoneVerifyLogoutBinding((LinearLayout) rootView, etCode, ivBack,
          llAlternativeCommonInfo, llAlternativeIdentity, llCodeInput, llPhone, psView,
          tvAlternativeTip, tvAreaCode, tvNext, tvPayPasswordTitle, tvPhone, tvSendCode,
          tvSubtitle, tvTitle);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
