/*
 * Gives typed access to the hx_live_activity_live_compose layout, which has a single named view, a
 * ComposeView. The inflate and bind overloads that omit a component supply DataBindingUtil's
 * default component and forward to the overloads that accept one. Those overloads inflate or bind
 * the layout through ViewDataBinding by its resource id. A subclass hands the ComposeView to the
 * constructor.
 */
package com.sydedex.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livelib.R;

/**
 * Base binding for hx_live_activity_live_compose: the views below, no variables.
 */
public abstract class HxLiveActivityLiveComposeBinding extends ViewDataBinding {

   /**
    * Assigned once from the constructor and not null for a binding made from this layout.
    */
   @NonNull
   public final ComposeView composeView;

   protected HxLiveActivityLiveComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ComposeView composeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
   }

   @NonNull
   public static HxLiveActivityLiveComposeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLiveActivityLiveComposeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<HxLiveActivityLiveComposeBinding>inflateInternal(inflater, R.layout.hx_live_activity_live_compose, parent, attachToParent, component);
   }

   /**
    * Inflates with no parent and without attaching, so the caller is left to place the root view
    * in a hierarchy.
    */
   @NonNull
   public static HxLiveActivityLiveComposeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLiveActivityLiveComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<HxLiveActivityLiveComposeBinding>inflateInternal(inflater, R.layout.hx_live_activity_live_compose, null, false, component);
   }

   /**
    * The view has to be the root of an inflated hx_live_activity_live_compose layout; the returned
    * binding is cast to this type.
    */
   public static HxLiveActivityLiveComposeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HxLiveActivityLiveComposeBinding bind(@NonNull View view, @Nullable Object component) {
      return (HxLiveActivityLiveComposeBinding)bind(component, view, R.layout.hx_live_activity_live_compose);
   }
}
