/*
 * Binds the number_button layout. bind looks up the add view, the subtract view and the middle
 * EditText by id, and stores them with the LinearLayout root. It fails with the missing id's
 * resource name if any of the three is absent. The root is exposed twice, through getRoot and the
 * public root field, and both hold the same object.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * A view Binding object for other module Binding object which can access the views
 * by their IDs.
 */
public final class NumberButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonAdd;

  @NonNull
  public final View buttonSub;

  @NonNull
  public final EditText middleCount;

  /**
   * Holds the same object as rootView; it is filled from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private NumberButtonBinding(@NonNull LinearLayout rootView, @NonNull View buttonAdd,
      @NonNull View buttonSub, @NonNull EditText middleCount, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.middleCount = middleCount;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view; it is attached next only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id, which skips construction and
    // reaches the exception below.
    missingId: {
      id = R.id.button_add;
      View buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      View buttonSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.middle_count;
      EditText middleCount = ViewBindings.findChildViewById(rootView, id);
      if (middleCount == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root itself, so it can never be missing.
      LinearLayout root = (LinearLayout) rootView;

      return new NumberButtonBinding((LinearLayout) rootView, buttonAdd, buttonSub, middleCount,
          root);
    }
    // Converts the numeric id to its resource name so the exception states which required child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
