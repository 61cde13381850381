/*
 * View-binding holder for item_browse_item: a RelativeLayout root with seven required children
 * held in final fields. Callers get an instance from inflate, which inflates item_browse_item and
 * delegates to bind, or from bind directly on an existing view. bind resolves the ids in a fixed
 * order (fluid_layout, iv, iv_select, price_view, rl_title, tv_add_cart, tv_title) and throws a
 * NullPointerException naming the first id that is absent. As a result no partially filled holder
 * is created.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemBrowseItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FluidLayout fluidLayout;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TagTextView tvTitle;

  private ItemBrowseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FluidLayout fluidLayout, @NonNull RoundImageView iv,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatPriceView priceView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddCart, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.fluidLayout = fluidLayout;
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.priceView = priceView;
    this.rlTitle = rlTitle;
    this.tvAddCart = tvAddCart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for it; with
    // attachToParent true, a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_browse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the missing view's id,
    // which skips construction.
    missingId: {
      id = R.id.fluid_layout;
      FluidLayout fluidLayout = ViewBindings.findChildViewById(rootView, id);
      if (fluidLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // If the view under tv_title is not a TagTextView, the implicit cast on assignment throws
      // ClassCastException.
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ItemBrowseItemBinding((RelativeLayout) rootView, fluidLayout, iv, ivSelect,
          priceView, rlTitle, tvAddCart, tvTitle);
    }
    // Turns the numeric id into its resource name, such as id/price_view, so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
