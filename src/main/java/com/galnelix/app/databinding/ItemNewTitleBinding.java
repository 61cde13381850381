/*
 * Exposes the two views of the item_new_title layout, an ImageView and a TextView, as public
 * fields, with static bind and inflate overloads that all pass R.layout.item_new_title to the
 * ViewDataBinding helpers. No bindable variable is declared, so the caller sets the text and image
 * directly.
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

public abstract class ItemNewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views handed over by the concrete subclass; _localFieldCount goes to the
   * parent unchanged.
   */
  public ItemNewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBreak, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreak = ivBreak;
    this.tvTitle = tvTitle;
  }

  public static ItemNewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_title; a binding of another type makes
    // it throw ClassCastException.
    return (ItemNewTitleBinding)bind(component, view, R.layout.item_new_title);
  }

  @Deprecated
  @NonNull
  public static ItemNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewTitleBinding)inflateInternal(inflater, R.layout.item_new_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNewTitleBinding)inflateInternal(inflater, R.layout.item_new_title, null, false, component);
  }
}
