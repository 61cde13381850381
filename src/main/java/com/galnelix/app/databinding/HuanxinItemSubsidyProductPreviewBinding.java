/*
 * Holds typed references to the two child views of the huanxin_item_subsidy_product_preview
 * layout, whose root is a ConstraintLayout. inflate builds the layout and delegates to bind. bind
 * finds iv_product and then iv_select_tag and wraps them together with the root. If either is
 * missing, it throws instead of returning a partial binding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class HuanxinItemSubsidyProductPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ImageView ivSelectTag;

  /**
   * Private so that instances come only from bind, once both child views have been found.
   */
  private HuanxinItemSubsidyProductPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivProduct, @NonNull ImageView ivSelectTag) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivSelectTag = ivSelectTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanxinItemSubsidyProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanxinItemSubsidyProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflated root, not parent, is what gets bound. The
    // optional attach follows.
    View root = inflater.inflate(R.layout.huanxin_item_subsidy_product_preview, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanxinItemSubsidyProductPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If iv_product is absent, the block exits at once with id still holding iv_product, so
    // iv_select_tag is never searched and the message names iv_product.
    missingId: {
      id = R.id.iv_product;
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HuanxinItemSubsidyProductPreviewBinding((ConstraintLayout) rootView, ivProduct,
          ivSelectTag);
    }
    // Maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
