/*
 * Gives typed access to the views of the dialog_common_edit_view layout: a title, an edit field, a
 * remark line and two buttons in an operation bar, all under a root ConstraintLayout. Every static
 * bind and inflate method ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result. The data binding library builds that result as the concrete subclass paired
 * with the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

/**
 * Each view field is final and non-null and is set once in the constructor, so the references stay
 * fixed for the binding's whole life.
 */
public abstract class DialogCommonEditViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ConstraintLayout rootDialogView;

  @NonNull
  public final AppCompatTextView tvRemarkContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewOperation;

  public DialogCommonEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLeft, AppCompatTextView btnRight, AppCompatEditText etContent,
      ConstraintLayout rootDialogView, AppCompatTextView tvRemarkContent,
      AppCompatTextView tvTitle, ConstraintLayout viewOperation) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etContent = etContent;
    this.rootDialogView = rootDialogView;
    this.tvRemarkContent = tvRemarkContent;
    this.tvTitle = tvTitle;
    this.viewOperation = viewOperation;
  }

  public static DialogCommonEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonEditViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommonEditViewBinding) bind(component, view, R.layout.dialog_common_edit_view);
  }

  @NonNull
  @Deprecated
  public static DialogCommonEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonEditViewBinding) inflateInternal(inflater, R.layout.dialog_common_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's XML layout params are not applied and the
    // view has no parent. The caller must add it, for example as dialog content.
    return (DialogCommonEditViewBinding) inflateInternal(inflater, R.layout.dialog_common_edit_view, null, false, component);
  }
}
