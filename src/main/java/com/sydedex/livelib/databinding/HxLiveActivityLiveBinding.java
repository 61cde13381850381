/*
 * Gives typed access to the hx_live_activity_live layout, whose one named view is a ViewPager2.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component on
 * to the overload that takes one. That overload inflates or binds the layout through
 * ViewDataBinding using its resource id. A subclass passes the pager into the constructor.
 */
package com.sydedex.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livelib.R;

/**
 * Base binding for hx_live_activity_live: the views below, no variables.
 */
public abstract class HxLiveActivityLiveBinding extends ViewDataBinding {

   /**
    * Assigned once in the constructor and not null for a binding made from this layout.
    */
   @NonNull
   public final ViewPager2 viewpage;

   protected HxLiveActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ViewPager2 viewpage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.viewpage = viewpage;
   }

   @NonNull
   public static HxLiveActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLiveActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<HxLiveActivityLiveBinding>inflateInternal(inflater, R.layout.hx_live_activity_live, parent, attachToParent, component);
   }

   /**
    * Passes a null parent and false for attaching, so the returned root is not yet in any view
    * hierarchy.
    */
   @NonNull
   public static HxLiveActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLiveActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<HxLiveActivityLiveBinding>inflateInternal(inflater, R.layout.hx_live_activity_live, null, false, component);
   }

   /**
    * Expects the root view of an inflated hx_live_activity_live layout and casts the result to
    * this type.
    */
   public static HxLiveActivityLiveBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HxLiveActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
      return (HxLiveActivityLiveBinding)bind(component, view, R.layout.hx_live_activity_live);
   }
}
