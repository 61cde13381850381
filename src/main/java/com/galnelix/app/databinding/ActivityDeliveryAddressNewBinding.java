/*
 * Abstract data-binding class for activity_delivery_address_new, exposing a TitleBarView, an
 * address RecyclerView, two LinearLayouts and two TextViews. It declares no variables. The static
 * inflate and bind factories delegate to ViewDataBinding, which builds the concrete subclass for
 * this layout and hands the found views to the constructor in parameter order.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public abstract class ActivityDeliveryAddressNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linBottomBar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSave;

  /**
   * The view parameters follow alphabetical field order; the subclass must pass its array slots in
   * exactly this order.
   */
  public ActivityDeliveryAddressNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linAdd, LinearLayout linBottomBar,
      RecyclerView rvAddress, TitleBarView titleBar, TextView tvManage, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAdd = linAdd;
    this.linBottomBar = linBottomBar;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvManage = tvManage;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivityDeliveryAddressNewBinding>inflateInternal(inflater, R.layout.activity_delivery_address_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressNewBinding>inflateInternal(inflater, R.layout.activity_delivery_address_new, null, false, component);
  }

  public static ActivityDeliveryAddressNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Constructs the binding keyed by this layout's id; the cast assumes view is the root of
    // activity_delivery_address_new.
    return (ActivityDeliveryAddressNewBinding)bind(component, view, R.layout.activity_delivery_address_new);
  }
}
