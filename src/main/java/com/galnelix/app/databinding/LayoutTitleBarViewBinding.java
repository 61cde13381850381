/*
 * Holds the two views of a title-bar layout, a TextView and an ImageView, with no bindable
 * variables. The bind and inflate overloads supply DataBindingUtil's default component where none
 * is given. They end in calls that pass layout_title_bar_view to the base class and cast the
 * result to this type.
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

public abstract class LayoutTitleBarViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBack;

  /**
   * The views arrive already resolved from the layout; this class only exposes them and never sets
   * their content.
   */
  public LayoutTitleBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  public static LayoutTitleBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_title_bar_view.
    return (LayoutTitleBarViewBinding)bind(component, view, R.layout.layout_title_bar_view);
  }

  @NonNull
  public static LayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the root to a view tree.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates layout_title_bar_view and builds its
    // binding.
    return (LayoutTitleBarViewBinding)inflateInternal(inflater, R.layout.layout_title_bar_view, root, attachToRoot, component);
  }
}
