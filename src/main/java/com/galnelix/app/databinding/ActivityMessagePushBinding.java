package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * View binding for activity_message_push. Once bind returns, every field is non-null, because bind
 * throws if any required id is absent.
 */
public final class ActivityMessagePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final RelativeLayout relMsgState;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvNewMsgTitle;

  @NonNull
  public final View vRight;

  private ActivityMessagePushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMsg,
      @NonNull RelativeLayout relMsgState, @NonNull TextView tvMsgState,
      @NonNull TextView tvMsgType, @NonNull TextView tvNewMsgTitle, @NonNull View vRight) {
    this.rootView = rootView;
    this.linMsg = linMsg;
    this.relMsgState = relMsgState;
    this.tvMsgState = tvMsgState;
    this.tvMsgType = tvMsgType;
    this.tvNewMsgTitle = tvNewMsgTitle;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_message_push, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. On break, the reported name is the first missing view
    // in this order, and later ids are never searched.
    missingId: {
      id = R.id.lin_msg;
      LinearLayout linMsg = ViewBindings.findChildViewById(rootView, id);
      if (linMsg == null) {
        break missingId;
      }

      id = R.id.rel_msg_state;
      RelativeLayout relMsgState = ViewBindings.findChildViewById(rootView, id);
      if (relMsgState == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_title;
      TextView tvNewMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. Any other root type throws ClassCastException
      // here.
      return new ActivityMessagePushBinding((LinearLayout) rootView, linMsg, relMsgState,
          tvMsgState, tvMsgType, tvNewMsgTitle, vRight);
    }
    // The message carries the resource name in package:id/name form rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
