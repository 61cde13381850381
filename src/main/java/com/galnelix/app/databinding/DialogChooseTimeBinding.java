/*
 * Declares typed handles for the dialog_choose_time layout: two PickerItemViews and two
 * AppCompatTextViews. Its static overloads pass R.layout.dialog_choose_time to the data-binding
 * library, which builds the concrete subclass and supplies the views to this constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.view.PickerItemView;

public abstract class DialogChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final PickerItemView timeMonth;

  @NonNull
  public final PickerItemView timeYear;

  @NonNull
  public final AppCompatTextView tvBreak;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * The subclass passes views in this order, and the order decides which field each one fills. The
   * field count passes through to ViewDataBinding.
   */
  public DialogChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerItemView timeMonth, PickerItemView timeYear, AppCompatTextView tvBreak,
      AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeMonth = timeMonth;
    this.timeYear = timeYear;
    this.tvBreak = tvBreak;
    this.tvOk = tvOk;
  }

  public static DialogChooseTimeBinding bind(@NonNull View view) {
    // Uses the default component through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as dialog_choose_time. The cast throws ClassCastException if a different
    // binding type comes back.
    return (DialogChooseTimeBinding)bind(component, view, R.layout.dialog_choose_time);
  }

  @Deprecated
  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the layout is attached to root only if attachToRoot is true.
    return (DialogChooseTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated root unattached.
    return (DialogChooseTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_time, null, false, component);
  }
}
