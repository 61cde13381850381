/*
 * Wraps the views of the live_commodity_pop_layout resource in one object. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up six required children by id
 * and passes them to the private constructor, with the root cast to LinearLayout. Callers then
 * reach the children through the public final fields and the root through getRoot. Fields are set
 * once and never reassigned, so a binding stays tied to the tree it was built from.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * A view Binding object for other module Binding object which can access the views
 * by their IDs.
 */
public final class LiveCommodityPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ivClosePop;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvNoMall;

  private LiveCommodityPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivClosePop, @NonNull RoundImageView ivCover,
      @NonNull AppCompatPriceView priceView, @NonNull TextView tvIndex,
      @NonNull TagTextView tvName, @NonNull TextView tvNoMall) {
    this.rootView = rootView;
    this.ivClosePop = ivClosePop;
    this.ivCover = ivCover;
    this.priceView = priceView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNoMall = tvNoMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommodityPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommodityPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the inflater returns the layout's own
    // root rather than the parent, while a non-null parent still supplies layout params; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.live_commodity_pop_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument inflate passes null
      // with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommodityPopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the id that was not found; for example, if tv_index is absent, id equals
    // R.id.tv_index and the exception names that resource.
    missingId: {
      id = R.id.iv_close_pop;
      FrameLayout ivClosePop = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_mall;
      TextView tvNoMall = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LiveCommodityPopLayoutBinding((LinearLayout) rootView, ivClosePop, ivCover,
          priceView, tvIndex, tvName, tvNoMall);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
