/*
 * Declares the collected-shop list screen's binding type: four view fields, two bindable variables
 * and the static factories. The factories inflate or bind R.layout.activity_collect_shop through
 * the data binding runtime, which returns the generated subclass. That subclass fills the view
 * fields and implements the two abstract setters, while the getters here just return what the
 * setters stored. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.collectshop.CollectShopListActivity;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectShopBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Holds the screen state; null until setVm is called.
   */
  @Bindable
  protected CollectShopListActivity.CollectShopStates mVm;

  /**
   * Holds the click handler; null until setClick is called.
   */
  @Bindable
  protected CollectShopListActivity.ClickHandler mClick;

  public ActivityCollectShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting it triggers a rebind.
   */
  public abstract void setVm(@Nullable CollectShopListActivity.CollectShopStates vm);

  @Nullable
  public CollectShopListActivity.CollectShopStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CollectShopListActivity.ClickHandler click);

  @Nullable
  public CollectShopListActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (ActivityCollectShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect_shop, null, false, component);
  }

  public static ActivityCollectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCollectShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect_shop, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCollectShopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ActivityCollectShopBinding)bind(component, view, R.layout.activity_collect_shop);
  }
}
