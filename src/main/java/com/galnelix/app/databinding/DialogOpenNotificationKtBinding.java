/*
 * View binding for the dialog_open_notification_kt layout, with a LinearLayout root and six
 * required child views. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and then call bind. bind finds each child by resource id in a fixed
 * order. It builds the binding only if all six exist; otherwise it throws naming the first id that
 * is missing. The object holds view references only and has no update logic.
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

public final class DialogOpenNotificationKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotificationBg;

  @NonNull
  public final LinearLayout llNoticeCard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenNotificationKtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNotificationBg,
      @NonNull LinearLayout llNoticeCard, @NonNull TextView tvContent, @NonNull TextView tvEnable,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotificationBg = ivNotificationBg;
    this.llNoticeCard = llNoticeCard;
    this.tvContent = tvContent;
    this.tvEnable = tvEnable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast from the root view.
    return rootView;
  }

  @NonNull
  public static DialogOpenNotificationKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and sized only by its own
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.dialog_open_notification_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationKtBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id always holds the id of the lookup in progress,
    // so the thrown message names the exact view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notification_bg;
      ImageView ivNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBg == null) {
        break missingId;
      }

      id = R.id.ll_notice_card;
      LinearLayout llNoticeCard = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeCard == null) {
        break missingId;
      }

      // These two ids are written in camelCase while the others use underscores; the lookup uses
      // them exactly as declared in R.id.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type fails with a ClassCastException
      // even when every child was found.
      return new DialogOpenNotificationKtBinding((LinearLayout) rootView, ivClose, ivNotificationBg,
          llNoticeCard, tvContent, tvEnable, tvTitle);
    }
    // getResourceName turns the numeric id into its qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
