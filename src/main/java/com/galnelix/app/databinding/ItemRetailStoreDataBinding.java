/*
 * Holds typed references to the views of a retail store data row: two images, three inner linear
 * layouts and a set of text views, one of them a TagTextView, all under a LinearLayout root.
 * inflate reads the layout and hands the result to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, throwing with that id's name. The root is
 * stored twice, once behind getRoot and once as the public rootView field, and both always refer
 * to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;

public final class ItemRetailStoreDataBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which bind fills with this same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivActivityStyle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSubsidy;

  /**
   * Not a child view: bind passes the root itself here, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumbXS;

  @NonNull
  public final TextView tvNumberInt;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvSalesPlus;

  @NonNull
  public final TagTextView tvTag;

  @NonNull
  public final TextView tvXiao;

  @NonNull
  public final TextView tvYongJin;

  @NonNull
  public final TextView tvYongJinMoney;

  private ItemRetailStoreDataBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivActivityStyle, @NonNull ImageView ivImage,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llSubsidy, @NonNull LinearLayout rootView, @NonNull TextView tvNumbXS,
      @NonNull TextView tvNumberInt, @NonNull TextView tvOtPrice, @NonNull TextView tvSalesPlus,
      @NonNull TagTextView tvTag, @NonNull TextView tvXiao, @NonNull TextView tvYongJin,
      @NonNull TextView tvYongJinMoney) {
    this.rootView_ = rootView_;
    this.ivActivityStyle = ivActivityStyle;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.llSales = llSales;
    this.llSubsidy = llSubsidy;
    this.rootView = rootView;
    this.tvNumbXS = tvNumbXS;
    this.tvNumberInt = tvNumberInt;
    this.tvOtPrice = tvOtPrice;
    this.tvSalesPlus = tvSalesPlus;
    this.tvTag = tvTag;
    this.tvXiao = tvXiao;
    this.tvYongJin = tvYongJin;
    this.tvYongJinMoney = tvYongJinMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRetailStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller sets
    // them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is added exactly
    // once, by hand, below. A non-null parent still lends layout params.
    View root = inflater.inflate(R.layout.item_retail_store_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailStoreDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path after it.
    // The block can only end normally in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.ivActivityStyle;
      ImageView ivActivityStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityStyle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.llSubsidy;
      LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidy == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after the first five children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tvOtPrice;
      TextView tvOtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtPrice == null) {
        break missingId;
      }

      id = R.id.tvSalesPlus;
      TextView tvSalesPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPlus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TagTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvXiao;
      TextView tvXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiao == null) {
        break missingId;
      }

      id = R.id.tvYongJin;
      TextView tvYongJin = ViewBindings.findChildViewById(rootView, id);
      if (tvYongJin == null) {
        break missingId;
      }

      id = R.id.tvYongJinMoney;
      TextView tvYongJinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYongJinMoney == null) {
        break missingId;
      }

      // The same root goes in twice: as rootView_ for getRoot, and as rootLayout for the public
      // rootView field.
      return new ItemRetailStoreDataBinding((LinearLayout) rootView, ivActivityStyle, ivImage,
          llContainer, llSales, llSubsidy, rootLayout, tvNumbXS, tvNumberInt, tvOtPrice, tvSalesPlus,
          tvTag, tvXiao, tvYongJin, tvYongJinMoney);
    }
    // Only the first missing id is named. If tvTag and tvXiao are both absent, the message names
    // tvTag, because its lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
