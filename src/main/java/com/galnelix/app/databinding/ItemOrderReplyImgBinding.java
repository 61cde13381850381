/*
 * Declares the binding type for item_order_reply_img: five final view fields and one bindable
 * UploadImgBean item, set through the abstract setItem and read back through getItem. The static
 * inflate and bind overloads create instances through ViewDataBinding with this layout id. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * deprecated overload.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.UploadImgBean;

public abstract class ItemOrderReplyImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vIcon;

  /**
   * Stays null until a subclass assigns it, and null is an allowed value here.
   */
  @Bindable
  protected UploadImgBean mItem;

  public ItemOrderReplyImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llAdd, TextView tvAdd, View vDelete, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llAdd = llAdd;
    this.tvAdd = tvAdd;
    this.vDelete = vDelete;
    this.vIcon = vIcon;
  }

  /**
   * Subclasses decide how item reaches the views. getItem only reports mItem, so an implementation
   * that does not store item leaves getItem stale.
   */
  public abstract void setItem(@Nullable UploadImgBean item);

  @Nullable
  public UploadImgBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderReplyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReplyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout params are ignored and the
    // view is left detached for the caller to add.
    return ViewDataBinding.<ItemOrderReplyImgBinding>inflateInternal(inflater, R.layout.item_order_reply_img, null, false, component);
  }

  @NonNull
  public static ItemOrderReplyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReplyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderReplyImgBinding>inflateInternal(inflater, R.layout.item_order_reply_img, root, attachToRoot, component);
  }

  public static ItemOrderReplyImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReplyImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderReplyImgBinding)bind(component, view, R.layout.item_order_reply_img);
  }
}
