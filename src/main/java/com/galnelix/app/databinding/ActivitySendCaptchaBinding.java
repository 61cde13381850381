/*
 * Holds direct references to the views of the activity_send_captcha layout, whose root must be a
 * LinearLayout. inflate builds the tree and then calls bind. bind looks up each required child by
 * id in a fixed order and builds the binding only when all eight are found. The first id that
 * cannot be found stops the lookup and raises an exception naming that resource.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.PasswordNewView;

public final class ActivitySendCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final PasswordNewView psView;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCaptcha;

  @NonNull
  public final TextView tvSendCaptchaTime;

  private ActivitySendCaptchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBreak,
      @NonNull LinearLayout llCaptcha, @NonNull PasswordNewView psView,
      @NonNull TextView tvErrorText, @NonNull TextView tvOk, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCaptcha, @NonNull TextView tvSendCaptchaTime) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.llCaptcha = llCaptcha;
    this.psView = psView;
    this.tvErrorText = tvErrorText;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvSendCaptcha = tvSendCaptcha;
    this.tvSendCaptchaTime = tvSendCaptchaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but with attach set to false, so layout parameters come from the
    // parent, and then adds the view itself. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_send_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCaptchaBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of missingId it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labelled block and skips the constructor call, falling through to
      // the exception.
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.llCaptcha;
      LinearLayout llCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (llCaptcha == null) {
        break missingId;
      }

      id = R.id.psView;
      PasswordNewView psView = ViewBindings.findChildViewById(rootView, id);
      if (psView == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCaptcha;
      TextView tvSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCaptcha == null) {
        break missingId;
      }

      id = R.id.tvSendCaptchaTime;
      TextView tvSendCaptchaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCaptchaTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySendCaptchaBinding((LinearLayout) rootView, ivBreak, llCaptcha, psView,
          tvErrorText, tvOk, tvPhone, tvSendCaptcha, tvSendCaptchaTime);
    }
    // For example, if psView is absent, id is R.id.psView at this point and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
