/*
 * Binds the item_classification_product layout to eight typed child views under a ConstraintLayout
 * root. The children are a flow layout, a subsidy image, text and container, a price view, cover
 * and icon images, and a tag text view. inflate creates the layout and always delegates to bind.
 * bind resolves the ids one at a time in the order listed and stops at the first absent one. It
 * builds the binding only after all eight are found, so a binding never holds a null view.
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
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemClassificationProductBinding implements ViewBinding {

  /**
   * Root returned by getRoot; the other fields are its descendants located by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FluidLayout fluidLayoutBelow;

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

  private ItemClassificationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FluidLayout fluidLayoutBelow, @NonNull AppCompatImageView ivSubsidy,
      @NonNull AppCompatPriceView priceView, @NonNull RoundImageView rivCover,
      @NonNull RoundImageView rivIcon, @NonNull RelativeLayout rlSubsidy, @NonNull TagTextView tv,
      @NonNull AppCompatTextView tvSubsidy) {
    this.rootView = rootView;
    this.fluidLayoutBelow = fluidLayoutBelow;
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
  public static ItemClassificationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params. Attaching happens
    // through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_classification_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: fluid_layout_below, iv_subsidy, price_view, riv_cover, riv_icon,
    // rl_subsidy, tv, tv_subsidy. If riv_cover and tv are both missing, the error names riv_cover,
    // because the block exits at the first null.
    missingId: {
      id = R.id.fluid_layout_below;
      FluidLayout fluidLayoutBelow = ViewBindings.findChildViewById(rootView, id);
      if (fluidLayoutBelow == null) {
        break missingId;
      }

      id = R.id.iv_subsidy;
      AppCompatImageView ivSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidy == null) {
        break missingId;
      }

      id = R.id.price_view;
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
      // findChildViewById is generic, so each result takes the declared local type. The match
      // relies on the layout declaring a view of that class under this id.
      TagTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      AppCompatTextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields are declared. A
      // non-ConstraintLayout root fails the cast.
      return new ItemClassificationProductBinding((ConstraintLayout) rootView, fluidLayoutBelow,
          ivSubsidy, priceView, rivCover, rivIcon, rlSubsidy, tv, tvSubsidy);
    }
    // Only reached through a break. getResourceName gives the readable name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
