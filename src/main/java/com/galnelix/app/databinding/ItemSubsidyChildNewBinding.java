/*
 * Declares the abstract data-binding base for the item_subsidy_child_new layout. It holds the
 * tvNumberInt view and three bindable variables: a SubsidyBean, an item click callback and a type
 * title string. The setters are abstract so a concrete subclass can store each value, mark it
 * dirty and request a rebind. The getters read the protected fields directly, so they return
 * whatever the subclass setter last stored.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SubsidyBean;
import com.live.module.core.base.adapter.BaseMoreAdapterItemCall;

public abstract class ItemSubsidyChildNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumberInt;

  /**
   * Written only by the subclass's setData, and the layout's text views are filled from it.
   */
  @Bindable
  protected SubsidyBean mData;

  /**
   * The callback that a subclass invokes when one of the layout's clickable views is tapped; it
   * may be null.
   */
  @Bindable
  protected BaseMoreAdapterItemCall mItemCall;

  @Bindable
  protected String mTypeTitle;

  public ItemSubsidyChildNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumberInt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumberInt = tvNumberInt;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind, otherwise getData and the
   * views go stale.
   */
  public abstract void setData(@Nullable SubsidyBean Data);

  @Nullable
  public SubsidyBean getData() {
    return mData;
  }

  public abstract void setItemCall(@Nullable BaseMoreAdapterItemCall ItemCall);

  @Nullable
  public BaseMoreAdapterItemCall getItemCall() {
    return mItemCall;
  }

  public abstract void setTypeTitle(@Nullable String TypeTitle);

  @Nullable
  public String getTypeTitle() {
    return mTypeTitle;
  }

  /**
   * Uses the default component and delegates to the deprecated overload, which binds with this
   * layout's id.
   */
  public static ItemSubsidyChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubsidyChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsidyChildNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_subsidy_child_new.
    return (ItemSubsidyChildNewBinding)bind(component, view, R.layout.item_subsidy_child_new);
  }

  @Deprecated
  @NonNull
  public static ItemSubsidyChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubsidyChildNewBinding)inflateInternal(inflater, R.layout.item_subsidy_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubsidyChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubsidyChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSubsidyChildNewBinding)inflateInternal(inflater, R.layout.item_subsidy_child_new, null, false, component);
  }
}
