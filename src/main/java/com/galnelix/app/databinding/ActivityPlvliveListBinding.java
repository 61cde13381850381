/*
 * Binds the activity_plvlive_list layout, keeping typed references to its root ConstraintLayout
 * named cons, a FrameLayout, an ImageView, a StateLayout, a SmartRefreshLayout, a RecyclerView and
 * a ClassicsFooter. The static inflate overloads build the view tree from the layout, and bind
 * wraps a view already inflated from it. Each overload without a component substitutes
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes a component. The
 * subclass resolves and casts every view before calling the constructor, so all fields are set
 * once construction finishes.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlvliveListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlTop;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass maps each
   * array slot to the matching parameter.
   */
  public ActivityPlvliveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter, ConstraintLayout cons, ImageView ivBack,
      SmartRefreshLayout refreshLayout, FrameLayout rlTop, RecyclerView rvLiveList,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.cons = cons;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvLiveList = rvLiveList;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static ActivityPlvliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlvliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlvliveListBinding>inflateInternal(inflater, R.layout.activity_plvlive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlvliveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlvliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and gets no layout params from a container, so the
    // caller must attach it.
    return ViewDataBinding.<ActivityPlvliveListBinding>inflateInternal(inflater, R.layout.activity_plvlive_list, null, false, component);
  }

  public static ActivityPlvliveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlvliveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the base bind returns for this layout id.
    return (ActivityPlvliveListBinding)bind(component, view, R.layout.activity_plvlive_list);
  }
}
