/*
 * Declares typed references to the eight views of the order-list layout: llSearch with etSearch,
 * ivClear and tvSearch, plus vBack, tabLayout, viewPager and the root main. It has no bindable
 * variables, so it only holds views. The static inflate and bind factories either create it from
 * activity_order_list_new or attach it to a view already inflated from that layout, and an
 * implementing subclass hands the views to the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;

public abstract class ActivityOrderListNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nothing in this class connects tabLayout to viewPager; linking tabs to pages happens
   * elsewhere.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; every view passed
   * in must come from this layout.
   */
  public ActivityOrderListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, LinearLayoutCompat llSearch,
      ConstraintLayout main, TabLayout tabLayout, TextView tvSearch, View vBack,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.main = main;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.vBack = vBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root ConstraintLayout gets no layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ActivityOrderListNewBinding>inflateInternal(inflater, R.layout.activity_order_list_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListNewBinding>inflateInternal(inflater, R.layout.activity_order_list_new, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_order_list_new, such as an activity content view.
   */
  public static ActivityOrderListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing the implementation registered for this layout id.
    return (ActivityOrderListNewBinding)bind(component, view, R.layout.activity_order_list_new);
  }
}
