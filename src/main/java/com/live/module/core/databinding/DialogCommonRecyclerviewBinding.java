/*
 * Gives typed access to the views of the dialog_common_recyclerview layout: a title with a close
 * icon, an info line, a RecyclerView for the list and two buttons in an operation bar, all under a
 * root ConstraintLayout. The public fields are filled once by the constructor. The static bind and
 * inflate overloads route through ViewDataBinding.bind or inflateInternal with that layout id and
 * cast the result back to this type. The deprecated overloads take an explicit component, and the
 * others pass DataBindingUtil.getDefaultComponent().
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.module.core.R;

/**
 * Keeps view references only and defines no setters, so rvContent's adapter and layout manager are
 * not configured here.
 */
public abstract class DialogCommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout rootDialogView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewOperation;

  public DialogCommonRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnLeft, AppCompatTextView btnRight,
      AppCompatImageView ivClose, ConstraintLayout rootDialogView, RecyclerView rvContent,
      AppCompatTextView tvInfo, AppCompatTextView tvTitle, ConstraintLayout viewOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.rootDialogView = rootDialogView;
    this.rvContent = rvContent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewOperation = viewOperation;
  }

  public static DialogCommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommonRecyclerviewBinding) bind(component, view, R.layout.dialog_common_recyclerview);
  }

  @NonNull
  @Deprecated
  public static DialogCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonRecyclerviewBinding) inflateInternal(inflater, R.layout.dialog_common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached and the layout params given on its XML
    // root are dropped.
    return (DialogCommonRecyclerviewBinding) inflateInternal(inflater, R.layout.dialog_common_recyclerview, null, false, component);
  }
}
