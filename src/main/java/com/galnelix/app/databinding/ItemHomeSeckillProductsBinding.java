/*
 * Binds the item_home_seckill_products layout, a LinearLayout root holding two parallel sets of
 * views. One set is named first/fist and the other second, and each has a ShapeableImageView, an
 * AppCompatPriceView, a TextView and a LinearLayout container. Every inflate path ends in bind,
 * which resolves all eight children in a fixed order. The binding object is created only after
 * every lookup succeeds. The first null lookup stops the search with a NullPointerException naming
 * that id, so a partly bound instance is never returned.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;

public final class ItemHomeSeckillProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * firstPriceView (an AppCompatPriceView) and tvFirstPrice (a plain TextView) both belong to the
   * first set. The binding holds each of them separately and does not link their contents.
   */
  @NonNull
  public final AppCompatPriceView firstPriceView;

  @NonNull
  public final ShapeableImageView fistImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final AppCompatPriceView secondPriceView;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvSecondPrice;

  /**
   * viewFistRoot and viewSecondRoot are the LinearLayout containers of the two sets. They are
   * separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewFistRoot;

  @NonNull
  public final LinearLayout viewSecondRoot;

  private ItemHomeSeckillProductsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatPriceView firstPriceView, @NonNull ShapeableImageView fistImage,
      @NonNull ShapeableImageView secondImage, @NonNull AppCompatPriceView secondPriceView,
      @NonNull TextView tvFirstPrice, @NonNull TextView tvSecondPrice,
      @NonNull LinearLayout viewFistRoot, @NonNull LinearLayout viewSecondRoot) {
    this.rootView = rootView;
    this.firstPriceView = firstPriceView;
    this.fistImage = fistImage;
    this.secondImage = secondImage;
    this.secondPriceView = secondPriceView;
    this.tvFirstPrice = tvFirstPrice;
    this.tvSecondPrice = tvSecondPrice;
    this.viewFistRoot = viewFistRoot;
    this.viewSecondRoot = viewSecondRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSeckillProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned detached, without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSeckillProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new view rather than parent. The
    // later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_seckill_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSeckillProductsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If secondImage and viewSecondRoot are both
    // missing, the search stops at secondImage (third lookup), so only that name reaches the
    // message.
    missingId: {
      id = R.id.firstPriceView;
      AppCompatPriceView firstPriceView = (AppCompatPriceView) ViewBindings.findChildViewById(rootView, id);
      if (firstPriceView == null) {
        break missingId;
      }

      id = R.id.fistImage;
      ShapeableImageView fistImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (fistImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ShapeableImageView secondImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.secondPriceView;
      AppCompatPriceView secondPriceView = (AppCompatPriceView) ViewBindings.findChildViewById(rootView, id);
      if (secondPriceView == null) {
        break missingId;
      }

      id = R.id.tv_first_price;
      TextView tvFirstPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tv_second_price;
      TextView tvSecondPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.viewFistRoot;
      LinearLayout viewFistRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFistRoot == null) {
        break missingId;
      }

      id = R.id.viewSecondRoot;
      LinearLayout viewSecondRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSecondRoot == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null views. The root cast
      // requires the layout root to be a LinearLayout.
      return new ItemHomeSeckillProductsBinding((LinearLayout) rootView, firstPriceView, fistImage,
          secondImage, secondPriceView, tvFirstPrice, tvSecondPrice, viewFistRoot, viewSecondRoot);
    }
    // id still holds the id of the lookup that failed, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
