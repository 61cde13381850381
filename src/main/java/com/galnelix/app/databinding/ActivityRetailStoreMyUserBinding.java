/*
 * Describes the binding for the activity_retail_store_my_user layout. It exposes the layout's
 * eleven views as public final fields: a search field and icon, the text views tvAll, tvToday,
 * tvYestoday, tvDay7 and tvCount, a SmartRefreshLayout, a RecyclerView, a TitleBarView and an
 * ErrorView. It also holds the screen's state holder and a DateTabClickProxy. Instances come from
 * the inflate overloads or from bind, each tied to that layout id. They are always of a subclass
 * that supplies setVm and setClick, and the getters return only what was last stored.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyUserActivity;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRetailStoreMyUserBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDay7;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvYestoday;

  /**
   * setVm is declared abstract here, and getVm returns this field directly, so it stays null until
   * a value has been stored.
   */
  @Bindable
  protected RetailStoreMyUserActivity.States mVm;

  /**
   * This is typed as DateTabClickProxy, so setClick accepts only that proxy; getClick returns null
   * until one has been supplied.
   */
  @Bindable
  protected RetailStoreMyUserActivity.DateTabClickProxy mClick;

  /**
   * The views arrive already found in the inflated hierarchy by the implementing class; this
   * constructor only stores them and forwards the first three arguments to ViewDataBinding.
   */
  public ActivityRetailStoreMyUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, AppCompatEditText etSearch,
      AppCompatImageView ivSearch, RecyclerView recyclerView, SmartRefreshLayout srl,
      TitleBarView titleBar, AppCompatTextView tvAll, AppCompatTextView tvCount,
      AppCompatTextView tvDay7, AppCompatTextView tvToday, AppCompatTextView tvYestoday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvDay7 = tvDay7;
    this.tvToday = tvToday;
    this.tvYestoday = tvYestoday;
  }

  public abstract void setVm(@Nullable RetailStoreMyUserActivity.States Vm);

  @Nullable
  public RetailStoreMyUserActivity.States getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RetailStoreMyUserActivity.DateTabClickProxy Click);

  @Nullable
  public RetailStoreMyUserActivity.DateTabClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with the default DataBindingComponent; root supplies layout params and receives the
   * new view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRetailStoreMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the view with no parent and leaves it detached, because the overload it delegates to
   * passes null and false.
   */
  @NonNull
  public static ActivityRetailStoreMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailStoreMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailStoreMyUserBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_user, null, false, component);
  }

  /**
   * Every inflate path ends in inflateInternal with this fixed layout id, so the returned binding
   * always matches activity_retail_store_my_user.
   */
  @NonNull
  @Deprecated
  public static ActivityRetailStoreMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailStoreMyUserBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_user, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one, using the default
   * component.
   */
  public static ActivityRetailStoreMyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailStoreMyUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRetailStoreMyUserBinding)bind(component, view, R.layout.activity_retail_store_my_user);
  }
}
