/*
 * Provides the view binding for the item_store_commod_text layout. Its root LinearLayout is
 * exposed twice, through getRoot and as llItem, because llItem is the root view itself. Only
 * tvName is looked up as a child, so that lookup is the single way bind can fail.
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

import com.galnelix.app.R;

public final class ItemStoreCommodTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * rootView and llItem always hold the same LinearLayout instance when built by bind.
   */
  private ItemStoreCommodTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCommodTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCommodTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so when attachToParent is true the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_store_commod_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCommodTextBinding bind(@NonNull View rootView) {
    // llItem is taken from the root by a cast rather than by an id lookup, so it has no
    // missing-view check, and a root that is not a LinearLayout fails with ClassCastException
    // here.
    LinearLayout llItem = (LinearLayout) rootView;
    int id;
    missingId: {
      // tvName is the only id checked, so a NullPointerException from bind always names this id.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemStoreCommodTextBinding((LinearLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
