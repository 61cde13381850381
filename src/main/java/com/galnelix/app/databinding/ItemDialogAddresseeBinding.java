/*
 * Wraps one inflated item_dialog_addressee row, giving typed access to its divider view and its
 * text view. inflate creates the row and hands its root to bind. bind looks up both views by id
 * and returns the binding, or throws naming the first id it could not find.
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
 * Holds the views of item_dialog_addressee (one candidate addressee row).
 */
public final class ItemDialogAddresseeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after checking that both views exist.
   */
  private ItemDialogAddresseeBinding(@NonNull LinearLayout rootView, @NonNull View viewLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAddresseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately, so the view returned
    // is the row root that bind needs.
    View root = inflater.inflate(R.layout.item_dialog_addressee, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddresseeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing id. view_line is checked
    // first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemDialogAddresseeBinding((LinearLayout) rootView, viewLine, tvContent);
    }
    // getResourceName turns the int id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
