/*
 * Wraps the huanxin_item_subsidy_small_product layout, whose root view is itself a RoundImageView.
 * Because of that, binding needs no child lookups and cannot fail on a missing id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class HuanxinItemSubsidySmallProductBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  /**
   * Holds the same object as rootView, so ivThumb and getRoot are interchangeable.
   */
  @NonNull
  public final RoundImageView ivThumb;

  private HuanxinItemSubsidySmallProductBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanxinItemSubsidySmallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanxinItemSubsidySmallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the image itself and not parent.
    View root = inflater.inflate(R.layout.huanxin_item_subsidy_small_product, parent, false);
    // A true flag needs a non-null parent, since addView is not guarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanxinItemSubsidySmallProductBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root. Apart from this, the only failure is the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RoundImageView, for example if the
    // layout wraps the image in a container.
    RoundImageView ivThumb = (RoundImageView) rootView;

    return new HuanxinItemSubsidySmallProductBinding((RoundImageView) rootView, ivThumb);
  }
}
