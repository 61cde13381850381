/*
 * Defines the typed binding for the picture preview item: a single `ZoomableImageView` field and
 * no bindable variables. The subclass maps the views and runs the (empty) binding pass. Static
 * `inflate` and `bind` overloads without a component pass `DataBindingUtil.getDefaultComponent()`
 * on. The `@Deprecated` overloads hand `R.layout.item_picture_preview` to `ViewDataBinding`.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.picpreview.view.ZoomableImageView;

public abstract class ItemPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableImageView imageView;

  /**
   * No observable fields are declared here; `_localFieldCount` is passed straight to
   * `ViewDataBinding`.
   */
  public ItemPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container `LayoutParams` yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` returns the binding class registered for this layout id, typed as this
    // base class.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, null, false, component);
  }

  @Deprecated
  public static ItemPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static `ViewDataBinding.bind(Object, View, int)`, not an overload of
    // this class.
    return (ItemPicturePreviewBinding)bind(component, view, R.layout.item_picture_preview);
  }
}
