/*
 * Declares the typed views of the item_message_detail_two layout on top of ViewDataBinding: two
 * images, five text views and one plain View. Every inflate overload leads to one of the two
 * overloads that take a component. Those call inflateInternal with
 * R.layout.item_message_detail_two, and ViewDataBinding builds the matching binding. bind works
 * the same way on an already inflated view and casts the result to this type. The views reach the
 * fields only through the constructor, which a subclass calls.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemMessageDetailTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIsHasJump;

  @NonNull
  public final TextView tvCallKefu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJumpText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class placed under this id fits.
   */
  @NonNull
  public final View viewIshasjump;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the eight views are stored in the
   * order they are passed.
   */
  public ItemMessageDetailTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivIsHasJump, TextView tvCallKefu, TextView tvContent,
      TextView tvJumpText, TextView tvTime, TextView tvTitle, View viewIshasjump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivIsHasJump = ivIsHasJump;
    this.tvCallKefu = tvCallKefu;
    this.tvContent = tvContent;
    this.tvJumpText = tvJumpText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewIshasjump = viewIshasjump;
  }

  @NonNull
  public static ItemMessageDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, then to the overload with no parent, so
    // the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal also adds the inflated layout to root.
    return ViewDataBinding.<ItemMessageDetailTwoBinding>inflateInternal(inflater, R.layout.item_message_detail_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDetailTwoBinding>inflateInternal(inflater, R.layout.item_message_detail_two, null, false, component);
  }

  public static ItemMessageDetailTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageDetailTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding class for this layout id; the cast assumes it is a
    // subclass of this type.
    return (ItemMessageDetailTwoBinding)bind(component, view, R.layout.item_message_detail_two);
  }
}
