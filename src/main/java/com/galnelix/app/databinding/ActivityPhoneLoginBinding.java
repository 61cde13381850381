package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * Typed handles to the fourteen views with IDs in activity_phone_login. All fields are non-null,
 * since bind throws before construction if any view is missing.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTip1;

  /**
   * Private so that only bind can build an instance, after every view has been found.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCode,
      @NonNull TextView btLogin, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull ImageView ivProtocol, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linProtocol, @NonNull ProgressBar loading,
      @NonNull RelativeLayout relCode, @NonNull RelativeLayout relPhone,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvProtocol, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.btCode = btCode;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivProtocol = ivProtocol;
    this.linCode = linCode;
    this.linProtocol = linProtocol;
    this.loading = loading;
    this.relCode = relCode;
    this.relPhone = relPhone;
    this.tvLoginTitle = tvLoginTitle;
    this.tvProtocol = tvProtocol;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not applied as LayoutParams until the root is
   * added somewhere.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by the addView below, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order and stop at the first view not found, so only that one ID is
   * reported.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_code;
      // The assignment casts to the declared type, so a view with this ID of another type fails
      // with ClassCastException.
      TextView btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.lin_protocol;
      LinearLayout linProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rel_code;
      RelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.rel_phone;
      RelativeLayout relPhone = ViewBindings.findChildViewById(rootView, id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and fails otherwise even if all
      // children exist.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, btCode, btLogin, etCode,
          etName, ivClose, ivProtocol, linCode, linProtocol, loading, relCode, relPhone,
          tvLoginTitle, tvProtocol, tvTip1);
    }
    // Reports the ID by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
