/*
 * Wraps the item_add_stor layout: a LinearLayout root containing six numbered slots, each made of
 * a LinearLayout, an ImageView and a TextView sharing a suffix from 1 to 6. inflate creates the
 * tree and passes it to bind. bind resolves all eighteen children by id in a fixed order: first
 * the six images, then the six layouts, then the six texts. It either returns a binding holding
 * them all or throws, naming the first id not found. Callers reach a slot's parts through the
 * fields with the matching number.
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

public final class ItemAddStorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ImageView fields ivSort1 to ivSort6 are looked up first in bind, so a missing image is
   * reported ahead of any missing layout or text.
   */
  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView ivSort3;

  @NonNull
  public final ImageView ivSort4;

  @NonNull
  public final ImageView ivSort5;

  @NonNull
  public final ImageView ivSort6;

  /**
   * The llSort fields are the six container layouts, resolved only after all images have been
   * found.
   */
  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llSort3;

  @NonNull
  public final LinearLayout llSort4;

  @NonNull
  public final LinearLayout llSort5;

  @NonNull
  public final LinearLayout llSort6;

  /**
   * The tvSort fields are resolved last, and tvSort6 is the final lookup before the binding is
   * built.
   */
  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvSort4;

  @NonNull
  public final TextView tvSort5;

  @NonNull
  public final TextView tvSort6;

  /**
   * Parameters arrive in the order bind resolves them: images, then layouts, then texts, each
   * numbered 1 to 6.
   */
  private ItemAddStorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort1,
      @NonNull ImageView ivSort2, @NonNull ImageView ivSort3, @NonNull ImageView ivSort4,
      @NonNull ImageView ivSort5, @NonNull ImageView ivSort6, @NonNull LinearLayout llSort1,
      @NonNull LinearLayout llSort2, @NonNull LinearLayout llSort3, @NonNull LinearLayout llSort4,
      @NonNull LinearLayout llSort5, @NonNull LinearLayout llSort6, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2, @NonNull TextView tvSort3, @NonNull TextView tvSort4,
      @NonNull TextView tvSort5, @NonNull TextView tvSort6) {
    this.rootView = rootView;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.ivSort3 = ivSort3;
    this.ivSort4 = ivSort4;
    this.ivSort5 = ivSort5;
    this.ivSort6 = ivSort6;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llSort3 = llSort3;
    this.llSort4 = llSort4;
    this.llSort5 = llSort5;
    this.llSort6 = llSort6;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvSort4 = tvSort4;
    this.tvSort5 = tvSort5;
    this.tvSort6 = tvSort6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately keeps bind working on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.item_add_stor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed. For example,
    // if ivSort3 and tvSort1 are both absent, the error names ivSort3 because images are checked
    // first.
    int id;
    missingId: {
      id = R.id.ivSort1;
      // findChildViewById returns null rather than throwing when no child has the id, and each
      // break below tests for that null.
      ImageView ivSort1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.ivSort2;
      ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.ivSort3;
      ImageView ivSort3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort3 == null) {
        break missingId;
      }

      id = R.id.ivSort4;
      ImageView ivSort4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort4 == null) {
        break missingId;
      }

      id = R.id.ivSort5;
      ImageView ivSort5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort5 == null) {
        break missingId;
      }

      id = R.id.ivSort6;
      ImageView ivSort6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort6 == null) {
        break missingId;
      }

      id = R.id.llSort1;
      LinearLayout llSort1 = ViewBindings.findChildViewById(rootView, id);
      if (llSort1 == null) {
        break missingId;
      }

      id = R.id.llSort2;
      LinearLayout llSort2 = ViewBindings.findChildViewById(rootView, id);
      if (llSort2 == null) {
        break missingId;
      }

      id = R.id.llSort3;
      LinearLayout llSort3 = ViewBindings.findChildViewById(rootView, id);
      if (llSort3 == null) {
        break missingId;
      }

      id = R.id.llSort4;
      LinearLayout llSort4 = ViewBindings.findChildViewById(rootView, id);
      if (llSort4 == null) {
        break missingId;
      }

      id = R.id.llSort5;
      LinearLayout llSort5 = ViewBindings.findChildViewById(rootView, id);
      if (llSort5 == null) {
        break missingId;
      }

      id = R.id.llSort6;
      LinearLayout llSort6 = ViewBindings.findChildViewById(rootView, id);
      if (llSort6 == null) {
        break missingId;
      }

      id = R.id.tvSort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tvSort2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tvSort3;
      TextView tvSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3 == null) {
        break missingId;
      }

      id = R.id.tvSort4;
      TextView tvSort4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort4 == null) {
        break missingId;
      }

      id = R.id.tvSort5;
      TextView tvSort5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort5 == null) {
        break missingId;
      }

      id = R.id.tvSort6;
      TextView tvSort6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ItemAddStorBinding((LinearLayout) rootView, ivSort1, ivSort2, ivSort3, ivSort4,
          ivSort5, ivSort6, llSort1, llSort2, llSort3, llSort4, llSort5, llSort6, tvSort1, tvSort2,
          tvSort3, tvSort4, tvSort5, tvSort6);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
