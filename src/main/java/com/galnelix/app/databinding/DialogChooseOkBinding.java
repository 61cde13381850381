/*
 * Holds the five child views and the RelativeLayout root of the dialog_choose_ok layout. Both
 * inflate overloads inflate detached, attach only on request and then call bind, so every instance
 * has passed bind's checks. bind looks up the children in a fixed order and throws on the first
 * one it cannot find, naming that ID.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class DialogChooseOkBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after each argument has been found and checked for null.
   */
  private DialogChooseOkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseOkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns this layout's root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_choose_ok, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseOkBinding bind(@NonNull View rootView) {
    // Each lookup leaves the failing ID in "id" for the error message below.
    int id;
    // A break leaves the block and reaches the exception below. Only the return exits
    // successfully.
    missingId: {
      id = R.id.iv_close;
      // Each lookup overwrites id first, so id always holds the ID currently being checked.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogChooseOkBinding((RelativeLayout) rootView, ivClose, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // Example: if tv_confirm is missing, the lookups for iv_close and tv_cancel have already
    // succeeded and id holds R.id.tv_confirm, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
