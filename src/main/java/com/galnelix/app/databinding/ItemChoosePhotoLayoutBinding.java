/*
 * Binds the item_choose_photo_layout layout to a typed holder with a delete icon, a rounded photo
 * view and three bindable inputs. Those inputs are a ChoosePhotoBean, a BaseAdapterItemCall click
 * callback and the item position. The setters are abstract, so a subclass decides how these values
 * reach the views and the click handler. The overloads without a component pass DataBindingUtil's
 * default to the deprecated ones, which build the binding from R.layout.item_choose_photo_layout
 * and cast it.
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
import com.galnelix.app.ui.yunvip.data.ChoosePhotoBean;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemChoosePhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivPhoto;

  /**
   * Current photo data; null until setData gives it a value.
   */
  @Bindable
  protected ChoosePhotoBean mData;

  /**
   * Callback that receives the data and position on a click; may be null.
   */
  @Bindable
  protected BaseAdapterItemCall mItemCall;

  /**
   * Boxed so it can be null; handed as is to the callback.
   */
  @Bindable
  protected Integer mPosition;

  public ItemChoosePhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, RoundImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Nullable
  public ChoosePhotoBean getData() {
    return mData;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable ChoosePhotoBean Data);

  @Nullable
  public BaseAdapterItemCall getItemCall() {
    return mItemCall;
  }

  public abstract void setItemCall(@Nullable BaseAdapterItemCall ItemCall);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer Position);

  public static ItemChoosePhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoosePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosePhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_choose_photo_layout.
    return (ItemChoosePhotoLayoutBinding)bind(component, view, R.layout.item_choose_photo_layout);
  }

  @Deprecated
  @NonNull
  public static ItemChoosePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChoosePhotoLayoutBinding)inflateInternal(inflater, R.layout.item_choose_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoosePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment.
    return (ItemChoosePhotoLayoutBinding)inflateInternal(inflater, R.layout.item_choose_photo_layout, null, false, component);
  }
}
