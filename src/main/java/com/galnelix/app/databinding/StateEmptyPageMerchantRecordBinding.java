/*
 * Binds the state_empty_page_merchant_record layout. inflate builds the tree, and bind finds its
 * image and text children by id and stores them with the LinearLayout root. A missing child stops
 * binding with a NullPointerException naming the absent id, so a returned binding always holds
 * both views.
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

/**
 * A view Binding object for other module Binding object which can access the views
 * by their IDs.
 */
public final class StateEmptyPageMerchantRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  private StateEmptyPageMerchantRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyHint, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.imgEmptyHint = imgEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyPageMerchantRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyPageMerchantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so the returned view is the layout root; when attachToParent
    // is true it is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.state_empty_page_merchant_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyPageMerchantRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id at the lookup that failed: if img_empty_hint exists but
    // tv_empty_hint does not, id ends as R.id.tv_empty_hint.
    missingId: {
      id = R.id.img_empty_hint;
      ImageView imgEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new StateEmptyPageMerchantRecordBinding((LinearLayout) rootView, imgEmptyHint,
          tvEmptyHint);
    }
    // Turns the failed id into its resource name for the exception text, so the error says which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
