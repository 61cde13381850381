/*
 * Wraps a dialog_addressee root in a plain view binding, with no data-binding rebind cycle.
 * inflate creates the layout and hands it to bind. bind looks up v_arrow and list_content under
 * the root and throws if either is missing, naming the missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;

/**
 * Holds the views of dialog_addressee (the candidate addressee popup).
 */
public final class DialogAddresseeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupRoot;

  @NonNull
  public final View vArrow;

  @NonNull
  public final RecyclerView listContent;

  private DialogAddresseeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupRoot, @NonNull View vArrow, @NonNull RecyclerView listContent) {
    this.rootView = rootView;
    this.groupRoot = groupRoot;
    this.vArrow = vArrow;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddresseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddresseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root, not the
    // parent. Attaching, if asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_addressee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddresseeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, a missing list_content leaves id at R.id.list_content for the message below.
    missingId: {
      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }
      // The root is passed twice because groupRoot is the root LinearLayout itself. The cast fails
      // if the view is not a LinearLayout.
      return new DialogAddresseeBinding((LinearLayout) rootView, (LinearLayout) rootView, vArrow, listContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
