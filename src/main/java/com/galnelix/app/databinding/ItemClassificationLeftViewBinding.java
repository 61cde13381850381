/*
 * Gives typed access to the title TextView of the item_classification_left_view layout and holds
 * one bindable String, the title. Callers get an instance in one of two ways: inflate builds a new
 * view tree from the layout, and bind wraps a view that was already inflated from it. The shorter
 * overloads pass DataBindingUtil's default component on to the forms that take a component. The
 * title is kept in mTitle, and the subclass's setTitle decides when it is copied into tvTitle.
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

import com.galnelix.app.R;

public abstract class ItemClassificationLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * getTitle returns this value as it was stored; it stays null until setTitle is called, or when
   * null is passed.
   */
  @Bindable
  public String mTitle;

  public ItemClassificationLeftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass in this package does not write tvTitle here; it stores the value, marks it dirty
   * and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemClassificationLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached; if attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassificationLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassificationLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationLeftViewBinding>inflateInternal(inflater, R.layout.item_classification_left_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassificationLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationLeftViewBinding>inflateInternal(inflater, R.layout.item_classification_left_view, null, false, component);
  }

  /**
   * Only meaningful for a view inflated from item_classification_left_view, because the result is
   * cast to this type.
   */
  public static ItemClassificationLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassificationLeftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassificationLeftViewBinding)bind(component, view, R.layout.item_classification_left_view);
  }
}
