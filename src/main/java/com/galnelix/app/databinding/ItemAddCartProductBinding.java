/*
 * Holds typed references to the views of the item_add_cart_product layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and delegates to bind. bind finds
 * seven child views by id in a fixed order, several of them custom view types, and passes them to
 * the private constructor. A missing view stops binding with an exception naming the first absent
 * id, so a returned binding always has every field set.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemAddCartProductBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot, which narrows its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSubsidy;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RoundImageView rivCover;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final TagTextView tv;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  /**
   * Private so that instances come only from bind, once all seven views have been found.
   */
  private ItemAddCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSubsidy, @NonNull AppCompatPriceView priceView,
      @NonNull RoundImageView rivCover, @NonNull RoundImageView rivIcon,
      @NonNull RelativeLayout rlSubsidy, @NonNull TagTextView tv,
      @NonNull AppCompatTextView tvSubsidy) {
    this.rootView = rootView;
    this.ivSubsidy = ivSubsidy;
    this.priceView = priceView;
    this.rivCover = rivCover;
    this.rivIcon = rivIcon;
    this.rlSubsidy = rlSubsidy;
    this.tv = tv;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflated root is returned and bound, not parent. The
    // optional attach is done next.
    View root = inflater.inflate(R.layout.item_add_cart_product, parent, false);
    // A true flag requires a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCartProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block: each step stores its id before searching, so a break leaves id naming the
    // failed lookup. For example, if iv_subsidy is found but price_view is missing, the block
    // exits at the second check, the message names price_view, and the five later views are not
    // searched.
    missingId: {
      id = R.id.iv_subsidy;
      AppCompatImageView ivSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidy == null) {
        break missingId;
      }

      id = R.id.price_view;
      // findChildViewById returns the view typed as AppCompatPriceView, so a view under this id of
      // another class fails with ClassCastException rather than being reported as missing.
      AppCompatPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.riv_cover;
      RoundImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.rl_subsidy;
      RelativeLayout rlSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (rlSubsidy == null) {
        break missingId;
      }

      id = R.id.tv;
      TagTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      AppCompatTextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAddCartProductBinding((ConstraintLayout) rootView, ivSubsidy, priceView,
          rivCover, rivIcon, rlSubsidy, tv, tvSubsidy);
    }
    // Maps the failed id to its full resource name, in the form package:id/price_view, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
