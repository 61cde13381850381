/*
 * Binds the state_loading_page_merchant_record layout. inflate builds the tree, and bind finds the
 * ProgressBar and the loading TextView by id and stores them with the LinearLayout root. A missing
 * child stops binding with a NullPointerException naming the absent id, so a returned binding
 * always holds both views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * A view Binding object for other module Binding object which can access the views
 * by their IDs.
 */
public final class StateLoadingPageMerchantRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressRing;

  @NonNull
  public final TextView tvLoading;

  private StateLoadingPageMerchantRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressRing, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressRing = progressRing;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingPageMerchantRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingPageMerchantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true it
    // is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.state_loading_page_merchant_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingPageMerchantRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first missing child: if progress_ring is absent, id
    // stays R.id.progress_ring and tv_loading is never searched.
    missingId: {
      id = R.id.progress_ring;
      ProgressBar progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new StateLoadingPageMerchantRecordBinding((LinearLayout) rootView, progressRing,
          tvLoading);
    }
    // Reached only through a break; the numeric id is mapped to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
