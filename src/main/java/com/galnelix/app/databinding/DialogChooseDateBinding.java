/*
 * Holds the views of the dialog_choose_date layout and builds that holder either by inflating the
 * layout or by finding each child in an existing view tree. inflate always inflates detached, adds
 * the root to the parent only on request, then delegates to bind. bind checks the six required
 * children in a fixed order. It then either constructs the holder with all of them or throws an
 * exception naming the first one that is missing.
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
import com.galnelix.app.ui.yunvip.view.DatePickerView;

public final class DialogChooseDateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView dateChoose;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which supplies every argument already checked for
   * null.
   */
  private DialogChooseDateBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView dateChoose, @NonNull ImageView ivBreak, @NonNull TextView tvClear,
      @NonNull TextView tvEndTime, @NonNull TextView tvOk, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.dateChoose = dateChoose;
    this.ivBreak = ivBreak;
    this.tvClear = tvClear;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // who want the root attached must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the failing ID in "id" for the error message below.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path.
    // The block is left normally only through the return.
    missingId: {
      id = R.id.dateChoose;
      // Searches the views under rootView for the ID. A null result stops the checks, and the
      // later IDs are never looked up.
      DatePickerView dateChoose = ViewBindings.findChildViewById(rootView, id);
      if (dateChoose == null) {
        break missingId;
      }

      id = R.id.ivBreak;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogChooseDateBinding((LinearLayout) rootView, dateChoose, ivBreak, tvClear,
          tvEndTime, tvOk, tvStartTime);
    }
    // Example: if tvClear is absent, id still holds R.id.tvClear when the block is left. The
    // message then carries that resource's full name, ending in id/tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
