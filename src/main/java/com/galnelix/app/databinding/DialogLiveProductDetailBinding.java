/*
 * Binds the views of the dialog_live_product_detail layout without data binding: inflate creates
 * the layout, bind looks up the fragment container and the detail panel by id under the root, and
 * the private constructor stores them together with the root. The root FrameLayout serves both as
 * getRoot() and as liveProductDetailRoot. A layout lacking either required child makes bind throw
 * instead of returning a partial binding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.ui.product.widget.LiveProductDetailPanelLayout;

public final class DialogLiveProductDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own name for it.
   */
  @NonNull
  public final FrameLayout liveProductDetailRoot;

  @NonNull
  public final FragmentContainerView productDetailFragmentContainer;

  @NonNull
  public final LiveProductDetailPanelLayout productDetailPanel;

  private DialogLiveProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveProductDetailRoot,
      @NonNull FragmentContainerView productDetailFragmentContainer,
      @NonNull LiveProductDetailPanelLayout productDetailPanel) {
    this.rootView = rootView;
    this.liveProductDetailRoot = liveProductDetailRoot;
    this.productDetailFragmentContainer = productDetailFragmentContainer;
    this.productDetailPanel = productDetailPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the value bound is always the
    // layout's own root, never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; for example, with the container present but the panel absent, id is
    // product_detail_panel.
    missingId: {
      // The root itself is the first field, so a root that is not a FrameLayout fails with
      // ClassCastException before any child lookup.
      FrameLayout liveProductDetailRoot = (FrameLayout) rootView;

      id = R.id.product_detail_fragment_container;
      FragmentContainerView productDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_panel;
      LiveProductDetailPanelLayout productDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPanel == null) {
        break missingId;
      }

      return new DialogLiveProductDetailBinding((FrameLayout) rootView, liveProductDetailRoot,
          productDetailFragmentContainer, productDetailPanel);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
