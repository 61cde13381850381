/*
 * Abstract data binding for the number stepper layout, exposing its minus and plus image views and
 * the value text view. Inflate overloads without a component use the default binding component and
 * end in ViewDataBinding.inflateInternal with view_number_stepper. bind wraps an already inflated
 * view through ViewDataBinding.bind. The three fields are set once in the constructor from the
 * views a concrete subclass passes in.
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

public abstract class ViewNumberStepperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvValue;

  /**
   * Arguments are stored in the order given, so a subclass must pass minus, then plus, then the
   * value view.
   */
  public ViewNumberStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinus, ImageView ivPlus, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // attachToRoot true, the view is also added to it.
    return ViewDataBinding.<ViewNumberStepperBinding>inflateInternal(inflater, R.layout.view_number_stepper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNumberStepperBinding>inflateInternal(inflater, R.layout.view_number_stepper, null, false, component);
  }

  public static ViewNumberStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNumberStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from view_number_stepper can be cast to this type.
    return (ViewNumberStepperBinding)bind(component, view, R.layout.view_number_stepper);
  }
}
