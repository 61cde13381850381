/*
 * Declares the nine view fields of the order-list layout and the static ways to get a binding for
 * it, either by inflating R.layout.activity_order_list or by binding a view already inflated from
 * it. It declares no variables, so a binding gives only typed access to those views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameP;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final View vBack;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Fields are filled from the arguments in the order they are passed; the framePhoto argument is
   * stored in frameP.
   */
  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout framePhoto, ImageView ivCloseImg, RelativeLayout relImg,
      RecyclerView rvImg, TabLayout tabLayout, TextView tvNumbers, View vBack,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frameP = framePhoto;
    this.ivCloseImg = ivCloseImg;
    this.relImg = relImg;
    this.rvImg = rvImg;
    this.tabLayout = tabLayout;
    this.tvNumbers = tvNumbers;
    this.vBack = vBack;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, so callers need no component of
    // their own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the result's root is a detached view.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_order_list, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
