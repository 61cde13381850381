/*
 * Abstract binding for the dialog_login_type layout that holds eight typed view references, set
 * once through the constructor, and declares no bindable variables. Static bind and inflate
 * overloads hand this layout's id to the data-binding base class and cast the result to this type,
 * so the instance returned is the layout's registered implementation subclass. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivProtocolOne;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linProtocols;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * The view arguments are assigned purely by position, so callers must pass them in this
   * parameter order; two ImageView or LinearLayout arguments swapped would compile and bind the
   * wrong views.
   */
  public DialogLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icons, ImageView ivPhone, ImageView ivProtocolOne, ImageView ivWechat,
      LinearLayout linProtocols, TextView tvProtocols, TextView tvTitle, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icons = icons;
    this.ivPhone = ivPhone;
    this.ivProtocolOne = ivProtocolOne;
    this.ivWechat = ivWechat;
    this.linProtocols = linProtocols;
    this.tvProtocols = tvProtocols;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  public static DialogLoginTypeBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_login_type.
    return (DialogLoginTypeBinding)bind(component, view, R.layout.dialog_login_type);
  }

  @NonNull
  @Deprecated
  public static DialogLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated layout is added to root during
    // inflation.
    return (DialogLoginTypeBinding)inflateInternal(inflater, R.layout.dialog_login_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a hierarchy itself.
    return (DialogLoginTypeBinding)inflateInternal(inflater, R.layout.dialog_login_type, null, false, component);
  }
}
