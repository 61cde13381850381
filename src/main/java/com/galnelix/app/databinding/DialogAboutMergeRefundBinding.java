/*
 * Gives typed access to seven views of the dialog_about_merge_refund layout through the data
 * binding library. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. The library then builds the concrete subclass, which passes
 * the views it found into the constructor. The short forms supply DataBindingUtil's default
 * component, while the deprecated forms that take a component do the actual work for them.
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

public abstract class DialogAboutMergeRefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final RecyclerView rvShopsItem;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHintMessage;

  @NonNull
  public final TextView tvQueryHintMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses call this with views already located in the inflated tree, and each one is stored
   * as given. _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  public DialogAboutMergeRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivProtocol, RecyclerView rvShopsItem, TextView tvCommit,
      TextView tvHintMessage, TextView tvQueryHintMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProtocol = ivProtocol;
    this.rvShopsItem = rvShopsItem;
    this.tvCommit = tvCommit;
    this.tvHintMessage = tvHintMessage;
    this.tvQueryHintMessage = tvQueryHintMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that was already inflated from dialog_about_merge_refund instead of inflating a
   * new one, using the default component.
   */
  public static DialogAboutMergeRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutMergeRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAboutMergeRefundBinding)bind(component, view, R.layout.dialog_about_merge_refund);
  }

  @NonNull
  public static DialogAboutMergeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAboutMergeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutMergeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given with attachToRoot false, the inflater still builds LayoutParams from
    // that root but does not add the view to it.
    return (DialogAboutMergeRefundBinding)inflateInternal(inflater, R.layout.dialog_about_merge_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAboutMergeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is detached and its layout_ attributes get no
    // parent LayoutParams. The caller sets those when adding it.
    return (DialogAboutMergeRefundBinding)inflateInternal(inflater, R.layout.dialog_about_merge_refund, null, false, component);
  }
}
