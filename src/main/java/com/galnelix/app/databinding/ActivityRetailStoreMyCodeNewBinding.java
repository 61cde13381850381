/*
 * Describes the binding for the activity_retail_store_my_code_new layout. It holds the layout's
 * thirteen views as public final fields, plus the screen's state holder (vm) and click handler
 * (click). Callers get an instance through one of the inflate overloads or through bind, and each
 * of these passes that fixed layout id to ViewDataBinding. Because the class is abstract, every
 * instance is of a subclass that implements setVm and setClick. The two getters only return what
 * the last setter call stored.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityRetailStoreMyCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ImageView ivUserCode;

  @NonNull
  public final RelativeLayout relCodeFront;

  @NonNull
  public final RelativeLayout relQrcode;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTown;

  @NonNull
  public final AppCompatTextView tvVillage;

  /**
   * The implementing setVm stores the value here and marks it dirty, so writing the field directly
   * would skip the rebind that shows it.
   */
  @Bindable
  protected RetailStoreMyCodeActivity.States mVm;

  /**
   * Like mVm, this is assigned through setClick; getClick returns null until a proxy has been
   * supplied.
   */
  @Bindable
  protected RetailStoreMyCodeActivity.ClickProxy mClick;

  /**
   * The views arrive already found in the inflated hierarchy by the implementing class, which also
   * chooses _localFieldCount; this constructor only stores them and passes the first three
   * arguments to ViewDataBinding.
   */
  public ActivityRetailStoreMyCodeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatImageView ivBack,
      AppCompatImageView ivQrCode, ImageView ivUserCode, RelativeLayout relCodeFront,
      RelativeLayout relQrcode, RelativeLayout titleBar, AppCompatTextView tvArea,
      AppCompatTextView tvName, AppCompatTextView tvSave, AppCompatTextView tvTitle,
      AppCompatTextView tvTown, AppCompatTextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivUserCode = ivUserCode;
    this.relCodeFront = relCodeFront;
    this.relQrcode = relQrcode;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTown = tvTown;
    this.tvVillage = tvVillage;
  }

  public abstract void setVm(@Nullable RetailStoreMyCodeActivity.States Vm);

  @Nullable
  public RetailStoreMyCodeActivity.States getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RetailStoreMyCodeActivity.ClickProxy Click);

  @Nullable
  public RetailStoreMyCodeActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent; root supplies layout params and receives
   * the new view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRetailStoreMyCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the view with no parent and leaves it detached, because the overload it delegates to
   * passes null and false.
   */
  @NonNull
  public static ActivityRetailStoreMyCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailStoreMyCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailStoreMyCodeNewBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_code_new, null, false, component);
  }

  /**
   * Every inflate path ends in inflateInternal with the same layout id, so the returned binding
   * always matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityRetailStoreMyCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailStoreMyCodeNewBinding>inflateInternal(inflater, R.layout.activity_retail_store_my_code_new, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static ActivityRetailStoreMyCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailStoreMyCodeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRetailStoreMyCodeNewBinding)bind(component, view, R.layout.activity_retail_store_my_code_new);
  }
}
