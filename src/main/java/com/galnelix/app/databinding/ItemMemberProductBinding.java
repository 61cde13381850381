/*
 * Wraps the item_member_product layout in typed fields: a ConstraintLayout root holding a price
 * view, a tag image, a tag row, a rounded icon, a tag text view and a pre-sale row. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It either builds the
 * binding from all six views or throws for the first one it cannot find. Callers then read the
 * public final fields to fill one item.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Holds view references only; it stores no item data and does not change the views it points to.
 */
public final class ItemMemberProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatPriceView apvPrice;

  @NonNull
  public final ImageView ivProductTag;

  @NonNull
  public final LinearLayout llProductTag;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TagTextView tagNameN;

  @NonNull
  public final LinearLayout tvPreSale;

  private ItemMemberProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatPriceView apvPrice, @NonNull ImageView ivProductTag,
      @NonNull LinearLayout llProductTag, @NonNull RoundImageView rivIcon,
      @NonNull TagTextView tagNameN, @NonNull LinearLayout tvPreSale) {
    this.rootView = rootView;
    this.apvPrice = apvPrice;
    this.ivProductTag = ivProductTag;
    this.llProductTag = llProductTag;
    this.rivIcon = rivIcon;
    this.tagNameN = tagNameN;
    this.tvPreSale = tvPreSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the inflater from adding it; the root is added just below, and only when asked.
    View root = inflater.inflate(R.layout.item_member_product, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberProductBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block, so only the first missing view in this
    // order is reported. For example, if riv_icon and tag_name_n are both absent, the message
    // names riv_icon.
    missingId: {
      id = R.id.apv_price;
      AppCompatPriceView apvPrice = ViewBindings.findChildViewById(rootView, id);
      if (apvPrice == null) {
        break missingId;
      }

      id = R.id.iv_product_tag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.ll_product_tag;
      LinearLayout llProductTag = ViewBindings.findChildViewById(rootView, id);
      if (llProductTag == null) {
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

      id = R.id.tvPreSale;
      LinearLayout tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      // Reaching this line means all six views were found. The cast requires the root passed to
      // bind to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemMemberProductBinding((ConstraintLayout) rootView, apvPrice, ivProductTag,
          llProductTag, rivIcon, tagNameN, tvPreSale);
    }
    // id still holds the id of the lookup that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
