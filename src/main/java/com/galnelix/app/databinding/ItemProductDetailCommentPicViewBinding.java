/*
 * Exposes the picture view, the FrameLayout and the total TextView of
 * item_product_detail_comment_pic_view. Static inflate overloads create the layout, and bind
 * overloads wrap an existing root, both through ViewDataBinding helpers keyed by this layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the three views and assigns them once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Comment picture cell; the fifth shows the total.
 */
public abstract class ItemProductDetailCommentPicViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FrameLayout flTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * The three views arrive from a subclass in the order ivPic, flTotal, tvTotal, and are stored in
   * final fields.
   */
  protected ItemProductDetailCommentPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      FrameLayout flTotal,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.flTotal = flTotal;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemProductDetailCommentPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot chooses between adding the view to root
    // and only using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailCommentPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ItemProductDetailCommentPicViewBinding>inflateInternal(inflater, R.layout.item_product_detail_comment_pic_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailCommentPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailCommentPicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached view.
    return ViewDataBinding.<ItemProductDetailCommentPicViewBinding>inflateInternal(inflater, R.layout.item_product_detail_comment_pic_view, null, false, component);
  }

  public static ItemProductDetailCommentPicViewBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailCommentPicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result.
    return (ItemProductDetailCommentPicViewBinding)bind(component, view, R.layout.item_product_detail_comment_pic_view);
  }
}
