/*
 * Declares the typed view holder for the withdraw history screen. Its public final fields
 * reference the error view, back button, list, refresh container, bar and title of
 * R.layout.activity_withdraw_history, and mClick holds the BackHandler used by the back button.
 * The static inflate and bind overloads create or attach instances through ViewDataBinding,
 * filling in DataBindingUtil's default component wherever none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setClick is called; getClick returns it exactly as stored.
   */
  @Bindable
  protected WithdrawHistoryActivity.BackHandler mClick;

  /**
   * Stores the views passed in by the caller, so the caller's argument order must match these
   * parameters. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public ActivityWithdrawHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, AppCompatImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout relBar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relBar = relBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which both stores the handler and schedules a rebind; null leaves
   * the back button with no handler.
   */
  public abstract void setClick(@Nullable WithdrawHistoryActivity.BackHandler Click);

  @Nullable
  public WithdrawHistoryActivity.BackHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the history layout resource.
    return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent.
    return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, null, false, component);
  }

  public static ActivityWithdrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for R.layout.activity_withdraw_history is of this
    // type.
    return (ActivityWithdrawHistoryBinding)bind(component, view, R.layout.activity_withdraw_history);
  }
}
