/*
 * Declares the typed view fields for the city-and-map picker layout and the static factories that
 * inflate or bind it through the data binding runtime. Every factory ends in inflateInternal or
 * bind with R.layout.activity_city_and_map_picker, which yields the generated subclass that fills
 * the four final fields. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so there are no
 * setters.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;

public abstract class ActivityCityAndMapPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Called from the generated subclass, which passes the views it found; _localFieldCount is the
   * number of observable fields it tracks.
   */
  public ActivityCityAndMapPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RelativeLayout relBar, TabLayout tabLayout,
      ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.relBar = relBar;
    this.tabLayout = tabLayout;
    this.viewPage2 = viewPage2;
  }

  @NonNull
  public static ActivityCityAndMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityAndMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityAndMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the view takes no layout params from any
    // container.
    return (ActivityCityAndMapPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_and_map_picker, null, false, component);
  }

  public static ActivityCityAndMapPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityAndMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCityAndMapPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_and_map_picker, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCityAndMapPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityCityAndMapPickerBinding)bind(component, view, R.layout.activity_city_and_map_picker);
  }
}
