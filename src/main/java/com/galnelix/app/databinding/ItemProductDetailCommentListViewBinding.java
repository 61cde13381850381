/*
 * Exposes five id'd views of item_product_detail_comment_list_view: an avatar image, three text
 * views and a RecyclerView for pictures. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root, both keyed by
 * this layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the ones that take it. A concrete subclass finds the views and sets the final fields
 * through the protected constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Comment row on the product detail page.
 */
public abstract class ItemProductDetailCommentListViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView rvPics;

  /**
   * Each view is stored once. The parameter order must match the order in which a subclass passes
   * its cast views.
   */
  protected ItemProductDetailCommentListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvUsername,
      TextView tvSkuName,
      TextView tvContent,
      RecyclerView rvPics) {
    // The superclass receives the root and local field count first, as the language requires,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvUsername = tvUsername;
    this.tvSkuName = tvSkuName;
    this.tvContent = tvContent;
    this.rvPics = rvPics;
  }

  @NonNull
  public static ItemProductDetailCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. false only borrows root's layout parameters and
    // leaves attaching to the caller.
    return ViewDataBinding.<ItemProductDetailCommentListViewBinding>inflateInternal(inflater, R.layout.item_product_detail_comment_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailCommentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view that has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailCommentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, which is the standalone case.
    return ViewDataBinding.<ItemProductDetailCommentListViewBinding>inflateInternal(inflater, R.layout.item_product_detail_comment_list_view, null, false, component);
  }

  public static ItemProductDetailCommentListViewBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailCommentListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind for this layout id, and casts it
    // to this type.
    return (ItemProductDetailCommentListViewBinding)bind(component, view, R.layout.item_product_detail_comment_list_view);
  }
}
