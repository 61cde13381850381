/*
 * Gives typed access to the ten id'd views of the item_allowance_new layout: eight TextViews, the
 * constr_mask View and the ll_detail LinearLayout, all under a LinearLayout root. Callers use
 * inflate for a fresh row or bind for an already inflated one. Both paths end in bind, which
 * resolves the ids one by one and constructs the holder only once every one is found. A single
 * absent id aborts the whole bind with a NullPointerException, so the fields are never partly
 * filled.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;

/**
 * Holds the views of item_allowance_new (one platform coupon row).
 */
public final class ItemAllowanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvSubsidyInt;

  @NonNull
  public final TextView tvSubsidyMin;

  /**
   * Typed as a plain View, so any view class can carry the constr_mask id.
   */
  @NonNull
  public final View constrMask;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Only bind calls this, and only after confirming that each argument is non-null.
   */
  private ItemAllowanceNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvSubsidy, @NonNull TextView tvMin, @NonNull TextView tvState, @NonNull TextView tvUnit, @NonNull TextView tvSubsidyInt, @NonNull TextView tvSubsidyMin, @NonNull View constrMask, @NonNull LinearLayout llDetail) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubsidy = tvSubsidy;
    this.tvMin = tvMin;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
    this.tvSubsidyInt = tvSubsidyInt;
    this.tvSubsidyMin = tvSubsidyMin;
    this.constrMask = constrMask;
    this.llDetail = llDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's root; parent, if given, only supplies
    // layout params until addView runs. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_allowance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceNewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id is overwritten before each one, so breaking out
    // leaves it on the first view not found. If tv_title through tv_unit resolve but
    // tv_subsidy_int does not, the remaining two ids are never searched and the message names
    // tv_subsidy_int.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }
      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }
      id = R.id.tv_subsidy_int;
      TextView tvSubsidyInt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyInt == null) {
        break missingId;
      }
      id = R.id.tv_subsidy_min;
      TextView tvSubsidyMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyMin == null) {
        break missingId;
      }
      id = R.id.constr_mask;
      // The assignment decides the lookup type, so declaring it as View accepts any view class
      // with this id.
      View constrMask = ViewBindings.findChildViewById(rootView, id);
      if (constrMask == null) {
        break missingId;
      }
      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }
      return new ItemAllowanceNewBinding((LinearLayout) rootView, tvTitle, tvSubTitle, tvSubsidy, tvMin, tvState, tvUnit, tvSubsidyInt, tvSubsidyMin, constrMask, llDetail);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
