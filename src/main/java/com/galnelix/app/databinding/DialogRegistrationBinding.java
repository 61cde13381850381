/*
 * Base binding for dialog_registration; callers get only the root. Its inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_registration, using either the component
 * passed in or DataBindingUtil.getDefaultComponent(). The bind overloads wrap an existing root in
 * the same way through ViewDataBinding.bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Base binding for dialog_registration: no views and no variables; the dialog looks its views up
 * through getRoot().
 */
public abstract class DialogRegistrationBinding extends ViewDataBinding {

   /**
    * _localFieldCount is forwarded unchanged to ViewDataBinding.
    */
   protected DialogRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   @NonNull
   public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent true the tree is added to parent. A null parent makes attachToParent
      // have no effect and gives the top view no parent layout parameters.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<DialogRegistrationBinding>inflateInternal(inflater, R.layout.dialog_registration, parent, attachToParent, component);
   }

   @NonNull
   public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates the layout detached, with no parent to supply layout parameters.
      return ViewDataBinding.<DialogRegistrationBinding>inflateInternal(inflater, R.layout.dialog_registration, null, false, component);
   }

   public static DialogRegistrationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when the view is the root of a dialog_registration layout, because the
      // layout id selects which binding is created.
      return (DialogRegistrationBinding)bind(component, view, R.layout.dialog_registration);
   }
}
