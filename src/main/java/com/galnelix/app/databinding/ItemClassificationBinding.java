/*
 * Gives typed access to the views of the item_classification layout. Its root is a RelativeLayout
 * holding a background LinearLayout, a RoundImageView icon and a title TextView. Both inflate
 * overloads end in bind. bind looks up each child by id and either builds the binding or throws
 * NullPointerException naming the first id it could not find. Once built, the fields never change,
 * and getRoot returns the same root view each time.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemClassificationBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBgView;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBgView, @NonNull RoundImageView rivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBgView = llBgView;
    this.rivIcon = rivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout params from a parent and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent supplies layout params, then attaches
    // with addView if asked. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if llBgView is found but riv_icon is not, the message names R.id.riv_icon.
    missingId: {
      id = R.id.llBgView;
      LinearLayout llBgView = ViewBindings.findChildViewById(rootView, id);
      if (llBgView == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemClassificationBinding((RelativeLayout) rootView, llBgView, rivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
