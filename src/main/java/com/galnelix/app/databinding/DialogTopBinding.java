/*
 * Exposes a logo image plus title and content text views of the dialog_top layout, and supplies
 * static bind and inflate factories for it. The overloads without a component fall through to the
 * deprecated ones with the default binding component. Those return the library's binding for
 * R.layout.dialog_top, cast to this abstract type.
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

public abstract class DialogTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses call this once their views are resolved, and the fields stay fixed for the life of
   * the binding.
   */
  public DialogTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLogo, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLogo = icLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Use this on a view tree already inflated from dialog_top; nothing new is inflated.
   */
  public static DialogTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps dialog_top to a subclass of this type.
    return (DialogTopBinding)bind(component, view, R.layout.dialog_top);
  }

  @Deprecated
  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTopBinding)inflateInternal(inflater, R.layout.dialog_top, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and without layout
    // parameters from a container.
    return (DialogTopBinding)inflateInternal(inflater, R.layout.dialog_top, null, false, component);
  }
}
