/*
 * Declares the typed binding for the item_product_comment_image_view layout. It exposes a frame,
 * an image view and a text view, and holds one bindable image URL. setImageUrl is abstract so the
 * concrete class can mark the binding dirty and schedule a rebind, while getImageUrl only reads
 * the stored field. The static bind and inflate overloads add the default binding component when
 * none is given and funnel into the ViewDataBinding helpers with this layout's id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemProductCommentImageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTotal;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  public String mImageUrl;

  public ItemProductCommentImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTotal, ImageView ivPic, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTotal = flTotal;
    this.ivPic = ivPic;
    this.tvTotal = tvTotal;
  }

  /**
   * An implementation must store the value in mImageUrl and request a rebind. Assigning the field
   * alone marks nothing dirty, so ivPic would keep its old image until some other rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ItemProductCommentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCommentImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductCommentImageViewBinding)bind(component, view, R.layout.item_product_comment_image_view);
  }

  @NonNull
  public static ItemProductCommentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new view is returned
    // unattached.
    return (ItemProductCommentImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_comment_image_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout params.
    return (ItemProductCommentImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_comment_image_view, null, false, component);
  }
}
