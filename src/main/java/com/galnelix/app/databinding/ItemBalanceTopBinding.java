/*
 * View-binding holder for the item_balance_top layout, which references no child views. bind
 * therefore only checks the root for null and wraps it as a ConstraintLayout, and both inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;

public final class ItemBalanceTopBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private ItemBalanceTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout params, then attaches only on request; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_balance_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBalanceTopBinding((ConstraintLayout) rootView);
  }
}
