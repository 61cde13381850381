/*
 * Gives typed access to the item_great_commodity layout: a LinearLayout root with a Material
 * ShapeableImageView for the product, a HorizontalScrollView, a LinearLayout of feature labels and
 * ten text views. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves all twelve children by id in a fixed order before calling the private constructor. A
 * returned binding therefore has every field set, and a layout missing any one of them fails at
 * once instead of at a later use.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galnelix.app.R;

public final class ItemGreatCommodityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureLabels;

  @NonNull
  public final HorizontalScrollView featureScroll;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvAncher;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNumbXS;

  @NonNull
  public final TextView tvNumberInt;

  @NonNull
  public final TextView tvProductArea;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvSubsidyPriceText;

  @NonNull
  public final TextView tvZiFi;

  /**
   * Private and only called from bind. Ten of the arguments are TextViews, so swapping two in the
   * call would still compile; the order here must match the call in bind.
   */
  private ItemGreatCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featureLabels, @NonNull HorizontalScrollView featureScroll,
      @NonNull ShapeableImageView ivProduct, @NonNull TextView tvAncher, @NonNull TextView tvLabel,
      @NonNull TextView tvNumbXS, @NonNull TextView tvNumberInt, @NonNull TextView tvProductArea,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTag,
      @NonNull TextView tvSubsidyPriceText, @NonNull TextView tvZiFi) {
    // Each argument is stored unchanged; no view is created or changed here.
    this.rootView = rootView;
    this.featureLabels = featureLabels;
    this.featureScroll = featureScroll;
    this.ivProduct = ivProduct;
    this.tvAncher = tvAncher;
    this.tvLabel = tvLabel;
    this.tvNumbXS = tvNumbXS;
    this.tvNumberInt = tvNumberInt;
    this.tvProductArea = tvProductArea;
    this.tvProductName = tvProductName;
    this.tvProductTag = tvProductTag;
    this.tvSubsidyPriceText = tvSubsidyPriceText;
    this.tvZiFi = tvZiFi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreatCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreatCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; a true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_great_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreatCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order of the fields. If tvNumbXS is missing, the break leaves id at
    // R.id.tvNumbXS, and tvNumberInt through tvZiFi are never searched. Only the first missing
    // child is reported even when several are absent.
    missingId: {
      id = R.id.featureLabels;
      LinearLayout featureLabels = ViewBindings.findChildViewById(rootView, id);
      if (featureLabels == null) {
        break missingId;
      }

      id = R.id.featureScroll;
      HorizontalScrollView featureScroll = ViewBindings.findChildViewById(rootView, id);
      if (featureScroll == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      // The view found under R.id.ivProduct must be a ShapeableImageView, or this assignment
      // throws a ClassCastException.
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAncher;
      TextView tvAncher = ViewBindings.findChildViewById(rootView, id);
      if (tvAncher == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNumbXS;
      TextView tvNumbXS = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbXS == null) {
        break missingId;
      }

      id = R.id.tvNumberInt;
      TextView tvNumberInt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInt == null) {
        break missingId;
      }

      id = R.id.tvProductArea;
      TextView tvProductArea = ViewBindings.findChildViewById(rootView, id);
      if (tvProductArea == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductTag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tvSubsidyPriceText;
      TextView tvSubsidyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyPriceText == null) {
        break missingId;
      }

      id = R.id.tvZiFi;
      TextView tvZiFi = ViewBindings.findChildViewById(rootView, id);
      if (tvZiFi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root class throws a
      // ClassCastException.
      return new ItemGreatCommodityBinding((LinearLayout) rootView, featureLabels, featureScroll,
          ivProduct, tvAncher, tvLabel, tvNumbXS, tvNumberInt, tvProductArea, tvProductName,
          tvProductTag, tvSubsidyPriceText, tvZiFi);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
