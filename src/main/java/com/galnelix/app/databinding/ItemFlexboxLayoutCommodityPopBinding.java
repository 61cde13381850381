/*
 * Wraps the item_flexbox_layout_commodity_pop layout, whose root is itself a TextView, so the root
 * and flexItem refer to the same view. The inflate overloads create the view and pass it to bind,
 * which only checks for null and casts.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;

public final class ItemFlexboxLayoutCommodityPopBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flexItem;

  private ItemFlexboxLayoutCommodityPopBinding(@NonNull TextView rootView,
      @NonNull TextView flexItem) {
    this.rootView = rootView;
    this.flexItem = flexItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexboxLayoutCommodityPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexboxLayoutCommodityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_flexbox_layout_commodity_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexboxLayoutCommodityPopBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if rootView is not a TextView; the same object is then stored
    // both as the root and as flexItem.
    TextView view = (TextView) rootView;
    return new ItemFlexboxLayoutCommodityPopBinding((TextView) rootView, view);
  }
}
