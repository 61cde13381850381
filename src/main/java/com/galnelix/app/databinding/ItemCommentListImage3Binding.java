/*
 * Gives typed access to the views of the item_comment_list_image_3 layout: three image views plus
 * the FrameLayout flTotal and the TextView tvTotal. It holds one bindable value, a Kotlin Triple
 * of strings, stored in mImages and returned by getImages as it was stored. Callers get an
 * instance through inflate, which builds the tree from the layout, or through bind, which wraps a
 * view already built from it. The shorter overloads pass DataBindingUtil's default component. How
 * the Triple reaches the views is left to the subclass's setImages.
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

import kotlin.Triple;

public abstract class ItemCommentListImage3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTotal;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView tvTotal;

  /**
   * This is null until setImages is called, or when null is passed.
   */
  @Bindable
  public Triple<String, String, String> mImages;

  public ItemCommentListImage3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTotal, ImageView ivImage1, ImageView ivImage2,
      ImageView ivImage3, TextView tvTotal) {
    // The five view fields are assigned once, in the order the constructor receives them, after
    // the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTotal = flTotal;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvTotal = tvTotal;
  }

  /**
   * This is abstract, so the values reach the image views only through the concrete binding's
   * implementation.
   */
  public abstract void setImages(@Nullable Triple<String, String, String> images);

  @Nullable
  public Triple<String, String, String> getImages() {
    return mImages;
  }

  @NonNull
  public static ItemCommentListImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached; otherwise attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListImage3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms let a caller pass its own binding component; the others pass the
    // default one.
    return ViewDataBinding.<ItemCommentListImage3Binding>inflateInternal(inflater, R.layout.item_comment_list_image_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImage3Binding>inflateInternal(inflater, R.layout.item_comment_list_image_3, null, false, component);
  }

  public static ItemCommentListImage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListImage3Binding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from item_comment_list_image_3, because the result is
    // cast to this type.
    return (ItemCommentListImage3Binding)bind(component, view, R.layout.item_comment_list_image_3);
  }
}
