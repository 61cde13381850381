/*
 * Binding for the dialog_block_puzzle_v2 layout, holding its slide captcha view, progress bar,
 * delete text and refresh image as final fields set once by the constructor. Every inflate
 * overload ends in inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one. bind wraps a view that is already inflated instead of inflating a
 * new one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.DragImageView;

@SuppressWarnings("unused")
public abstract class DialogBlockPuzzleV2Binding extends ViewDataBinding {
  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ProgressBar rlPb;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvRefresh;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the four
   * views are the ones found in the inflated layout.
   */
  public DialogBlockPuzzleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DragImageView dragView, ProgressBar rlPb, TextView tvDelete, ImageView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.rlPb = rlPb;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static DialogBlockPuzzleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlockPuzzleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockPuzzleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockPuzzleV2Binding>inflateInternal(inflater, R.layout.dialog_block_puzzle_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBlockPuzzleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<DialogBlockPuzzleV2Binding>inflateInternal(inflater, R.layout.dialog_block_puzzle_v2, null, false, component);
  }

  public static DialogBlockPuzzleV2Binding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockPuzzleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_block_puzzle_v2, because the layout id selects the
    // binding.
    return (DialogBlockPuzzleV2Binding)bind(component, view, R.layout.dialog_block_puzzle_v2);
  }
}
