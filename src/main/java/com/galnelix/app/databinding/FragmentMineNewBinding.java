/*
 * Declares the typed view of the fragment_mine_new layout. It holds a refresh layout, a
 * recommendation RecyclerView, a classics footer and a top ImageView, with no bindable variables.
 * The overloads without a component pass DataBindingUtil's default one. Each inflate or bind ends
 * in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineNewBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * The four final fields are filled once here from views the subclass mapped out of the layout.
   */
  public FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter, ImageView ivTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout joins root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
  }

  public static FragmentMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which implementation to build for this view.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
