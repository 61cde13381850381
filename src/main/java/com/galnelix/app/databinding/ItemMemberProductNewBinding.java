/*
 * Wraps the item_member_product_new layout in typed fields: a ConstraintLayout root with two tag
 * images, a rounded icon, a tag text view, a subsidy price text view and three plain text views.
 * Both inflate overloads end in bind. bind resolves all eight children by id, in the order the
 * fields are listed, and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first id that could not be found. Callers hold the binding and fill the item through
 * the public final fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;
import com.galnelix.app.widget.TagTextView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Holds view references only and never changes the views itself.
 */
public final class ItemMemberProductNewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductTag;

  @NonNull
  public final AppCompatImageView ivShopTag;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TagTextView tagNameN;

  /**
   * Typed as SubsidyAmountTextView, so the view under R.id.tv_apv_price must be that class or a
   * subclass for bind to work.
   */
  @NonNull
  public final SubsidyAmountTextView tvApvPrice;

  @NonNull
  public final AppCompatTextView tvGovernReduce;

  @NonNull
  public final AppCompatTextView tvMemberType;

  @NonNull
  public final AppCompatTextView tvPreSale;

  private ItemMemberProductNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProductTag, @NonNull AppCompatImageView ivShopTag,
      @NonNull RoundImageView rivIcon, @NonNull TagTextView tagNameN,
      @NonNull SubsidyAmountTextView tvApvPrice, @NonNull AppCompatTextView tvGovernReduce,
      @NonNull AppCompatTextView tvMemberType, @NonNull AppCompatTextView tvPreSale) {
    this.rootView = rootView;
    this.ivProductTag = ivProductTag;
    this.ivShopTag = ivShopTag;
    this.rivIcon = rivIcon;
    this.tagNameN = tagNameN;
    this.tvApvPrice = tvApvPrice;
    this.tvGovernReduce = tvGovernReduce;
    this.tvMemberType = tvMemberType;
    this.tvPreSale = tvPreSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching it, and the next lines attach it by hand.
    View root = inflater.inflate(R.layout.item_member_product_new, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberProductNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Each null lookup breaks out of this block, so the lookups after it are skipped. For example,
    // if tv_govern_reduce is missing, tv_member_type and tvPreSale are never looked up.
    missingId: {
      id = R.id.iv_product_tag;
      AppCompatImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.iv_shop_tag;
      AppCompatImageView ivShopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTag == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tag_name_n;
      TagTextView tagNameN = ViewBindings.findChildViewById(rootView, id);
      if (tagNameN == null) {
        break missingId;
      }

      id = R.id.tv_apv_price;
      SubsidyAmountTextView tvApvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApvPrice == null) {
        break missingId;
      }

      id = R.id.tv_govern_reduce;
      AppCompatTextView tvGovernReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernReduce == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      AppCompatTextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      // This id uses a different naming style from the others, so the layout must declare it
      // exactly as tvPreSale.
      id = R.id.tvPreSale;
      AppCompatTextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the root given to bind to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ItemMemberProductNewBinding((ConstraintLayout) rootView, ivProductTag, ivShopTag,
          rivIcon, tagNameN, tvApvPrice, tvGovernReduce, tvMemberType, tvPreSale);
    }
    // id holds the value set just before the failing lookup, which turns the resource name into a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
