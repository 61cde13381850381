/*
 * Holds typed references to the key and value text views of one item_dialog_paste_address row.
 * Both inflate paths end in bind, which requires both views under the given root. If either is
 * missing, it throws with the missing id's resource name. The binding keeps no other state.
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

/**
 * Holds the views of item_dialog_paste_address (one key and value row of a pasted address).
 */
public final class ItemDialogPasteAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only through bind, so neither text view is null here.
   */
  private ItemDialogPasteAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPasteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPasteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the row root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_dialog_paste_address, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPasteAddressBinding bind(@NonNull View rootView) {
    int id;
    // If tv_key is missing, tv_value is never looked up, and id still names tv_key when the block
    // is left.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemDialogPasteAddressBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // The message carries the resource name, so a missing tv_value shows up by name rather than as
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
