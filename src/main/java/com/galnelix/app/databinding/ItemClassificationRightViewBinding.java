/*
 * Gives typed access to the ivImage and tvName views of the item_classification_right_view layout.
 * No bindable value is declared here, so callers set images and text on these fields directly.
 * inflate builds a fresh view tree from the layout, and bind wraps a view already built from it.
 * The short overloads fill in DataBindingUtil's default component, and every route ends with the
 * layout id item_classification_right_view.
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

public abstract class ItemClassificationRightViewBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once, in the constructor, from the views located in the layout.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemClassificationRightViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClassificationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassificationRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassificationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms let a caller pass its own binding component; the others pass the
    // default one.
    return ViewDataBinding.<ItemClassificationRightViewBinding>inflateInternal(inflater, R.layout.item_classification_right_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassificationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationRightViewBinding>inflateInternal(inflater, R.layout.item_classification_right_view, null, false, component);
  }

  public static ItemClassificationRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassificationRightViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_classification_right_view, because the result is cast to this
    // type.
    return (ItemClassificationRightViewBinding)bind(component, view, R.layout.item_classification_right_view);
  }
}
