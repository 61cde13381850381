/*
 * Holds typed references to the views of the recycle-history layout and to two bindable variables
 * for that screen: a delete click proxy and a history state object. Callers get an instance from
 * inflate, which inflates the layout resource, or from bind, which wraps a view that is already
 * inflated; both return the concrete subclass chosen by the data binding library. The setters are
 * abstract so the subclass can mark dirty state and schedule a rebind, while the getters return
 * the shared fields directly.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleHistoryFragment;

public abstract class FragmentRecycleHistoryBinding extends ViewDataBinding {
  /**
   * Click target used when the delete icon is tapped; while it is null, taps do nothing.
   */
  @Bindable
  public RecycleHistoryFragment.DeleteClickProxy mClick;

  @Bindable
  public RecycleHistoryFragment.HistoryStates mVm;

  @NonNull
  public final FlexboxLayout flexHistory;

  @NonNull
  public final FlexboxLayout flexHot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public FragmentRecycleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexHistory, FlexboxLayout flexHot, ImageView ivDelete, ImageView ivMore,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexHistory = flexHistory;
    this.flexHot = flexHot;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setClickHandler(
      @Nullable RecycleHistoryFragment.DeleteClickProxy Click);

  @Nullable
  public RecycleHistoryFragment.DeleteClickProxy getClickHandler() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable RecycleHistoryFragment.HistoryStates Vm);

  @Nullable
  public RecycleHistoryFragment.HistoryStates getViewModel() {
    return mVm;
  }

  @NonNull
  public static FragmentRecycleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is never attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_history, null, false, component);
  }

  public static FragmentRecycleHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_recycle_history layout for the lookup to
    // return this binding type.
    return (FragmentRecycleHistoryBinding)bind(component, view, R.layout.fragment_recycle_history);
  }
}
