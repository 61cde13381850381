/*
 * Abstract data-binding type for the item_frames_layout layout, which holds one
 * AppCompatImageView. Each static method hands R.layout.item_frames_layout to ViewDataBinding's
 * bind or inflateInternal and casts the result back to this type. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemFramesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Stores the image view as given and passes the binding component and local field count on to
   * ViewDataBinding.
   */
  public ItemFramesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemFramesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFramesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type, and the object returned is whichever concrete binding the
    // data binding library maps to this layout id.
    return (ItemFramesLayoutBinding)bind(component, view, R.layout.item_frames_layout);
  }

  @NonNull
  public static ItemFramesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, inflating and attaching are done by inflateInternal, which
    // receives root and attachToRoot directly.
    return (ItemFramesLayoutBinding)inflateInternal(inflater, R.layout.item_frames_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFramesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached, and the caller adds it to a
    // hierarchy.
    return (ItemFramesLayoutBinding)inflateInternal(inflater, R.layout.item_frames_layout, null, false, component);
  }
}
