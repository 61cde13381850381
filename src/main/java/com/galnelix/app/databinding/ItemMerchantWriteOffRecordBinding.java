/*
 * Wraps the item_merchant_write_off_record layout, whose root is a CardView holding a rounded shop
 * image and seven text views. The text views are the shop name plus code, state and time values,
 * each with its own tag text. Both inflate overloads end in bind. bind resolves the eight children
 * by id in field order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers fill the card through the public final
 * fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Holds view references only; it keeps no record data of its own.
 */
public final class ItemMerchantWriteOffRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can use card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundImageView ivShopImg;

  @NonNull
  public final TextView tvMerchantCode;

  @NonNull
  public final TextView tvMerchantCodeTag;

  @NonNull
  public final TextView tvMerchantState;

  @NonNull
  public final TextView tvMerchantStateTag;

  @NonNull
  public final TextView tvMerchantTime;

  @NonNull
  public final TextView tvMerchantTimeTag;

  @NonNull
  public final TextView tvShopName;

  private ItemMerchantWriteOffRecordBinding(@NonNull CardView rootView,
      @NonNull RoundImageView ivShopImg, @NonNull TextView tvMerchantCode,
      @NonNull TextView tvMerchantCodeTag, @NonNull TextView tvMerchantState,
      @NonNull TextView tvMerchantStateTag, @NonNull TextView tvMerchantTime,
      @NonNull TextView tvMerchantTimeTag, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopImg = ivShopImg;
    this.tvMerchantCode = tvMerchantCode;
    this.tvMerchantCodeTag = tvMerchantCodeTag;
    this.tvMerchantState = tvMerchantState;
    this.tvMerchantStateTag = tvMerchantStateTag;
    this.tvMerchantTime = tvMerchantTime;
    this.tvMerchantTimeTag = tvMerchantTimeTag;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root with the container's
    // layout params without attaching it; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.item_merchant_write_off_record, parent, false);
    // Calling with true and a null parent fails at addView, so a parent is required whenever this
    // flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantWriteOffRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Every lookup must succeed before the constructor below runs. A null result breaks out of
    // this block, and later lookups are skipped. For example, if tv_merchant_state is absent, the
    // four lookups after it never run.
    missingId: {
      id = R.id.iv_shop_img;
      RoundImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.tv_merchant_code;
      TextView tvMerchantCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantCode == null) {
        break missingId;
      }

      id = R.id.tv_merchant_code_tag;
      TextView tvMerchantCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_merchant_state;
      TextView tvMerchantState = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantState == null) {
        break missingId;
      }

      id = R.id.tv_merchant_state_tag;
      TextView tvMerchantStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStateTag == null) {
        break missingId;
      }

      id = R.id.tv_merchant_time;
      TextView tvMerchantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTime == null) {
        break missingId;
      }

      id = R.id.tv_merchant_time_tag;
      TextView tvMerchantTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a CardView; a different root type throws
      // ClassCastException even when all eight children exist.
      return new ItemMerchantWriteOffRecordBinding((CardView) rootView, ivShopImg, tvMerchantCode,
          tvMerchantCodeTag, tvMerchantState, tvMerchantStateTag, tvMerchantTime, tvMerchantTimeTag,
          tvShopName);
    }
    // id was last set before the failing lookup, so this resolves the missing view's resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
