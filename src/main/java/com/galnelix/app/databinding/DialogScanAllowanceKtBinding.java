/*
 * Binds the dialog_scan_allowance_kt layout to typed references. inflate builds the view tree and
 * passes its root to bind, which finds the accept image and the close view and keeps them with the
 * LinearLayout root. Callers use getRoot for the dialog content and the public fields to attach
 * listeners.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class DialogScanAllowanceKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final View vClose;

  private DialogScanAllowanceKtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccept, @NonNull View vClose) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanAllowanceKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanAllowanceKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself only when asked, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_scan_allowance_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanAllowanceKtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the exception below names whichever view broke the chain;
      // for example, a layout lacking v_close reports that name.
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout.
      return new DialogScanAllowanceKtBinding((LinearLayout) rootView, ivAccept, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
