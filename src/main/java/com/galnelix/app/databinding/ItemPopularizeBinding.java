/*
 * Connects the views of the item_popularize layout to typed fields so callers can reach them
 * without their own lookups. The inflate overloads inflate that layout, add it to a parent when
 * asked, and pass the root to bind; bind can also be called alone on a view inflated elsewhere.
 * bind looks up seven children by id in a fixed order and throws as soon as one is absent, so a
 * constructed binding holds every one of its views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemPopularizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInPutData;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView viewDivider;

  private ItemPopularizeBinding(@NonNull LinearLayout rootView, @NonNull EditText edInPutData,
      @NonNull ImageView ivNext, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCode, @NonNull TextView tvLabel,
      @NonNull TextView tvRequired, @NonNull TextView viewDivider) {
    this.rootView = rootView;
    this.edInPutData = edInPutData;
    this.ivNext = ivNext;
    this.llContainer = llContainer;
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_popularize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first missing view
    // for the message built after the block.
    missingId: {
      id = R.id.edInPutData;
      EditText edInPutData = ViewBindings.findChildViewById(rootView, id);
      if (edInPutData == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Taken from the root itself rather than a child lookup, so it cannot be missing; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      TextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemPopularizeBinding((LinearLayout) rootView, edInPutData, ivNext, llContainer,
          rootLayout, tvCode, tvLabel, tvRequired, viewDivider);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
