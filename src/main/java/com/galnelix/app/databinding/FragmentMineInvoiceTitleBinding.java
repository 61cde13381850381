/*
 * Declares the typed view of the invoice title layout: four views found in that layout, plus two
 * bindable variables, a title states object and an add-title handler. Setters are left to the
 * implementing class, and getters return the stored fields. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_mine_invoice_title. The
 * default binding component is used unless one is passed in.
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
import com.galnelix.app.ui.page.mine.invoice.TitleFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView addTextView;

  @Bindable
  public TitleFragment.TitleStates mTitleStates;

  @Bindable
  public TitleFragment.AddTitleHandler mClick;

  /**
   * Stores the views that the subclass took from its mapped bindings array. The parent keeps the
   * component, the root and the count of observed fields.
   */
  public FragmentMineInvoiceTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView addTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.addTextView = addTextView;
  }

  /**
   * Left abstract, so the implementing class decides whether a new value marks dirty flags or
   * requests a rebind.
   */
  public abstract void setTitleStates(@Nullable TitleFragment.TitleStates titleStates);

  @Nullable
  public TitleFragment.TitleStates getTitleStates() {
    return mTitleStates;
  }

  public abstract void setClick(@Nullable TitleFragment.AddTitleHandler click);

  @Nullable
  public TitleFragment.AddTitleHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the returned root is not added to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInvoiceTitleBinding>inflateInternal(inflater, R.layout.fragment_mine_invoice_title, null, false, component);
  }

  @NonNull
  public static FragmentMineInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInvoiceTitleBinding>inflateInternal(inflater, R.layout.fragment_mine_invoice_title, root, attachToRoot, component);
  }

  public static FragmentMineInvoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineInvoiceTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the title layout, then casts the
    // result to this type.
    return (FragmentMineInvoiceTitleBinding)bind(component, view, R.layout.fragment_mine_invoice_title);
  }
}
