/*
 * Declares the views and the bindable CommentInfo of the item_comment_list_view layout, along with
 * static factories that inflate or bind that layout. The subclass implements setCommentInfo, and
 * getCommentInfo returns the last value stored in mCommentInfo. The pictures area is held as a
 * ViewStubProxy, so its content exists only after the stub is inflated, and it may carry its own
 * binding. Factory overloads without a component use DataBindingUtil's default component and pass
 * into ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CommentInfo;

public abstract class ItemCommentListViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vLine;

  /**
   * Wraps the stub; once the stub inflates, the proxy keeps the inflated view and any binding
   * created for it.
   */
  @NonNull
  public final ViewStubProxy vsPics;

  @Bindable
  public CommentInfo mCommentInfo;

  /**
   * The subclass calls this with views pulled from its bindings array, in this parameter order.
   * Swapping two TextView arguments would still compile but would bind the wrong view.
   */
  public ItemCommentListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAvatar, TextView tvContent, TextView tvDate, TextView tvLabel,
      TextView tvUsername, View vLine, ViewStubProxy vsPics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
    this.vsPics = vsPics;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies id 3 and requests a rebind.
   * Null is accepted.
   */
  public abstract void setCommentInfo(@Nullable CommentInfo commentInfo);

  @Nullable
  public CommentInfo getCommentInfo() {
    return mCommentInfo;
  }

  @NonNull
  public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemCommentListViewBinding>inflateInternal(inflater, R.layout.item_comment_list_view, null, false, component);
  }

  @NonNull
  public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well.
    return ViewDataBinding.<ItemCommentListViewBinding>inflateInternal(inflater, R.layout.item_comment_list_view, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from item_comment_list_view.
   */
  public static ItemCommentListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommentListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemCommentListViewBinding)bind(component, view, R.layout.item_comment_list_view);
  }
}
