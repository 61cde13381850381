/*
 * Holds typed references to the views of the huanxin_dialog_subsidy_detail layout, so callers
 * reach them without their own lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up thirteen child views by id in a fixed order and hands them all to
 * the private constructor. bind also works on a root that was inflated elsewhere. If any required
 * view is absent, no binding is made and the exception names the first missing id, so every field
 * of a returned binding is set.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;

public final class HuanxinDialogSubsidyDetailBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowProducts;

  @NonNull
  public final ImageView ivArrowSubsidies;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llToggleProducts;

  @NonNull
  public final RelativeLayout rlToggleSubsidies;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvSubsidies;

  @NonNull
  public final AppCompatPriceView tvFinalPay;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvShippingFeeVal;

  @NonNull
  public final TextView tvTotalPriceVal;

  @NonNull
  public final TextView tvTotalSubsidy;

  @NonNull
  public final TextView tvTotalSubsidyVal;

  /**
   * Private so that instances come only from bind, which ensures every argument was found under
   * the same root.
   */
  private HuanxinDialogSubsidyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowProducts, @NonNull ImageView ivArrowSubsidies,
      @NonNull ImageView ivClose, @NonNull LinearLayout llToggleProducts,
      @NonNull RelativeLayout rlToggleSubsidies, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvSubsidies, @NonNull AppCompatPriceView tvFinalPay,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvShippingFeeVal,
      @NonNull TextView tvTotalPriceVal, @NonNull TextView tvTotalSubsidy,
      @NonNull TextView tvTotalSubsidyVal) {
    this.rootView = rootView;
    this.ivArrowProducts = ivArrowProducts;
    this.ivArrowSubsidies = ivArrowSubsidies;
    this.ivClose = ivClose;
    this.llToggleProducts = llToggleProducts;
    this.rlToggleSubsidies = rlToggleSubsidies;
    this.rvProducts = rvProducts;
    this.rvSubsidies = rvSubsidies;
    this.tvFinalPay = tvFinalPay;
    this.tvSelectedCount = tvSelectedCount;
    this.tvShippingFeeVal = tvShippingFeeVal;
    this.tvTotalPriceVal = tvTotalPriceVal;
    this.tvTotalSubsidy = tvTotalSubsidy;
    this.tvTotalSubsidyVal = tvTotalSubsidyVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not generated from any
   * container.
   */
  @NonNull
  public static HuanxinDialogSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanxinDialogSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout's own root rather than
    // parent. The parent, when given, still supplies layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.huanxin_dialog_subsidy_detail, parent, false);
    // Passing true requires a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanxinDialogSubsidyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id holding
    // the lookup that failed. For example, if iv_arrow_products and iv_arrow_subsidies are found
    // but iv_close is not, the block exits at the third check, the message names iv_close, and the
    // ten later views are never searched.
    missingId: {
      id = R.id.iv_arrow_products;
      ImageView ivArrowProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProducts == null) {
        break missingId;
      }

      id = R.id.iv_arrow_subsidies;
      ImageView ivArrowSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSubsidies == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_toggle_products;
      LinearLayout llToggleProducts = ViewBindings.findChildViewById(rootView, id);
      if (llToggleProducts == null) {
        break missingId;
      }

      id = R.id.rl_toggle_subsidies;
      RelativeLayout rlToggleSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (rlToggleSubsidies == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rv_subsidies;
      RecyclerView rvSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (rvSubsidies == null) {
        break missingId;
      }

      id = R.id.tv_final_pay;
      AppCompatPriceView tvFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPay == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_val;
      TextView tvShippingFeeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeVal == null) {
        break missingId;
      }

      id = R.id.tv_total_price_val;
      TextView tvTotalPriceVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceVal == null) {
        break missingId;
      }

      id = R.id.tv_total_subsidy;
      TextView tvTotalSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_total_subsidy_val;
      TextView tvTotalSubsidyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSubsidyVal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new HuanxinDialogSubsidyDetailBinding((LinearLayout) rootView, ivArrowProducts,
          ivArrowSubsidies, ivClose, llToggleProducts, rlToggleSubsidies, rvProducts, rvSubsidies,
          tvFinalPay, tvSelectedCount, tvShippingFeeVal, tvTotalPriceVal, tvTotalSubsidy,
          tvTotalSubsidyVal);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/iv_close, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
