/*
 * Collects the ten id'd views of item_allowance_new_kt under a LinearLayout root. Among them are
 * an expand FrameLayout and ImageView, a special-note block and an AppCompatPriceView for the
 * amount. Both inflate overloads inflate the layout and pass its root to bind. bind searches each
 * id in field order and builds the holder only after all ten are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once, so a holder
 * keeps pointing at the same views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;

/**
 * Views of item_allowance_new_kt: one claimable allowance coupon row of AllowanceHolderNew.
 */
public final class ItemAllowanceNewKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSpecialNote;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSpecialNote;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Despite the tv prefix, this field is typed AppCompatPriceView, and bind looks it up as that
   * type.
   */
  @NonNull
  public final AppCompatPriceView tvSubsidy;

  @NonNull
  public final TextView tvTitle;

  private ItemAllowanceNewKtBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flExpand, @NonNull ImageView ivExpand, @NonNull LinearLayout llDetail, @NonNull LinearLayout llSpecialNote, @NonNull TextView tvMin, @NonNull TextView tvSpecialNote, @NonNull TextView tvState, @NonNull TextView tvSubTitle, @NonNull AppCompatPriceView tvSubsidy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flExpand = flExpand;
    this.ivExpand = ivExpand;
    this.llDetail = llDetail;
    this.llSpecialNote = llSpecialNote;
    this.tvMin = tvMin;
    this.tvSpecialNote = tvSpecialNote;
    this.tvState = tvState;
    this.tvSubTitle = tvSubTitle;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceNewKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceNewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_allowance_new_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceNewKtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break reports the right view. For example, with
    // fl_expand and iv_expand present but ll_detail missing, the block exits at the third check,
    // the remaining seven ids are not searched, and the message names ll_detail.
    missingId: {
      id = R.id.fl_expand;
      FrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_special_note;
      LinearLayout llSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialNote == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_special_note;
      TextView tvSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialNote == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // of another class would throw ClassCastException.
      AppCompatPriceView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ItemAllowanceNewKtBinding((LinearLayout) rootView, flExpand, ivExpand, llDetail, llSpecialNote, tvMin, tvSpecialNote, tvState, tvSubTitle, tvSubsidy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
