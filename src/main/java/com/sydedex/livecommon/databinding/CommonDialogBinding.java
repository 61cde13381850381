/*
 * Declares the typed binding for R.layout.common_dialog and exposes its title, content and two
 * button TextViews as final fields that are set once in the constructor. Each bind and inflate
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. Those overloads call ViewDataBinding.bind or inflateInternal with the
 * common_dialog layout id, and the concrete binding is then resolved through the registered
 * mapper.
 */
package com.sydedex.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livecommon.R;

public abstract class CommonDialogBinding extends ViewDataBinding {

   @NonNull
   public final TextView btnCancel;

   @NonNull
   public final TextView btnConfirm;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvTitle;

   /**
    * The view arguments are stored exactly as given. _bindingComponent, _root and _localFieldCount
    * go straight to ViewDataBinding.
    */
   public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView btnCancel, TextView btnConfirm, TextView tvContent, TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnCancel = btnCancel;
      this.btnConfirm = btnConfirm;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   public static CommonDialogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the mapper returning a CommonDialogBinding for common_dialog. A view
      // carrying the wrong tag makes the mapper throw before the cast is reached.
      return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
   }

   @Deprecated
   @NonNull
   public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Unlike the other inflate overloads, this one returns the result of inflateInternal without
      // a cast.
      return inflateInternal(inflater, R.layout.common_dialog, parent, attachToParent, component);
   }

   @NonNull
   public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Passes a null parent and false, so the inflated root is not attached to any parent.
      return (CommonDialogBinding)inflateInternal(inflater, R.layout.common_dialog, null, false, component);
   }
}
