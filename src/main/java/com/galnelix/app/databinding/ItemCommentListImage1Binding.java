/*
 * Gives typed access to the single image view of the item_comment_list_image_1 layout and holds
 * one bindable value, the image URL string. Callers either inflate it from the layout or use bind
 * on a view built from that layout. The shorter overloads pass the default binding component
 * through. The URL is stored in mUrl and read back by getUrl, and the subclass's setUrl defers
 * loading the picture into ivImg1 to the binding pass.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemCommentListImage1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg1;

  /**
   * This is null before setUrl is called, or when null is passed.
   */
  @Bindable
  public String mUrl;

  public ItemCommentListImage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg1 = ivImg1;
  }

  /**
   * The subclass in this package marks the value dirty and requests a rebind instead of loading
   * the image at once.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemCommentListImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached; otherwise attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListImage1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImage1Binding>inflateInternal(inflater, R.layout.item_comment_list_image_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImage1Binding>inflateInternal(inflater, R.layout.item_comment_list_image_1, null, false, component);
  }

  public static ItemCommentListImage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListImage1Binding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from item_comment_list_image_1, because the result is
    // cast to this type.
    return (ItemCommentListImage1Binding)bind(component, view, R.layout.item_comment_list_image_1);
  }
}
