/*
 * Declares the data-binding contract for the dialog_search_commodity_list layout. It exposes
 * twelve views, among them an EditText, a FlexboxLayout, a RecyclerView, a StateLayout, two
 * LinearLayoutCompat containers and several image and text views. All references are fixed once in
 * the constructor. Static inflate overloads route through inflateInternal with this layout id,
 * using the default binding component when none is given. bind wraps a view already inflated from
 * the same layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;

public abstract class DialogSearchCommodityListBinding extends ViewDataBinding {

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat searchLl;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSearch;

  /**
   * Subclasses must supply the views in this parameter order. The LinearLayoutCompat parameters
   * llHistory and searchLl share a type, so swapping them would compile yet bind the wrong
   * containers.
   */
  public DialogSearchCommodityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, FlexboxLayout flexboxLayout, ImageView ivBack,
      ImageView ivClearInput, ImageView ivDeleteHistory, LinearLayout llEmpty,
      LinearLayoutCompat llHistory, RecyclerView recyclerView, LinearLayoutCompat searchLl,
      StateLayout stateLayout, TextView tvInput, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flexboxLayout = flexboxLayout;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.stateLayout = stateLayout;
    this.tvInput = tvInput;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogSearchCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default, so the result
    // matches the deprecated overload called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchCommodityListBinding>inflateInternal(inflater, R.layout.dialog_search_commodity_list, null, false, component);
  }

  @NonNull
  public static DialogSearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged, so the parent supplies the layout
    // parameters whether or not the tree is attached.
    return ViewDataBinding.<DialogSearchCommodityListBinding>inflateInternal(inflater, R.layout.dialog_search_commodity_list, root, attachToRoot, component);
  }

  public static DialogSearchCommodityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchCommodityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogSearchCommodityListBinding)bind(component, view, R.layout.dialog_search_commodity_list);
  }
}
