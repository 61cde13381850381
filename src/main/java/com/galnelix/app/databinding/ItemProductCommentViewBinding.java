/*
 * Declares the typed binding for the item_product_comment_view layout: six views (avatar, picture
 * list, content, evaluate label, favorable rate and username) plus one bindable CommentItem. The
 * abstract setCommentItem lets the concrete class turn a new item into a dirty flag and a rebind,
 * and getCommentItem returns the stored item. Static bind wraps an inflated view and inflate
 * creates one. The overloads without a component use DataBindingUtil's default and delegate to the
 * ones that take it.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

import productitem.CommentItem;

public abstract class ItemProductCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * executeBindings assigns nothing to rvPics or tvEvaluate, so code using this binding fills them
   * itself.
   */
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the last item passed to setCommentItem and may be null. The concrete executeBindings
   * derives every bound text and visibility from it.
   */
  @Bindable
  public CommentItem mCommentItem;

  public ItemProductCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, RecyclerView rvPics, TextView tvContent,
      TextView tvEvaluate, TextView tvFavorableRate, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvPics = rvPics;
    this.tvContent = tvContent;
    this.tvEvaluate = tvEvaluate;
    this.tvFavorableRate = tvFavorableRate;
    this.tvUsername = tvUsername;
  }

  /**
   * An implementation stores the item, marks the binding dirty and requests a rebind. Writing
   * mCommentItem directly would not refresh the row.
   */
  public abstract void setCommentItem(@Nullable CommentItem commentItem);

  @Nullable
  public CommentItem getCommentItem() {
    return mCommentItem;
  }

  /**
   * Binds to a view already inflated from this layout, with the default component.
   */
  public static ItemProductCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductCommentViewBinding)bind(component, view, R.layout.item_product_comment_view);
  }

  @NonNull
  public static ItemProductCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false the view is
    // returned unattached, with root's layout params.
    return (ItemProductCommentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_comment_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is created detached and without parent layout params.
    return (ItemProductCommentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_comment_view, null, false, component);
  }
}
