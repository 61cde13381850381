/*
 * Declares the abstract data binding for the item_commodity_data layout. It holds three label
 * TextViews and a bindable VipRightsData. The subclass passes the three text views to the
 * constructor, which stores them as final fields. Static factories either inflate
 * R.layout.item_commodity_data or wrap an existing root view. The overloads without a component
 * use DataBindingUtil's default component and forward to the component-taking versions, which call
 * ViewDataBinding.inflateInternal or bind. setData is abstract, so storing the data and refreshing
 * the labels are left to the subclass.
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
import com.galnelix.app.ui.yunvip.data.VipRightsData;

public abstract class ItemCommodityDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvLabelTitle;

  /**
   * Only the subclass's setData assigns this field; getData returns it and is null until then.
   */
  @Bindable
  protected VipRightsData mData;

  public ItemCommodityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelContent, TextView tvLabelText, TextView tvLabelTitle) {
    // super runs before the label fields are assigned, so those fields are not yet set while the
    // base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelContent = tvLabelContent;
    this.tvLabelText = tvLabelText;
    this.tvLabelTitle = tvLabelTitle;
  }

  public abstract void setData(@Nullable VipRightsData data);

  @Nullable
  public VipRightsData getData() {
    return mData;
  }

  @NonNull
  public static ItemCommodityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommodityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding subclass for this layout id, and the result is typed by
    // the explicit type argument.
    return ViewDataBinding.<ItemCommodityDataBinding>inflateInternal(inflater, R.layout.item_commodity_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommodityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityDataBinding>inflateInternal(inflater, R.layout.item_commodity_data, null, false, component);
  }

  /**
   * The view must be the root of item_commodity_data; the result is cast to this type.
   */
  public static ItemCommodityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommodityDataBinding)bind(component, view, R.layout.item_commodity_data);
  }
}
