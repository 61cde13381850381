/*
 * Declares the typed view of the first subsidy layout: a list with refresh layout and error view,
 * and three text views named noUse, used and outdated. It also carries two bindable variables, a
 * subsidy states object and a type handler. Setters are abstract, and getters return the stored
 * fields. Every static inflate and bind leads to ViewDataBinding with
 * R.layout.fragment_mine_subsidy_1, using the default binding component unless one is given.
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
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment1;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineSubsidy1Binding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView noUseTextView;

  @NonNull
  public final AppCompatTextView outdatedTextView;

  @NonNull
  public final AppCompatTextView usedTextView;

  @Bindable
  public MineSubsidyFragment1.SubsidyStates mSubsidyStates;

  @Bindable
  public MineSubsidyFragment1.SubsidyTypeHandler mClick;

  /**
   * The parameter order fixes the order in which the implementing class passes its mapped views.
   * Three parameters share the AppCompatTextView type, so a swapped argument would still compile
   * and put a view in the wrong field.
   */
  public FragmentMineSubsidy1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView noUseTextView,
      AppCompatTextView outdatedTextView, AppCompatTextView usedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.noUseTextView = noUseTextView;
    this.outdatedTextView = outdatedTextView;
    this.usedTextView = usedTextView;
  }

  public abstract void setSubsidyStates(@Nullable MineSubsidyFragment1.SubsidyStates subsidyStates);

  @Nullable
  public MineSubsidyFragment1.SubsidyStates getSubsidyStates() {
    return mSubsidyStates;
  }

  /**
   * The implementing class routes taps on the three text views to the handler stored here.
   */
  public abstract void setClick(@Nullable MineSubsidyFragment1.SubsidyTypeHandler click);

  @Nullable
  public MineSubsidyFragment1.SubsidyTypeHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineSubsidy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSubsidy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root still has to be placed in a
    // container.
    return ViewDataBinding.<FragmentMineSubsidy1Binding>inflateInternal(inflater, R.layout.fragment_mine_subsidy_1, null, false, component);
  }

  @NonNull
  public static FragmentMineSubsidy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout joins root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSubsidy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSubsidy1Binding>inflateInternal(inflater, R.layout.fragment_mine_subsidy_1, root, attachToRoot, component);
  }

  public static FragmentMineSubsidy1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSubsidy1Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view built from the first subsidy layout, then casts it
    // to this type.
    return (FragmentMineSubsidy1Binding)bind(component, view, R.layout.fragment_mine_subsidy_1);
  }
}
