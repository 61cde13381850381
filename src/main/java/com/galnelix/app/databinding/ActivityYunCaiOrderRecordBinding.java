/*
 * Holds direct references to the views of the R.layout.activity_yun_cai_order_record layout, plus
 * four bindable variables: an adapter, a has-data flag, a click listener and a selected-key
 * integer. The static inflate and bind methods build or attach an instance through ViewDataBinding
 * using that layout id. The setters are abstract and left to a subclass, which stores each value
 * in the matching protected field that the getters read back.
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

/*
 * Layout布局文件和DataBinding的映射关系类
 * 注意： 一个Layout布局文件对应有一个Binding类
 */
public abstract class ActivityYunCaiOrderRecordBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views already resolved in the
   * inflated layout, so they stay valid for the binding's whole lifetime.
   */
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
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYesterday;

  /**
   * The bindable fields start null and change only through the abstract setters, so a getter
   * called before its setter returns null.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected Boolean mIsHavaData;

  @Bindable
  protected View.OnClickListener mPresenter;

  @Bindable
  protected Integer mWillKey;

  /**
   * The view parameters arrive in the same order as the fields are declared and are stored one to
   * one; _localFieldCount is handed to ViewDataBinding, which uses it to track observable local
   * fields.
   */
  public ActivityYunCaiOrderRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInputSearch, LinearLayout llDesc,
      SmartRefreshLayout refreshLayout, RecyclerView rvListView, TextView tvAllData,
      TextView tvSearch, TextView tvToDay, TextView tvWeekDay, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInputSearch = edInputSearch;
    this.llDesc = llDesc;
    this.refreshLayout = refreshLayout;
    this.rvListView = rvListView;
    this.tvAllData = tvAllData;
    this.tvSearch = tvSearch;
    this.tvToDay = tvToDay;
    this.tvWeekDay = tvWeekDay;
    this.tvYesterday = tvYesterday;
  }

  /**
   * In ActivityYunCaiOrderRecordBindingImpl the setter stores the adapter in mAdapter and
   * schedules a rebind; getAdapter only returns the last stored value.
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
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated hierarchy is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityYunCaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiOrderRecordBinding>inflateInternal(inflater, R.layout.activity_yun_cai_order_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityYunCaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYunCaiOrderRecordBinding>inflateInternal(inflater, R.layout.activity_yun_cai_order_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_yun_cai_order_record instead of inflating a new
   * one; the cast expects bind to return this binding type for that layout id.
   */
  public static ActivityYunCaiOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYunCaiOrderRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYunCaiOrderRecordBinding)bind(component, view, R.layout.activity_yun_cai_order_record);
  }
}
