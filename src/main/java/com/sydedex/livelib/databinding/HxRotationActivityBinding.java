/*
 * Exposes the root FrameLayout of hx_rotation_activity as container, together with the static
 * inflate and bind methods for that layout. Each overload resolves to
 * ViewDataBinding.inflateInternal or bind with the hx_rotation_activity resource id. The overloads
 * without a component argument use DataBindingUtil's default component, and the two that take one
 * are marked deprecated.
 */
package com.sydedex.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livelib.R;

/**
 * Base binding for hx_rotation_activity: the views below, no variables.
 */
public abstract class HxRotationActivityBinding extends ViewDataBinding {

   /**
    * container is the layout's root itself, because the Impl takes it from slot 0, the slot
    * mapBindings keeps for the tagged root.
    */
   @NonNull
   public final FrameLayout container;

   protected HxRotationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
       FrameLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
   }

   @NonNull
   public static HxRotationActivityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, parent only supplies layout params, and the caller must add the
      // returned root itself.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxRotationActivityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<HxRotationActivityBinding>inflateInternal(inflater, R.layout.hx_rotation_activity, parent, attachToParent, component);
   }

   @NonNull
   public static HxRotationActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxRotationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<HxRotationActivityBinding>inflateInternal(inflater, R.layout.hx_rotation_activity, null, false, component);
   }

   public static HxRotationActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HxRotationActivityBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes view is the root of hx_rotation_activity, because bind chooses the
      // binding class by that layout id.
      return (HxRotationActivityBinding)bind(component, view, R.layout.hx_rotation_activity);
   }
}
