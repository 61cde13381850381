/*
 * Abstract data-binding class for the dialog_center_tips layout. It holds the close icon, title,
 * content, cancel and confirm views as final fields and offers static bind and inflate entry
 * points. Every overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_center_tips, and the result is cast to this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class DialogCenterTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the view references; the subclass that maps the layout supplies them, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public DialogCenterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogCenterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for this layout to extend this class, as
    // DialogCenterTipsBindingImpl does.
    return (DialogCenterTipsBinding)bind(component, view, R.layout.dialog_center_tips);
  }

  @Deprecated
  @NonNull
  public static DialogCenterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCenterTipsBinding)inflateInternal(inflater, R.layout.dialog_center_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCenterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout_* attributes have no parent to be
    // resolved against, so only the layout's own attributes shape the root.
    return (DialogCenterTipsBinding)inflateInternal(inflater, R.layout.dialog_center_tips, null, false, component);
  }
}
