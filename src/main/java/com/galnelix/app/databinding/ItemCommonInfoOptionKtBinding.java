/*
 * Wraps the item_common_info_option_kt layout, whose LinearLayout root holds a radio image and an
 * option text view. inflate always inflates the view detached, adds it to the parent itself when
 * asked, then hands it to bind. bind looks up both children and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ItemCommonInfoOptionKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvOption;

  /**
   * Only bind calls this constructor, after both lookups have succeeded, so neither public field
   * is ever null.
   */
  private ItemCommonInfoOptionKtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonInfoOptionKtBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent and without layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonInfoOptionKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params. If attachToParent is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_common_info_option_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonInfoOptionKtBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id always holds the last id looked up, so the message names the view that failed. For
    // example, if iv_radio is found but tv_option is not, the message names tv_option.
    missingId: {
      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here.
      return new ItemCommonInfoOptionKtBinding((LinearLayout) rootView, ivRadio, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
