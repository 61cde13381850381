/*
 * Gives typed access to the seven children of the item_member_category_product_kt layout under a
 * ConstraintLayout root. The children are a tag image, a RoundImageView icon, a TagTextView name,
 * a SubsidyAmountTextView price and three AppCompatTextView labels. Callers either inflate, which
 * creates the tree detached, adds it to the parent when asked and then calls bind, or call bind on
 * a root they already have. bind fetches the children in a fixed order and stops at the first
 * absent one with a NullPointerException carrying its resource name, so a binding object exists
 * only when all seven are present.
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

public final class ItemMemberCategoryProductKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductTag;

  @NonNull
  public final RoundImageView rivIcon;

  /**
   * Declared as TagTextView, so the view found under tag_name_n must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TagTextView tagNameN;

  /**
   * Declared as SubsidyAmountTextView, which bind enforces by casting the lookup result.
   */
  @NonNull
  public final SubsidyAmountTextView tvApvPrice;

  @NonNull
  public final AppCompatTextView tvGovernReduce;

  @NonNull
  public final AppCompatTextView tvMemberType;

  @NonNull
  public final AppCompatTextView tvPreSale;

  private ItemMemberCategoryProductKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProductTag, @NonNull RoundImageView rivIcon,
      @NonNull TagTextView tagNameN, @NonNull SubsidyAmountTextView tvApvPrice,
      @NonNull AppCompatTextView tvGovernReduce, @NonNull AppCompatTextView tvMemberType,
      @NonNull AppCompatTextView tvPreSale) {
    this.rootView = rootView;
    this.ivProductTag = ivProductTag;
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
  public static ItemMemberCategoryProductKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCategoryProductKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.item_member_category_product_kt, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCategoryProductKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks: iv_product_tag, riv_icon, tag_name_n, tv_apv_price, tv_govern_reduce,
    // tv_member_type, tvPreSale. For example, if riv_icon and tvPreSale are both absent, the break
    // happens at riv_icon, and the message names riv_icon only.
    missingId: {
      id = R.id.iv_product_tag;
      AppCompatImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tag_name_n;
      // Each lookup is searched from rootView, so the id may sit at any depth below the root, not
      // only among its direct children.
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

      id = R.id.tvPreSale;
      AppCompatTextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemMemberCategoryProductKtBinding((ConstraintLayout) rootView, ivProductTag,
          rivIcon, tagNameN, tvApvPrice, tvGovernReduce, tvMemberType, tvPreSale);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
