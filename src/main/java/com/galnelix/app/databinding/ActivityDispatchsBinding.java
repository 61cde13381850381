/*
 * Typed view binding for the activity_dispatchs layout: a back icon, a bar holding the title, a
 * TabLayout and a ViewPager2. The only bindable variable is a BackClickProxy, whose setter the
 * concrete subclass implements. The inflate overloads end in inflateInternal with
 * R.layout.activity_dispatchs, and the bind overloads attach to an inflated view.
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
import com.galnelix.app.ui.recycle.RecycleDispatchsActivity;

public abstract class ActivityDispatchsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Read by the subclass's listener at the moment the back icon is tapped, so a null value makes
   * the tap do nothing.
   */
  @Bindable
  public RecycleDispatchsActivity.BackClickProxy mClick;

  /**
   * Each view reference is final and assigned once; _localFieldCount sizes the base class's
   * observer slots, and the subclass passes 0.
   */
  public ActivityDispatchsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, RelativeLayout relBar, TabLayout tabLayout,
      AppCompatTextView tvTitle, ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.relBar = relBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPage2 = viewPage2;
  }

  @Nullable
  public RecycleDispatchsActivity.BackClickProxy getClick() {
    return mClick;
  }

  /**
   * Abstract so the subclass can store the proxy and request a rebind.
   */
  public abstract void setClick(@Nullable RecycleDispatchsActivity.BackClickProxy click);

  @NonNull
  public static ActivityDispatchsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDispatchsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDispatchsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDispatchsBinding>inflateInternal(inflater, R.layout.activity_dispatchs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDispatchsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no parent layout parameters.
    return ViewDataBinding.<ActivityDispatchsBinding>inflateInternal(inflater, R.layout.activity_dispatchs, null, false, component);
  }

  public static ActivityDispatchsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against this layout and narrows the result.
    return (ActivityDispatchsBinding)bind(component, view, R.layout.activity_dispatchs);
  }
}
