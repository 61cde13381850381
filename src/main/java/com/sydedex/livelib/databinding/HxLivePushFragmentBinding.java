/*
 * Holds the three views of hx_live_push_fragment that callers reach, a ComposeView, a LikeView and
 * a SurfaceView, and the static methods that produce a binding for that layout. The inflate
 * overloads create a new tree, and the bind overloads attach to an existing root. All of them pass
 * the hx_live_push_fragment resource id, so the result can be cast to this class.
 */
package com.sydedex.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livelib.widget.LikeView;
import com.sydedex.livelib.R;

/**
 * Base binding for hx_live_push_fragment: the views below, no variables.
 */
public abstract class HxLivePushFragmentBinding extends ViewDataBinding {

   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final LikeView likeBt;

   @NonNull
   public final SurfaceView surfaceView;

   /**
    * The view arguments must arrive in the order composeView, likeBt, surfaceView. The subclass
    * casts array slots 1, 2 and 3 into these positions.
    */
   protected HxLivePushFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ComposeView composeView, LikeView likeBt, SurfaceView surfaceView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
      this.likeBt = likeBt;
      this.surfaceView = surfaceView;
   }

   @NonNull
   public static HxLivePushFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the default component set on DataBindingUtil. That component may be null when none
      // was set.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLivePushFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<HxLivePushFragmentBinding>inflateInternal(inflater, R.layout.hx_live_push_fragment, parent, attachToParent, component);
   }

   @NonNull
   public static HxLivePushFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static HxLivePushFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent, so the root's layout attributes have no parent params to
      // resolve against, and the caller must attach the root itself.
      return ViewDataBinding.<HxLivePushFragmentBinding>inflateInternal(inflater, R.layout.hx_live_push_fragment, null, false, component);
   }

   public static HxLivePushFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HxLivePushFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when view is the root of an hx_live_push_fragment tree. A view from
      // another layout yields another binding class.
      return (HxLivePushFragmentBinding)bind(component, view, R.layout.hx_live_push_fragment);
   }
}
