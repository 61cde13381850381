/*
 * Gives typed access to a layout holding a left and a right tab TextView through the data binding
 * library. Each inflate overload without a component fills in the default binding component and
 * forwards to the form that calls ViewDataBinding.inflateInternal with this layout's id. bind does
 * the same for an already inflated view through ViewDataBinding.bind. The class is abstract, and a
 * concrete subclass such as ViewCommonDoubleTypeTabBindingImpl passes the two views into the
 * constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ViewCommonDoubleTypeTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvRightTab;

  /**
   * Both TextViews are stored exactly as given. _localFieldCount goes to ViewDataBinding unchanged
   * and is the number of observed fields the subclass tracks; the subclass shown passes zero.
   */
  public ViewCommonDoubleTypeTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeftTab, TextView tvRightTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftTab = tvLeftTab;
    this.tvRightTab = tvRightTab;
  }

  @NonNull
  public static ViewCommonDoubleTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonDoubleTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonDoubleTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonDoubleTypeTabBinding>inflateInternal(inflater, R.layout.view_common_double_type_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommonDoubleTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonDoubleTypeTabBinding>inflateInternal(inflater, R.layout.view_common_double_type_tab, null, false, component);
  }

  public static ViewCommonDoubleTypeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonDoubleTypeTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_common_double_type_tab, because the
    // lookup is keyed on that layout id.
    return (ViewCommonDoubleTypeTabBinding)bind(component, view, R.layout.view_common_double_type_tab);
  }
}
