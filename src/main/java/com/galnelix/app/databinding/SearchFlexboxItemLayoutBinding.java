/*
 * Binds the search_flexbox_item_layout resource, whose whole tree is a single TextView. bind casts
 * the root and stores it both as the root and as flexText, so both refer to the same view.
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

/**
 * A view Binding object for other module Binding object which can access the views
 * by their IDs.
 */
public final class SearchFlexboxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flexText;

  private SearchFlexboxItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView flexText) {
    this.rootView = rootView;
    this.flexText = flexText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFlexboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFlexboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the TextView itself; it is added to parent
    // afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_flexbox_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFlexboxItemLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only failure checked; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flexText is the root itself; a root that is not a TextView throws ClassCastException.
    TextView flexText = (TextView) rootView;

    return new SearchFlexboxItemLayoutBinding((TextView) rootView, flexText);
  }
}
