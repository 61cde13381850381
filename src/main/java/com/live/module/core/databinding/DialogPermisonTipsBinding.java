/*
 * Gives typed access to the four text views of the dialog_permison_tips layout: a title, content
 * text, and confirm and cancel actions. The static bind and inflate overloads each reach
 * ViewDataBinding.bind or inflateInternal with that layout id and cast the result. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The root view has no
 * field here, so it is reached through getRoot().
 */
package com.live.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;

public abstract class DialogPermisonTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field order; the subclass fills them from slots 4, 3, 2 and 1 of its
   * mapped array.
   */
  public DialogPermisonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogPermisonTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermisonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermisonTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermisonTipsBinding) bind(component, view, R.layout.dialog_permison_tips);
  }

  @NonNull
  @Deprecated
  public static DialogPermisonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermisonTipsBinding) inflateInternal(inflater, R.layout.dialog_permison_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermisonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermisonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and ignores its XML layout params
    // until it is added somewhere.
    return (DialogPermisonTipsBinding) inflateInternal(inflater, R.layout.dialog_permison_tips, null, false, component);
  }
}
