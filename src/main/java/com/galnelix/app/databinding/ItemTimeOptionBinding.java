/*
 * Wraps the item_time_option layout so callers get typed references to its views instead of
 * repeated lookups. Both inflate overloads lead into bind, which checks the view tree and builds
 * the holder; the root LinearLayout also serves as linTime.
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

@SuppressWarnings("unused")
public final class ItemTimeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView tvTime;

  private ItemTimeOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linTime = linTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned item is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind needs.
    // Attaching is done separately, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_time_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is linTime, so linTime needs no child lookup.
      LinearLayout linTime = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        // Leaves the labelled block with id still holding R.id.tv_time, so the exception below
        // names the missing view.
        break missingId;
      }

      return new ItemTimeOptionBinding((LinearLayout) rootView, linTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
