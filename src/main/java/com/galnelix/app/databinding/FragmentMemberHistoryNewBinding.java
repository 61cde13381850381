/*
 * Gives typed access to the fragment_member_history_new layout, whose root is a NestedScrollView
 * holding one RecyclerView. inflate inflates the layout detached, adds it to the parent when
 * asked, and passes the root to bind. bind returns the binding, or throws if rv_recomm is absent.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class FragmentMemberHistoryNewBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvRecomm;

  /**
   * Only bind constructs this, after rvRecomm has been found.
   */
  private FragmentMemberHistoryNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvRecomm) {
    this.rootView = rootView;
    this.rvRecomm = rvRecomm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_member_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberHistoryNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_recomm;
      RecyclerView rvRecomm = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomm == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, and any other root type throws
      // ClassCastException.
      return new FragmentMemberHistoryNewBinding((NestedScrollView) rootView, rvRecomm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
