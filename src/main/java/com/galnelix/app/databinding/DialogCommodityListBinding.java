/*
 * Gives typed access to the ten views of the dialog_commodity_list layout, held in final fields
 * that the constructor sets once. The static bind and inflate overloads hand the work to the data
 * binding runtime, which creates the concrete subclass registered for this layout. Overloads
 * without a component argument pass DataBindingUtil's default component. Each cast assumes the
 * runtime returns a binding for this same layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.galnelix.app.R;

public abstract class DialogCommodityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat commodityContent;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llRyContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat searchLl;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments arrive in this fixed order from the concrete subclass; several share a type (three
   * ImageViews, two LinearLayoutCompats), so swapping two of them still compiles but binds the
   * wrong views.
   */
  public DialogCommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat commodityContent, ImageView ivCart, ImageView ivOrder, ImageView ivService,
      LinearLayout llRyContent, RecyclerView recyclerView, LinearLayoutCompat searchLl,
      StateLayout stateLayout, DslTabLayout tabLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityContent = commodityContent;
    this.ivCart = ivCart;
    this.ivOrder = ivOrder;
    this.ivService = ivService;
    this.llRyContent = llRyContent;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
  }

  public static DialogCommodityListBinding bind(@NonNull View view) {
    // Same as the deprecated overload below, with DataBindingUtil's default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommodityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build; the cast holds only when view
    // is the root of dialog_commodity_list.
    return (DialogCommodityListBinding)bind(component, view, R.layout.dialog_commodity_list);
  }

  @NonNull
  public static DialogCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot true the new
    // tree is also added to root.
    return (DialogCommodityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commodity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no container layout parameters and is not
    // attached.
    return (DialogCommodityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commodity_list, null, false, component);
  }
}
