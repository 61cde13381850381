/*
 * Defines the data-binding holder for activity_edit_address_new: a FrameLayout field fragmentHost
 * and a bindable EditAddressActivity reference mVm. The static inflate and bind overloads fill in
 * the default binding component and route to ViewDataBinding.inflateInternal or bind with this
 * layout. The generated subclass supplies setVm and the binding logic.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.mine.address.activity.EditAddressActivity;

public abstract class ActivityEditAddressNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentHost;

  @Bindable
  protected EditAddressActivity mVm;

  public ActivityEditAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
  }

  @Nullable
  public EditAddressActivity getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable EditAddressActivity vm);

  @NonNull
  public static ActivityEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditAddressNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The created binding is cast to this type, so the layout resource must be generated for this
    // binding class.
    return ViewDataBinding.<ActivityEditAddressNewBinding>inflateInternal(inflater, R.layout.activity_edit_address_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityEditAddressNewBinding>inflateInternal(inflater, R.layout.activity_edit_address_new, null, false, component);
  }

  @Deprecated
  public static ActivityEditAddressNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout; the result is cast to this type.
    return (ActivityEditAddressNewBinding)bind(component, view, R.layout.activity_edit_address_new);
  }
}
