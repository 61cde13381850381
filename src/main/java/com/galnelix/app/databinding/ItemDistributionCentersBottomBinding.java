/*
 * Declares the bindable state of a bottom item in the distribution centers layout: the
 * ImageTextData shown, a BaseAdapterItemCall to notify, and the row position. The subclass
 * implements the abstract setters to schedule redraws and handle clicks, and the getters return
 * the stored values. Static inflate and bind methods create or wrap the layout view through
 * ViewDataBinding.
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
import com.galnelix.app.ui.dstribution.data.ImageTextData;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

public abstract class ItemDistributionCentersBottomBinding extends ViewDataBinding {
  @Bindable
  protected ImageTextData mData;

  /**
   * Receiver for row clicks. It is kept beside mPosition so the subclass can pass the data and
   * position together.
   */
  @Bindable
  protected BaseAdapterItemCall mItemCall;

  @Bindable
  protected Integer mPosition;

  /**
   * This type has no view fields, so the constructor only passes the component, root and
   * observed-field count to ViewDataBinding.
   */
  public ItemDistributionCentersBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ImageTextData data);

  public abstract void setItemCall(@Nullable BaseAdapterItemCall itemCall);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public ImageTextData getData() {
    return mData;
  }

  @Nullable
  public BaseAdapterItemCall getItemCall() {
    return mItemCall;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDistributionCentersBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDistributionCentersBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistributionCentersBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with this layout id. Without a root and attach
    // flag, the view comes back detached.
    return ViewDataBinding.<ItemDistributionCentersBottomBinding>inflateInternal(inflater, R.layout.item_distribution_centers_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDistributionCentersBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDistributionCentersBottomBinding>inflateInternal(inflater, R.layout.item_distribution_centers_bottom, null, false, component);
  }

  public static ItemDistributionCentersBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistributionCentersBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that the library builds for this layout id to this type.
    return (ItemDistributionCentersBottomBinding)bind(component, view, R.layout.item_distribution_centers_bottom);
  }
}
