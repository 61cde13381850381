/*
 * Abstract binding for the dialog_have_vip layout with one bindable variable, presenter, a click
 * listener kept in mPresenter and read through getPresenter. Writing the variable is left to the
 * implementation, which also marks it for rebinding. Static bind and inflate overloads pass this
 * layout's id to the base class and cast the result; those without a component argument use
 * DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogHaveVipBinding extends ViewDataBinding {
  /**
   * May be null; the implementation then ignores clicks rather than calling it.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * Takes no view arguments, as this layout exposes no id-named view fields.
   */
  public DialogHaveVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  public static DialogHaveVipBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHaveVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_have_vip.
    return (DialogHaveVipBinding)bind(component, view, R.layout.dialog_have_vip);
  }

  @NonNull
  @Deprecated
  public static DialogHaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHaveVipBinding)inflateInternal(inflater, R.layout.dialog_have_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHaveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return (DialogHaveVipBinding)inflateInternal(inflater, R.layout.dialog_have_vip, null, false, component);
  }
}
