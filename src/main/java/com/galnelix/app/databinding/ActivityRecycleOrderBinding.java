/*
 * Declares the typed binding for the activity_recycle_order layout. It exposes the back button,
 * top bar, tab layout, title and ViewPager2 as fields, and holds a single click handler variable.
 * The inflate overloads call ViewDataBinding.inflateInternal with R.layout.activity_recycle_order,
 * and the bind overloads call ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setClick and routes
 * back-button taps to the handler.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleOrdersActivity;

public abstract class ActivityRecycleOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Read at tap time by the subclass; while it is null, back-button taps do nothing.
   */
  @Bindable
  public RecycleOrdersActivity.ClickHandler mClick;

  /**
   * The subclass passes the located views in this order; _localFieldCount is the number of
   * observables it tracks, and the subclass passes zero.
   */
  public ActivityRecycleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RelativeLayout relBar, TabLayout tabLayout,
      AppCompatTextView tvTitle, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.relBar = relBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  /**
   * Abstract so the subclass can also mark its dirty bit and notify observers.
   */
  public abstract void setClick(@Nullable RecycleOrdersActivity.ClickHandler click);

  @Nullable
  public RecycleOrdersActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityRecycleOrderBinding>inflateInternal(inflater, R.layout.activity_recycle_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleOrderBinding>inflateInternal(inflater, R.layout.activity_recycle_order, null, false, component);
  }

  public static ActivityRecycleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy already inflated from activity_recycle_order; the cast assumes the view
    // came from that layout.
    return (ActivityRecycleOrderBinding)bind(component, view, R.layout.activity_recycle_order);
  }
}
