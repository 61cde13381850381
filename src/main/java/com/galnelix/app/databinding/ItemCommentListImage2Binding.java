/*
 * Gives typed access to the two image views of the item_comment_list_image_2 layout and holds one
 * bindable value, an android.util.Pair of URL strings. inflate creates the view tree from the
 * layout, and bind attaches to a view built from it; both end with the layout id
 * item_comment_list_image_2. The pair is kept in mUrls and getUrls returns it as it was stored.
 * The subclass's setUrls schedules the pass that loads the first URL into ivImage1 and the second
 * into ivImage2.
 */
package com.galnelix.app.databinding;

import android.util.Pair;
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

public abstract class ItemCommentListImage2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  /**
   * This is null until setUrls is called, or when null is passed.
   */
  @Bindable
  public Pair<String, String> mUrls;

  public ItemCommentListImage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage1, ImageView ivImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
  }

  /**
   * It takes the whole pair, so both images are refreshed together on the next binding pass.
   */
  public abstract void setUrls(@Nullable Pair<String, String> urls);

  @Nullable
  public Pair<String, String> getUrls() {
    return mUrls;
  }

  @NonNull
  public static ItemCommentListImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached; otherwise attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImage2Binding>inflateInternal(inflater, R.layout.item_comment_list_image_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListImage2Binding>inflateInternal(inflater, R.layout.item_comment_list_image_2, null, false, component);
  }

  public static ItemCommentListImage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListImage2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from item_comment_list_image_2, because the result is
    // cast to this type.
    return (ItemCommentListImage2Binding)bind(component, view, R.layout.item_comment_list_image_2);
  }
}
