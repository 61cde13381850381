/*
 * Holds typed references to the views of the recycle-search layout and to two bindable variables:
 * the sort and filter action handler, and the search state. The views include a sort bar with
 * complex, newest and price options, an area filter, a refreshable result list with a footer, and
 * an error view. Instances come from inflate, which inflates the layout resource, or from bind,
 * which wraps a view that already exists; both resolve to the concrete subclass. The setters are
 * abstract so the subclass can update its dirty bits and schedule a rebind, while the getters
 * return the fields directly.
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
import com.galnelix.app.ui.recycle.RecycleSearchFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecycleSearchBinding extends ViewDataBinding {
  /**
   * Handler called when the sort and filter views are tapped; while it is null, those taps are
   * ignored.
   */
  @Bindable
  public RecycleSearchFragment.SortFilterActions mClick;

  /**
   * Search state held for the layout; getViewModel returns it exactly as it was stored.
   */
  @Bindable
  public RecycleSearchFragment.SearchStates mVm;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ErrorView errorView;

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
  public final TextView tvArea;

  @NonNull
  public final TextView tvComplexRecom;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewFilter;

  /**
   * The view parameters come in alphabetical field order, not layout order, and the subclass maps
   * each one from its slot in the bindings array.
   */
  public FragmentRecycleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfFooter, ErrorView errorView, ImageView ivComplex,
      ImageView ivPriceOrder, LinearLayout linBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvArea, TextView tvComplexRecom, TextView tvNewest,
      TextView tvPrice, View viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.errorView = errorView;
    this.ivComplex = ivComplex;
    this.ivPriceOrder = ivPriceOrder;
    this.linBar = linBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvArea = tvArea;
    this.tvComplexRecom = tvComplexRecom;
    this.tvNewest = tvNewest;
    this.tvPrice = tvPrice;
    this.viewFilter = viewFilter;
  }

  /**
   * The subclass implements this by storing the handler, setting its 0x2 dirty bit and requesting
   * a rebind.
   */
  public abstract void setClickHandler(
      @Nullable RecycleSearchFragment.SortFilterActions Click);

  @Nullable
  public RecycleSearchFragment.SortFilterActions getClickHandler() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable RecycleSearchFragment.SearchStates Vm);

  @Nullable
  public RecycleSearchFragment.SearchStates getViewModel() {
    return mVm;
  }

  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so nothing is attached and the root's XML layout params are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_search, null, false, component);
  }

  public static FragmentRecycleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_recycle_search layout for the lookup to return
    // this type.
    return (FragmentRecycleSearchBinding)bind(component, view, R.layout.fragment_recycle_search);
  }
}
