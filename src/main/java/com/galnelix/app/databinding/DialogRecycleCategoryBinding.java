/*
 * Gives typed access to the category dialog layout, which has an ImageView, a RecyclerView and a
 * TextView and declares no variables. The inflate overloads build
 * R.layout.dialog_recycle_category, and the bind overloads wrap a view already built from it.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogRecycleCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three located views in final fields; a subclass must pass them in this order.
   */
  public DialogRecycleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, RecyclerView rvCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the result is added
   * to root.
   */
  @NonNull
  public static DialogRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not attached to any
   * container.
   */
  @Deprecated
  @NonNull
  public static DialogRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogRecycleCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recycle_category, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogRecycleCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recycle_category, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static DialogRecycleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the lookup yields the category binding type before the cast.
   */
  @Deprecated
  public static DialogRecycleCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogRecycleCategoryBinding)bind(bindingComponent, view, R.layout.dialog_recycle_category);
  }
}
