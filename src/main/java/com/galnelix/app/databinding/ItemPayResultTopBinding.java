/*
 * Binds the pay-result header layout to typed view references. `inflate` loads
 * `R.layout.item_pay_result_top`, then `bind` looks up fourteen descendant views by id. The
 * private constructor stores those views, with the `LinearLayout` root, in final fields. Callers
 * read the public fields directly. Nothing is cached between calls, so each `bind` runs a fresh
 * lookup over the given root.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemPayResultTopBinding implements ViewBinding {
  /**
   * Root returned by `getRoot`; its declared type is why `bind` casts the passed view to
   * `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consPickup;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivToOrder;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as the app's own price view, so the id `tv_price` in the layout must resolve to an
   * `AppCompatPriceView` or the assignment in `bind` fails with a `ClassCastException`.
   */
  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private: instances come only from `bind`, which reaches this constructor only after every
   * lookup succeeded, so no field is ever null.
   */
  private ItemPayResultTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consPickup, @NonNull RoundImageView ivImage,
      @NonNull ImageView ivPayState, @NonNull ImageView ivQr, @NonNull ImageView ivToOrder,
      @NonNull LinearLayout llPickup, @NonNull LinearLayout llStoreName,
      @NonNull TextView tvCouponCode, @NonNull TextView tvDeliveryMethod, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull AppCompatPriceView tvPrice, @NonNull TextView tvSku,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.consPickup = consPickup;
    this.ivImage = ivImage;
    this.ivPayState = ivPayState;
    this.ivQr = ivQr;
    this.ivToOrder = ivToOrder;
    this.llPickup = llPickup;
    this.llStoreName = llStoreName;
    this.tvCouponCode = tvCouponCode;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no `LayoutParams` from any container until someone
   * adds it.
   */
  @NonNull
  public static ItemPayResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching `LayoutParams` for the root, but
    // attaching is done separately below. When `attachToParent` is true, `parent` must be non-null
    // or `addView` throws.
    View root = inflater.inflate(R.layout.item_pay_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as any caller-supplied view.
    return bind(root);
  }

  /**
   * Expects the root of an inflated `item_pay_result_top` layout and searches its descendants by
   * id. Lookups run in a fixed order, so only the first absent view is reported. For example, if
   * both `iv_image` and `tv_sku` are missing, the message names `iv_image`, because it is checked
   * second while `tv_sku` is checked thirteenth.
   */
  @NonNull
  public static ItemPayResultTopBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cons_pickup;
      ConstraintLayout consPickup = ViewBindings.findChildViewById(rootView, id);
      if (consPickup == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_to_order;
      ImageView ivToOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivToOrder == null) {
        break missingId;
      }

      id = R.id.ll_pickup;
      LinearLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatPriceView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a root that is not a
      // `LinearLayout` throws `ClassCastException` here instead of the missing-view error.
      return new ItemPayResultTopBinding((LinearLayout) rootView, consPickup, ivImage, ivPayState,
          ivQr, ivToOrder, llPickup, llStoreName, tvCouponCode, tvDeliveryMethod, tvName, tvNum,
          tvPrice, tvSku, tvStoreName);
    }
    // `getResourceName` gives the full `package:type/entry` form, so the message reads like
    // `<package>:id/tv_sku`.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, matching the `@NonNull`
    // contract of every factory above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
