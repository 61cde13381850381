/*
 * Declares the retail store code screen's binding: the views it holds, the States and ClickProxy
 * variables it exposes, and static factories that inflate or bind the
 * activity_retail_store_my_code layout. A concrete subclass supplies setVm and setClick and
 * performs the view updates.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity;
import com.galnelix.app.widget.TitleBarView;

public abstract class ActivityRetailStoreMyCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RelativeLayout relQrcode;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTown;

  @NonNull
  public final AppCompatTextView tvVillage;

  @Bindable
  public RetailStoreMyCodeActivity.States mVm;

  @Bindable
  public RetailStoreMyCodeActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the view arguments are stored as given.
   */
  public ActivityRetailStoreMyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatImageView ivQrCode,
      RelativeLayout relQrcode, TitleBarView titleBar, AppCompatTextView tvArea,
      AppCompatTextView tvName, AppCompatTextView tvSave, AppCompatTextView tvTown,
      AppCompatTextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivQrCode = ivQrCode;
    this.relQrcode = relQrcode;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTown = tvTown;
    this.tvVillage = tvVillage;
  }

  @Nullable
  public RetailStoreMyCodeActivity.States getVm() {
    return mVm;
  }

  /**
   * An implementation must both store the value in mVm and schedule a rebind; getVm only returns
   * the stored field.
   */
  public abstract void setVm(@Nullable RetailStoreMyCodeActivity.States vm);

  @Nullable
  public RetailStoreMyCodeActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable RetailStoreMyCodeActivity.ClickProxy click);

  @NonNull
  public static ActivityRetailStoreMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRetailStoreMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailStoreMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout and creates its
    // binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRetailStoreMyCodeBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRetailStoreMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailStoreMyCodeBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_code, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, again with the default component.
   */
  public static ActivityRetailStoreMyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailStoreMyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_retail_store_my_code, the layout id passed
    // to the lookup.
    return (ActivityRetailStoreMyCodeBinding)bind(component, view, R.layout.activity_retail_store_my_code);
  }
}
