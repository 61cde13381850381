/*
 * Base binding for the fragment_mine_invoice layout, holding its error view, list and refresh
 * layout, plus two bindable variables: a TypeHandler and an InvoiceStates holder. Values enter
 * only through abstract setters left to a subclass. The inflate and bind overloads all resolve
 * R.layout.fragment_mine_invoice, using the default component unless one is passed in.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.invoice.InvoiceFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public InvoiceFragment.TypeHandler mClick;

  @Bindable
  public InvoiceFragment.InvoiceStates mStates;

  /**
   * The third view argument is named srl but is stored in refreshLayout.
   */
  public FragmentMineInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, RecyclerView recyclerView, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = srl;
  }

  /**
   * Within this class mClick is never assigned, so getClick returns null until a subclass setter
   * stores a handler.
   */
  public abstract void setClick(@Nullable InvoiceFragment.TypeHandler click);

  @Nullable
  public InvoiceFragment.TypeHandler getClick() {
    return mClick;
  }

  public abstract void setStates(@Nullable InvoiceFragment.InvoiceStates states);

  @Nullable
  public InvoiceFragment.InvoiceStates getStates() {
    return mStates;
  }

  /**
   * Delegates to the two-argument overload with the default component, which inflates with no
   * parent.
   */
  @NonNull
  public static FragmentMineInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInvoiceBinding>inflateInternal(inflater, R.layout.fragment_mine_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInvoiceBinding>inflateInternal(inflater, R.layout.fragment_mine_invoice, null, false, component);
  }

  public static FragmentMineInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mine_invoice.
    return (FragmentMineInvoiceBinding)bind(component, view, R.layout.fragment_mine_invoice);
  }
}
