/*
 * Binds the item_allowance_search_coupon_kt layout, a LinearLayout root with two ConstraintLayout
 * groups and six TextViews. Four of the TextView ids carry a _selected suffix and two an
 * _unselected suffix; condition and validity exist only with _selected. inflate builds the layout
 * and delegates to bind. bind needs all eight ids and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;

/**
 * Views of item_allowance_search_coupon_kt: a coupon chip with a selected and an unselected look.
 */
public final class ItemAllowanceSearchCouponKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clSelected and clUnselected are separate groups; this class sets no visibility, so choosing
   * which one shows is left to callers.
   */
  @NonNull
  public final ConstraintLayout clSelected;

  @NonNull
  public final ConstraintLayout clUnselected;

  @NonNull
  public final TextView tvCouponConditionSelected;

  @NonNull
  public final TextView tvCouponTitleSelected;

  @NonNull
  public final TextView tvCouponTitleUnselected;

  @NonNull
  public final TextView tvCouponValiditySelected;

  @NonNull
  public final TextView tvCouponValueSelected;

  @NonNull
  public final TextView tvCouponValueUnselected;

  /**
   * Reached only from bind, after all eight views are confirmed non-null; rootView is already cast
   * to LinearLayout.
   */
  private ItemAllowanceSearchCouponKtBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSelected, @NonNull ConstraintLayout clUnselected, @NonNull TextView tvCouponConditionSelected, @NonNull TextView tvCouponTitleSelected, @NonNull TextView tvCouponTitleUnselected, @NonNull TextView tvCouponValiditySelected, @NonNull TextView tvCouponValueSelected, @NonNull TextView tvCouponValueUnselected) {
    this.rootView = rootView;
    this.clSelected = clSelected;
    this.clUnselected = clUnselected;
    this.tvCouponConditionSelected = tvCouponConditionSelected;
    this.tvCouponTitleSelected = tvCouponTitleSelected;
    this.tvCouponTitleUnselected = tvCouponTitleUnselected;
    this.tvCouponValiditySelected = tvCouponValiditySelected;
    this.tvCouponValueSelected = tvCouponValueSelected;
    this.tvCouponValueUnselected = tvCouponValueUnselected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceSearchCouponKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceSearchCouponKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate so the layout root is returned instead of parent; parent, when
    // given, supplies layout params. The root is then added by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_allowance_search_coupon_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceSearchCouponKtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id set before each so that a break reports the view being
    // searched. For example, if both ConstraintLayouts resolve but tv_coupon_condition_selected is
    // missing, the block ends at the third check, the other five ids are skipped, and the
    // exception names tv_coupon_condition_selected.
    missingId: {
      id = R.id.cl_selected;
      ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.cl_unselected;
      ConstraintLayout clUnselected = ViewBindings.findChildViewById(rootView, id);
      if (clUnselected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition_selected;
      TextView tvCouponConditionSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponConditionSelected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title_selected;
      TextView tvCouponTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title_unselected;
      TextView tvCouponTitleUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitleUnselected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity_selected;
      TextView tvCouponValiditySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValiditySelected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_selected;
      TextView tvCouponValueSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueSelected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_unselected;
      TextView tvCouponValueUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueUnselected == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for a root of another type.
      return new ItemAllowanceSearchCouponKtBinding((LinearLayout) rootView, clSelected, clUnselected, tvCouponConditionSelected, tvCouponTitleSelected, tvCouponTitleUnselected, tvCouponValiditySelected, tvCouponValueSelected, tvCouponValueUnselected);
    }
    // Reached only through a break; getResourceName expands the value held in id to its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
