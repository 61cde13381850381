/*
 * Declares the typed handle for the search layout. It exposes eleven views as final fields, plus
 * two bindable variables, a SearchActions click handler and a SearchStates value, whose setters
 * the concrete binding supplies. Static inflate and bind methods turn R.layout.fragment_search, or
 * an already inflated view, into this type. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take it. The concrete binding
 * calls the constructor with views it has already found in the inflated tree, so each field is set
 * once before any caller sees the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.search.SearchFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ImageView ivComplex;

  @NonNull
  public final ImageView ivPriceOrder;

  @NonNull
  public final LinearLayout linBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComplexRecom;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final View viewFilter;

  /**
   * Read by the concrete binding's listeners at the moment of a tap; while it is null, taps on the
   * sort and filter views do nothing.
   */
  @Bindable
  public SearchFragment.SearchActions mClickHandler;

  @Bindable
  public SearchFragment.SearchStates mStates;

  /**
   * Views are assigned by position, and several share a type (four TextViews, two ImageViews), so
   * swapping two same-typed arguments still compiles but puts each view in the other's field.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter, ImageView ivComplex, ImageView ivPriceOrder, LinearLayout linBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvComplexRecom,
      TextView tvFilter, TextView tvPrice, TextView tvSaleNum, View viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.ivComplex = ivComplex;
    this.ivPriceOrder = ivPriceOrder;
    this.linBar = linBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComplexRecom = tvComplexRecom;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.viewFilter = viewFilter;
  }

  public abstract void setClickHandler(@Nullable SearchFragment.SearchActions clickHandler);

  @Nullable
  public SearchFragment.SearchActions getClickHandler() {
    // Returns whatever setClickHandler last stored, or null before the first call.
    return mClickHandler;
  }

  public abstract void setStates(@Nullable SearchFragment.SearchStates states);

  @Nullable
  public SearchFragment.SearchStates getStates() {
    // Null until setStates has stored a value.
    return mStates;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new tree, which is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views of fragment_search and returns the binding made for them,
    // typed as FragmentSearchBinding.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_search; the binding is looked up by that
    // layout id and cast to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
