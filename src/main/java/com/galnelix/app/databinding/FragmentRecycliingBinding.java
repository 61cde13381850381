/*
 * Declares the typed handle for the recycling layout: static inflate and bind methods turn
 * R.layout.fragment_recycliing, or a view already inflated from it, into a
 * FragmentRecycliingBinding. The instance carries one bindable RecyclingStates value, and the
 * concrete binding supplies its setter. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the overloads that take one, which do the
 * actual inflate or bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.recycling.RecyclingFragment;

public abstract class FragmentRecycliingBinding extends ViewDataBinding {
  @Bindable
  public RecyclingFragment.RecyclingStates mStates;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentRecycliingBindingImpl passes 0.
   */
  public FragmentRecycliingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStates(@Nullable RecyclingFragment.RecyclingStates states);

  @Nullable
  public RecyclingFragment.RecyclingStates getStates() {
    // Null until setStates has stored a value, because nothing in this class assigns mStates.
    return mStates;
  }

  @NonNull
  public static FragmentRecycliingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new tree, and the tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycliingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null root, attachToRoot false), so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycliingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycliingBinding>inflateInternal(inflater, R.layout.fragment_recycliing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecycliingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycliingBinding>inflateInternal(inflater, R.layout.fragment_recycliing, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_recycliing layout, because the cast relies
   * on the lookup by that layout id returning this binding type.
   */
  public static FragmentRecycliingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycliingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycliingBinding)bind(component, view, R.layout.fragment_recycliing);
  }
}
