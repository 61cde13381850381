/*
 * Exposes the views of the activity_yun_cai_add_customer layout, a customer-entry form, as final
 * fields, plus two bindable variables: a RecyclerView adapter and one shared click listener. The
 * static inflate and bind methods hand that layout id to the Data Binding library, which builds
 * the concrete subclass and supplies the views. The setters are abstract, so the subclass controls
 * how a new value reaches the views; the getters return whatever was last set, or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ActivityYunCaiAddCustomerBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etCustomerPhone;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivIconClearName;

  @NonNull
  public final ImageView ivIconClearPhone;

  @NonNull
  public final ImageView ivIconClearShopName;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final LinearLayout llChooseShopType;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvChooseShopType;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Raw RecyclerView.Adapter type, so any adapter is accepted without a type check on its view
   * holders.
   */
  @Bindable
  protected RecyclerView.Adapter mListAdapter;

  /**
   * One listener serves every clickable view; its onClick receives the clicked view and must tell
   * them apart itself, for example by getId().
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  /**
   * Only stores the supplied views; their order must match the concrete subclass's super call.
   */
  public ActivityYunCaiAddCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCustomerName, EditText etCustomerPhone,
      EditText etShopName, ImageView ivIconClearName, ImageView ivIconClearPhone,
      ImageView ivIconClearShopName, LinearLayout llChooseAddress, LinearLayout llChooseShopType,
      RecyclerView rvPhotoList, TextView tvChooseAddress, TextView tvChooseShopType,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomerName = etCustomerName;
    this.etCustomerPhone = etCustomerPhone;
    this.etShopName = etShopName;
    this.ivIconClearName = ivIconClearName;
    this.ivIconClearPhone = ivIconClearPhone;
    this.ivIconClearShopName = ivIconClearShopName;
    this.llChooseAddress = llChooseAddress;
    this.llChooseShopType = llChooseShopType;
    this.rvPhotoList = rvPhotoList;
    this.tvChooseAddress = tvChooseAddress;
    this.tvChooseShopType = tvChooseShopType;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setListAdapter(@Nullable RecyclerView.Adapter ListAdapter);

  @Nullable
  public RecyclerView.Adapter getListAdapter() {
    return mListAdapter;
  }

  public abstract void setPresenter(@Nullable View.OnClickListener Presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityYunCaiAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, returning the binding
    // typed as this class.
    return ViewDataBinding.<ActivityYunCaiAddCustomerBinding>inflateInternal(inflater, R.layout.activity_yun_cai_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYunCaiAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYunCaiAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is standalone; the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<ActivityYunCaiAddCustomerBinding>inflateInternal(inflater, R.layout.activity_yun_cai_add_customer, null, false, component);
  }

  public static ActivityYunCaiAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYunCaiAddCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from activity_yun_cai_add_customer.
    return (ActivityYunCaiAddCustomerBinding)bind(component, view, R.layout.activity_yun_cai_add_customer);
  }
}
