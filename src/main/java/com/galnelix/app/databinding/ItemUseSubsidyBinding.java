/*
 * Holds typed references to the name, phone, number, time and next views of the item_use_subsidy
 * layout; its root LinearLayout is also exposed as llRoot. Every inflation path ends in bind,
 * which looks up the children one at a time and builds the holder only when all of them are
 * present.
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

@SuppressWarnings("unused")
public final class ItemUseSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvUserGetNUmber;

  @NonNull
  public final TextView tvUserGetTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * bind passes the same object as rootView and llRoot, so getRoot() and llRoot refer to one view.
   */
  private ItemUseSubsidyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llRoot, @NonNull TextView tvUserGetNUmber,
      @NonNull TextView tvUserGetTime, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llRoot = llRoot;
    this.tvUserGetNUmber = tvUserGetNUmber;
    this.tvUserGetTime = tvUserGetTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the item's own root for bind. Attaching happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_use_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseSubsidyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, ivNext first, and each one sets id before searching. On
      // failure, id therefore names the first missing view: if ivNext and tvUserName are both
      // absent, the message names ivNext.
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvUserGetNUmber;
      TextView tvUserGetNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGetNUmber == null) {
        break missingId;
      }

      id = R.id.tvUserGetTime;
      TextView tvUserGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGetTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new ItemUseSubsidyBinding((LinearLayout) rootView, ivNext, llRoot, tvUserGetNUmber,
          tvUserGetTime, tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
