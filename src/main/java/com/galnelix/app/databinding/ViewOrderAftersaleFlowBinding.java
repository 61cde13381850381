/*
 * Holds the views of the after-sale flow layout: a state label, a circle view, and left and right
 * views, all under a LinearLayout root. inflate inflates the layout unattached, optionally adds
 * the root to the parent, and calls bind. bind searches for the children in the order tvState,
 * vCicle, vLeft, vRight. It builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ViewOrderAftersaleFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvState;

  /**
   * This field is typed as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View vCicle;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ViewOrderAftersaleFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState,
      @NonNull View vCicle, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.vCicle = vCicle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAftersaleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderAftersaleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_order_aftersale_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderAftersaleFlowBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can report which id failed. For example, a
    // layout lacking v_left ends with the message naming v_left.
    int id;
    missingId: {
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_cicle;
      View vCicle = ViewBindings.findChildViewById(rootView, id);
      if (vCicle == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new ViewOrderAftersaleFlowBinding((LinearLayout) rootView, tvState, vCicle, vLeft,
          vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
