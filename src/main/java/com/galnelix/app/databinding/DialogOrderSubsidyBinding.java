/*
 * Declares typed fields for the subsidy dialog's list, title and back image. Static factories
 * inflate the dialog_order_subsidy layout or bind a view that was already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads go through ViewDataBinding's bind and inflateInternal and cast the
 * result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogOrderSubsidyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubsidy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBack;

  /**
   * A subclass supplies the views it has looked up. _localFieldCount is passed to ViewDataBinding
   * as the number of observable fields that subclass watches.
   */
  public DialogOrderSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubsidy, TextView tvTitle, ImageView vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubsidy = rvSubsidy;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  public static DialogOrderSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_order_subsidy.
    return (DialogOrderSubsidyBinding)bind(component, view, R.layout.dialog_order_subsidy);
  }

  @Deprecated
  @NonNull
  public static DialogOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent for layout params, and adds the view to root only when
    // attachToRoot is true.
    return (DialogOrderSubsidyBinding)inflateInternal(inflater, R.layout.dialog_order_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is detached and takes no layout params from a container.
    return (DialogOrderSubsidyBinding)inflateInternal(inflater, R.layout.dialog_order_subsidy, null, false, component);
  }
}
