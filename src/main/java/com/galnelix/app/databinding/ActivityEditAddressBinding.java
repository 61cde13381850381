/*
 * Typed view binding for the activity_edit_address layout, exposing its FragmentContainerView and
 * one bindable EditAddressState variable. The getter only returns the stored field, and the setter
 * is abstract so a subclass decides how a new state reaches the views. The inflate overloads end
 * in inflateInternal with R.layout.activity_edit_address, and the bind overloads look up the
 * binding for an inflated view.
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
import androidx.fragment.app.FragmentContainerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.address.EditAddressActivity;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentHost;

  @Bindable
  public EditAddressActivity.EditAddressState mState;

  /**
   * The fragment host reference is final and assigned once; _localFieldCount sizes the observer
   * slots of the base class.
   */
  public ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
  }

  @Nullable
  public EditAddressActivity.EditAddressState getState() {
    return mState;
  }

  /**
   * Abstract, so setting the state only takes effect through the generated implementation.
   */
  public abstract void setState(@Nullable EditAddressActivity.EditAddressState state);

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against this layout and narrows the result with
    // the cast.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
