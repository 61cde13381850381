/*
 * Declares typed handles for the dialog_choose_pay layout: two RadioButtons, a LinearLayout, a
 * TagFlowLayout and two TextViews. Every static bind and inflate overload passes
 * R.layout.dialog_choose_pay to the data-binding library. The library builds the concrete
 * subclass, which supplies the found views to this constructor. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public abstract class DialogChoosePayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbWx;

  @NonNull
  public final RadioButton cbZfb;

  @NonNull
  public final LinearLayout linDefault;

  @NonNull
  public final TagFlowLayout tflContent;

  @NonNull
  public final TextView tvOffDialog;

  @NonNull
  public final TextView tvPayOk;

  /**
   * The subclass passes the views in this parameter order, which decides which field each view
   * fills. The field count goes unchanged to ViewDataBinding.
   */
  public DialogChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbWx, RadioButton cbZfb, LinearLayout linDefault, TagFlowLayout tflContent,
      TextView tvOffDialog, TextView tvPayOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.linDefault = linDefault;
    this.tflContent = tflContent;
    this.tvOffDialog = tvOffDialog;
    this.tvPayOk = tvPayOk;
  }

  public static DialogChoosePayBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view as dialog_choose_pay. The cast throws ClassCastException if the
    // result is of another binding type.
    return (DialogChoosePayBinding)bind(component, view, R.layout.dialog_choose_pay);
  }

  @Deprecated
  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and binds the result.
    return (DialogChoosePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the inflated root is returned unattached.
    return (DialogChoosePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_pay, null, false, component);
  }
}
