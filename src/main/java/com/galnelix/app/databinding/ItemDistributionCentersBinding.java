/*
 * Holds direct references to the views of the distribution centers item layout: one image and
 * three title/number text pairs under a RelativeLayout root. inflate creates the layout, and bind
 * resolves each child by id, so a binding exists only if every view is present. No content is
 * written here; callers set the views themselves.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemDistributionCentersBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the given view to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvNumberOne;

  @NonNull
  public final TextView tvNumberThree;

  @NonNull
  public final TextView tvNumberTitleOne;

  @NonNull
  public final TextView tvNumberTitleThree;

  @NonNull
  public final TextView tvNumberTitleTwo;

  @NonNull
  public final TextView tvNumberTwo;

  private ItemDistributionCentersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull TextView tvNumberOne,
      @NonNull TextView tvNumberThree, @NonNull TextView tvNumberTitleOne,
      @NonNull TextView tvNumberTitleThree, @NonNull TextView tvNumberTitleTwo,
      @NonNull TextView tvNumberTwo) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberThree = tvNumberThree;
    this.tvNumberTitleOne = tvNumberTitleOne;
    this.tvNumberTitleThree = tvNumberTitleThree;
    this.tvNumberTitleTwo = tvNumberTitleTwo;
    this.tvNumberTwo = tvNumberTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters. addView then
    // attaches the view, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_distribution_centers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionCentersBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the error can name the first view that was
    // missing.
    int id;
    // Each lookup leaves this labeled block on its first null and skips the constructor. The order
    // is fixed: the image first, then the number and title texts.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvNumberOne;
      TextView tvNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOne == null) {
        break missingId;
      }

      id = R.id.tvNumberThree;
      TextView tvNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberThree == null) {
        break missingId;
      }

      id = R.id.tvNumberTitleOne;
      TextView tvNumberTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitleOne == null) {
        break missingId;
      }

      id = R.id.tvNumberTitleThree;
      TextView tvNumberTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitleThree == null) {
        break missingId;
      }

      id = R.id.tvNumberTitleTwo;
      TextView tvNumberTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvNumberTwo;
      TextView tvNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTwo == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemDistributionCentersBinding((RelativeLayout) rootView, ivItemImage, tvNumberOne,
          tvNumberThree, tvNumberTitleOne, tvNumberTitleThree, tvNumberTitleTwo, tvNumberTwo);
    }
    // Turns the numeric id into a resource name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
