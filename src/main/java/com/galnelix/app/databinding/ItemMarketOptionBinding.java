/*
 * Wraps the item_market_option layout, whose root is a LinearLayout, and exposes its icon
 * ImageView and name TextView. Both inflate overloads end in bind. bind looks up each required
 * child by id in turn and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemMarketOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketIcon;

  @NonNull
  public final TextView tvMarketName;

  private ItemMarketOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarketIcon,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.ivMarketIcon = ivMarketIcon;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching, if
    // requested, happens on the next line. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_market_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result for any lookup breaks out of the block with id still holding that view's id.
    // For example, if the icon is found but the name is not, id is R.id.tvMarketName and the
    // exception names that resource.
    missingId: {
      id = R.id.ivMarketIcon;
      ImageView ivMarketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketIcon == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type causes a ClassCastException
      // here.
      return new ItemMarketOptionBinding((LinearLayout) rootView, ivMarketIcon, tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
