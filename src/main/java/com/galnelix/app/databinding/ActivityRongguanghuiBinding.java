/*
 * Declares the data-binding base for the activity_rongguanghui layout. It holds public final
 * references to the views that carry IDs, plus the bindable RongGuangHuiViewModel variable. A
 * subclass supplies setViewModel and the binding logic. The static inflate and bind factories
 * build that subclass through ViewDataBinding and return it typed as this class.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.rgh.vm.RongGuangHuiViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRongguanghuiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSx;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSearch;

  /**
   * Written by the subclass's setViewModel and read through getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected RongGuangHuiViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments are stored as given.
   */
  public ActivityRongguanghuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, FrameLayout flHead, ImageView ivBack, ImageView ivClearInput,
      ImageView ivPrice, ImageView ivSx, LinearLayoutCompat llFilter, LinearLayoutCompat llSearch,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout,
      TextView tvAll, TextView tvInput, TextView tvSales, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.ivPrice = ivPrice;
    this.ivSx = ivSx;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvAll = tvAll;
    this.tvInput = tvInput;
    this.tvSales = tvSales;
    this.tvSearch = tvSearch;
  }

  @Nullable
  public RongGuangHuiViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RongGuangHuiViewModel viewModel);

  @NonNull
  public static ActivityRongguanghuiBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads fill in the app-wide default DataBindingComponent and delegate
    // to the deprecated ones that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRongguanghuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout unattached and with no parent layout
    // params.
    return ViewDataBinding.<ActivityRongguanghuiBinding>inflateInternal(inflater, R.layout.activity_rongguanghui, null, false, component);
  }

  @NonNull
  public static ActivityRongguanghuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRongguanghuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRongguanghuiBinding>inflateInternal(inflater, R.layout.activity_rongguanghui, root, attachToRoot, component);
  }

  public static ActivityRongguanghuiBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, for example one an activity set up itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongguanghuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rongguanghui.
    return (ActivityRongguanghuiBinding)bind(component, view, R.layout.activity_rongguanghui);
  }
}
