/*
 * Holds typed references to the root and nine child views of the item_allowance_government_new
 * layout, so callers reach each child without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds every child by id below that root and builds an
 * instance whose fields never change afterwards. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemAllowanceGovernmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrMask;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMoney;

  @NonNull
  public final AppCompatTextView tvTitleMoneyMax;

  @NonNull
  public final AppCompatTextView tvTitleRadio;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  private ItemAllowanceGovernmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrMask, @NonNull LinearLayout linMoney,
      @NonNull ConstraintLayout llDetail, @NonNull TextView tvState,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleMoney,
      @NonNull AppCompatTextView tvTitleMoneyMax, @NonNull AppCompatTextView tvTitleRadio,
      @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.constrMask = constrMask;
    this.linMoney = linMoney;
    this.llDetail = llDetail;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleMoneyMax = tvTitleMoneyMax;
    this.tvTitleRadio = tvTitleRadio;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemAllowanceGovernmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceGovernmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false defers
    // attaching. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_allowance_government_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceGovernmentNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in this order. For example, if both lin_money and tv_state are absent, the error names
    // lin_money.
    missingId: {
      id = R.id.constr_mask;
      ConstraintLayout constrMask = ViewBindings.findChildViewById(rootView, id);
      if (constrMask == null) {
        break missingId;
      }

      id = R.id.lin_money;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.llDetail;
      ConstraintLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      AppCompatTextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_money_max;
      AppCompatTextView tvTitleMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoneyMax == null) {
        break missingId;
      }

      id = R.id.tv_title_radio;
      AppCompatTextView tvTitleRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRadio == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ItemAllowanceGovernmentNewBinding((ConstraintLayout) rootView, constrMask,
          linMoney, llDetail, tvState, tvTitle, tvTitleMoney, tvTitleMoneyMax, tvTitleRadio,
          tvTitleTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
