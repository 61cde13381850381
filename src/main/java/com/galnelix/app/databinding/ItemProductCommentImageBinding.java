/*
 * Binds the three id'd views of item_product_comment_image, an ImageView, a plain View and a
 * TextView, under a FrameLayout root, without data-binding variables. inflate creates the layout
 * and passes it to bind. bind looks each child up in order and builds the instance only if all
 * three are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;

/**
 * Comment picture cell; the last cell shows a mask with the total.
 */
public final class ItemProductCommentImageBinding implements ViewBinding {
  /**
   * The root FrameLayout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vMask;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor is private and reached only from bind, after every view has been confirmed
   * non-null.
   */
  private ItemProductCommentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull View vMask, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vMask = vMask;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_product_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first null, and id then still holds the id that was looked
    // up last.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.v_mask;
      // vMask is typed as View, so any view class in the layout with this id is accepted.
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      // Reached only when all three lookups returned a view. The root must be a FrameLayout for
      // the cast to succeed.
      return new ItemProductCommentImageBinding((FrameLayout) rootView, ivImage, vMask, tvTotal);
    }
    // For example, if v_mask is missing, the lookup for iv_image succeeds, id becomes R.id.v_mask,
    // and the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
