/*
 * Declares the typed handle for the activity_yun_cai_add_customer_record layout. It has ten view
 * fields that the constructor fills once, four bindable variables with getters, and abstract
 * setters that a subclass must implement to store each value and refresh the views. Callers get an
 * instance from one of the inflate overloads, which inflate that layout, or from bind, which wraps
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views are public final fields assigned once in the constructor, so code holding the binding
 * reads them directly instead of looking them up.
 */
public abstract class ActivityYunCaiAddCustomerRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInputSearch;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvAllData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYesterday;

  /**
   * The bindable variables are protected so the subclass setters can store them; the getters below
   * only read them back and trigger no view refresh.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected Boolean mIsHavaData;

  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * ActivityYunCaiAddCustomerRecordBindingImpl reads a null value here as 0.
   */
  @Bindable
  protected Integer mWillKey;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments arrive in the same
   * order as the fields and are stored as given.
   */
  public ActivityYunCaiAddCustomerRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInputSearch, LinearLayout llDesc,
      SmartRefreshLayout refreshLayout, RecyclerView rvListView, TextView tvAllData,
      TextView tvSearch, TextView tvToDay, TextView tvTotal, TextView tvWeekDay,
      TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInputSearch = edInputSearch;
    this.llDesc = llDesc;
    this.refreshLayout = refreshLayout;
    this.rvListView = rvListView;
    this.tvAllData = tvAllData;
    this.tvSearch = tvSearch;
    this.tvToDay = tvToDay;
    this.tvTotal = tvTotal;
    this.tvWeekDay = tvWeekDay;
    this.tvYesterday = tvYesterday;
  }

  /**
   * Abstract so the implementing class can store the adapter and schedule a rebind; getAdapter
   * returns whatever was last set, or null before any call.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsHavaData(@Nullable Boolean isHavaData);

  @Nullable
  public Boolean getIsHavaData() {
    return mIsHavaData;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setWillKey(@Nullable Integer willKey);

  @Nullable
  public Integer getWillKey() {
    return mWillKey;
  }

  /**
   * Uses the default component; as with LayoutInflater, attachToRoot true adds the inflated layout
   * to root.
   */
  @NonNull
  public static ActivityYunCaiAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYunCaiAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout's id to inflateInternal; the type argument fixes
   * the returned binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityYunCaiAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiAddCustomerRecordBinding>inflateInternal(inflater, R.layout.activity_yun_cai_add_customer_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYunCaiAddCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiAddCustomerRecordBinding>inflateInternal(inflater, R.layout.activity_yun_cai_add_customer_record, null, false, component);
  }

  /**
   * The view must come from this layout, because bind is given that layout id to choose the
   * binding.
   */
  public static ActivityYunCaiAddCustomerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYunCaiAddCustomerRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYunCaiAddCustomerRecordBinding)bind(component, view, R.layout.activity_yun_cai_add_customer_record);
  }
}
