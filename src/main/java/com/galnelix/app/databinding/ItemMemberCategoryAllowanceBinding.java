/*
 * Binds the item_member_category_allowance layout, whose root is a ConstraintLayout, to typed
 * fields for a received image, a money row, a state text and two amount texts, one of them a
 * SubsidyAmountTextView. inflate builds the tree detached, adds it to the parent when asked, and
 * calls bind. bind resolves the children one by one and throws a NullPointerException naming the
 * first id it cannot find. The root is exposed twice, through getRoot and as llDetail.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public final class ItemMemberCategoryAllowanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final LinearLayout linMoney;

  /**
   * The same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final SubsidyAmountTextView tvTitleMoney;

  @NonNull
  public final AppCompatTextView tvTitleMoneyMax;

  private ItemMemberCategoryAllowanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReceived, @NonNull LinearLayout linMoney,
      @NonNull ConstraintLayout llDetail, @NonNull TextView tvState,
      @NonNull SubsidyAmountTextView tvTitleMoney, @NonNull AppCompatTextView tvTitleMoneyMax) {
    this.rootView = rootView;
    this.ivReceived = ivReceived;
    this.linMoney = linMoney;
    this.llDetail = llDetail;
    this.tvState = tvState;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleMoneyMax = tvTitleMoneyMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCategoryAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCategoryAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.item_member_category_allowance, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCategoryAllowanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: iv_received, lin_money, tv_state, tv_title_money,
    // tv_title_money_max. id keeps the last one tried, so if both lin_money and tv_state are
    // absent, only lin_money is reported.
    missingId: {
      id = R.id.iv_received;
      AppCompatImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.lin_money;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      // No lookup is needed for llDetail because the root itself plays that role; a root of
      // another type would fail this cast with a ClassCastException.
      ConstraintLayout llDetail = (ConstraintLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      // The lookup result is cast to SubsidyAmountTextView on assignment, so a view of another
      // class under tv_title_money throws a ClassCastException rather than the missing-view error.
      SubsidyAmountTextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_money_max;
      // Typed as AppCompatTextView, unlike tvState, which only needs to be a plain TextView.
      AppCompatTextView tvTitleMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoneyMax == null) {
        break missingId;
      }

      return new ItemMemberCategoryAllowanceBinding((ConstraintLayout) rootView, ivReceived,
          linMoney, llDetail, tvState, tvTitleMoney, tvTitleMoneyMax);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
