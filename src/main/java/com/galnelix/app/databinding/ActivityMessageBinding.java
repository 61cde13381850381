/*
 * Declares the view references and two bindable variables, HistoryStates and DeleteHandler, for
 * the activity_message layout, whose views include an error view, a list inside a refresh layout
 * and a title bar with a clear button. The static inflate and bind factories pass that layout id
 * to ViewDataBinding to get the concrete subclass, which implements the abstract setters. The
 * deprecated overloads take an explicit binding component and the rest use DataBindingUtil's
 * default.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galnelix.app.ui.page.mine.message.MessageActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vClear;

  /**
   * Written only through setHistoryStates in the subclass; getHistoryStates returns whatever was
   * last stored, including null.
   */
  @Bindable
  public MessageActivity.HistoryStates mHistoryStates;

  /**
   * Written only through setClick in the subclass; getClick returns the last stored handler or
   * null.
   */
  @Bindable
  public MessageActivity.DeleteHandler mClick;

  /**
   * The subclass supplies the count and the views from its bindings array, and they are stored
   * unchanged.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, AppCompatImageView ivBack, ImageView ivClear, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout titleBar, AppCompatTextView tvTitle,
      View vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vClear = vClear;
  }

  public abstract void setHistoryStates(@Nullable MessageActivity.HistoryStates historyStates);

  @Nullable
  public MessageActivity.HistoryStates getHistoryStates() {
    return mHistoryStates;
  }

  public abstract void setClick(@Nullable MessageActivity.DeleteHandler click);

  @Nullable
  public MessageActivity.DeleteHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    ActivityMessageBinding binding = (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    return binding;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    ActivityMessageBinding binding = (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    return binding;
  }

  /**
   * The view must be the root of an already inflated activity_message layout; the result is cast
   * to this type.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMessageBinding)bind(bindingComponent, view, R.layout.activity_message);
  }
}
