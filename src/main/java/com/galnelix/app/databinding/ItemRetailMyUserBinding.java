/*
 * View binding for item_retail_my_user: a RelativeLayout root holding a RoundImageView and three
 * AppCompatTextViews. The inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and pass it to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all four are found. There is no observable state and no rebind step; the
 * fields are plain references to the views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemRetailMyUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSubTtile;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRetailMyUserBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView iv,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvSubTtile,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvSubTtile = tvSubTtile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root, which bind casts
    // to RelativeLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_retail_my_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailMyUserBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order iv, tv_date, tv_sub_ttile, tv_title and stop at the first missing
    // view. For example, if iv is found but tv_date is absent, id is left as R.id.tv_date and the
    // exception names that view.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_ttile;
      AppCompatTextView tvSubTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTtile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRetailMyUserBinding((RelativeLayout) rootView, iv, tvDate, tvSubTtile,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
