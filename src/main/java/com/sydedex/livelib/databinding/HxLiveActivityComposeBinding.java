/*
 * Gives typed access to the hx_live_activity_compose layout, whose only named view is a
 * ComposeView. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads ask ViewDataBinding to inflate or bind
 * the layout by its resource id. A subclass supplies the view through the constructor.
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
 * Base binding for hx_live_activity_compose: the views below, no variables.
 */
public abstract class HxLiveActivityComposeBinding extends ViewDataBinding {

   /**
    * Set once from the constructor and never null for a binding made from this layout.
    */
   @NonNull
   public final ComposeView composeView;

   protected HxLiveActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ComposeView composeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
   }

   @NonNull
   public static HxLiveActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLiveActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<HxLiveActivityComposeBinding>inflateInternal(inflater, R.layout.hx_live_activity_compose, parent, attachToParent, component);
   }

   /**
    * Inflates with no parent and without attaching, so the caller must add the root to a view
    * hierarchy itself.
    */
   @NonNull
   public static HxLiveActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLiveActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<HxLiveActivityComposeBinding>inflateInternal(inflater, R.layout.hx_live_activity_compose, null, false, component);
   }

   /**
    * The view must be the root of an inflated hx_live_activity_compose layout; the result is cast
    * to this type.
    */
   public static HxLiveActivityComposeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HxLiveActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
      return (HxLiveActivityComposeBinding)bind(component, view, R.layout.hx_live_activity_compose);
   }
}
