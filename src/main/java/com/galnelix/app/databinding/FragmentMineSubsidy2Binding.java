/*
 * View binding for the fragment_mine_subsidy_2 layout. It holds six child views as final fields
 * and two bindable variables: a state object and a tab click handler. The static inflate and bind
 * methods build an instance through ViewDataBinding, which returns the concrete binding for that
 * layout id. Callers then set the variables through the abstract setters, and the subclass decides
 * how each change reaches the views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment2;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses supply the setters; this class only stores the views and serves the getters.
 */
public abstract class FragmentMineSubsidy2Binding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textNoUse;

  @NonNull
  public final AppCompatTextView textOutdated;

  @NonNull
  public final AppCompatTextView textUsed;

  /**
   * Written only by the subclass setters; getViewModel returns null until one has run.
   */
  @Bindable
  public MineSubsidyFragment2.SubsidyStates mViewModel;

  /**
   * The subclass reads this at click time, so replacing it redirects later tab clicks without
   * touching the listeners.
   */
  @Bindable
  public MineSubsidyFragment2.SubsidyTabHandler mClick;

  /**
   * Views arrive already resolved from the layout; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public FragmentMineSubsidy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView textNoUse, AppCompatTextView textOutdated, AppCompatTextView textUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textNoUse = textNoUse;
    this.textOutdated = textOutdated;
    this.textUsed = textUsed;
  }

  public abstract void setViewModel(@Nullable MineSubsidyFragment2.SubsidyStates viewModel);

  public abstract void setClick(@Nullable MineSubsidyFragment2.SubsidyTabHandler click);

  @Nullable
  public MineSubsidyFragment2.SubsidyStates getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MineSubsidyFragment2.SubsidyTabHandler getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and detached, using the default binding component; the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static FragmentMineSubsidy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params; with attachToRoot true the root view is also added to it.
   */
  @NonNull
  public static FragmentMineSubsidy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFull(inflater,root,attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because inflateInternal returns the general ViewDataBinding type for the
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentMineSubsidy2Binding inflateFull(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineSubsidy2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_mine_subsidy_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineSubsidy2Binding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineSubsidy2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_mine_subsidy_2, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine_subsidy_2; the view should be that layout's
   * root.
   */
  public static FragmentMineSubsidy2Binding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSubsidy2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineSubsidy2Binding)bind(component,view, R.layout.fragment_mine_subsidy_2);
  }
}
