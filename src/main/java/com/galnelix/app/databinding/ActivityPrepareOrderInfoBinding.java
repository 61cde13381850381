/*
 * Exposes the single FragmentContainerView fmOrderInfo of the activity_prepare_order_info layout,
 * along with the static inflate and bind methods that create this binding. The short overloads
 * supply the library's default binding component and delegate to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding.inflateInternal or bind. The binding declares no
 * variables, so after inflation its only use is reaching fmOrderInfo.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galnelix.app.R;

public abstract class ActivityPrepareOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fmOrderInfo;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  public ActivityPrepareOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fmOrderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmOrderInfo = fmOrderInfo;
  }

  @NonNull
  public static ActivityPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_prepare_order_info, so no inflation happens.
   */
  public static ActivityPrepareOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareOrderInfoBinding>inflateInternal(inflater, R.layout.activity_prepare_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent yet.
    return ViewDataBinding.<ActivityPrepareOrderInfoBinding>inflateInternal(inflater, R.layout.activity_prepare_order_info, null, false, component);
  }

  @Deprecated
  public static ActivityPrepareOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_prepare_order_info.
    return (ActivityPrepareOrderInfoBinding)bind(component, view, R.layout.activity_prepare_order_info);
  }
}
