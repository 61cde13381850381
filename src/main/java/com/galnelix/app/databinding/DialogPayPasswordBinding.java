/*
 * Holds typed references to the pay-password dialog's views, including a nested
 * NumberKeyboardBinding for the keyboard container. bind looks up each required child by id in a
 * fixed order. At the first child not found, it turns the id into a resource name and throws.
 * inflate creates the layout without attaching it, adds it to the parent only on request, and then
 * calls bind.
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
import com.live.module.core.databinding.NumberKeyboardBinding;
import com.live.module.core.view.PasswordNewView;

public final class DialogPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberKeyboardBinding keyboardContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final PasswordNewView psView;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvSetPassword;

  private DialogPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NumberKeyboardBinding keyboardContainer, @NonNull LinearLayout llError,
      @NonNull PasswordNewView psView, @NonNull TextView tvErrorText,
      @NonNull TextView tvSetPassword) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardContainer = keyboardContainer;
    this.llError = llError;
    this.psView = psView;
    this.tvErrorText = tvErrorText;
    this.tvSetPassword = tvSetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPasswordBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the code after the labelled block can name the view that was
    // missing.
    int id;
    // Every break out of this block means a required view was absent, and only a complete set
    // reaches the return inside it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      View keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }
      // The keyboard container is wrapped in its own binding over its children rather than stored
      // as a plain view.
      NumberKeyboardBinding binding_keyboardContainer = NumberKeyboardBinding.bind(keyboardContainer);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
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

      id = R.id.tvSetPassword;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      // The cast assumes the dialog_pay_password layout's root is a LinearLayout.
      return new DialogPayPasswordBinding((LinearLayout) rootView, ivClose,
          binding_keyboardContainer, llError, psView, tvErrorText, tvSetPassword);
    }
    // If psView is missing, for example, id still holds R.id.psView, so the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while leaving the attach to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
