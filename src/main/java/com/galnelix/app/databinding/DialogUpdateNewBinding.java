/*
 * Gives typed access to the views of dialog_update_new (three LinearLayouts, a ProgressBar, three
 * AppCompatTextViews and six TextViews) and declares three bindable variables: an UpdateBean, an
 * UpdateDialog and an UpdateState. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views. The getters here only read the protected fields. Instances come
 * from static bind and inflate factories, which supply the default binding component when none is
 * given and cast the library's result for R.layout.dialog_update_new to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.update.UpdateDialog;
import com.galnelix.app.update.UpdateState;

public abstract class DialogUpdateNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linContent2;

  @NonNull
  public final LinearLayout linContent3;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final AppCompatTextView tvMarket;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected UpdateBean mData;

  @Bindable
  protected UpdateDialog mPresenter;

  @Bindable
  protected UpdateState mState;

  /**
   * Thirteen views are passed by position, and several share a type. The caller must keep the
   * order matching the field list, or views land in the wrong fields without any cast error.
   */
  public DialogUpdateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linContent2, LinearLayout linContent3, LinearLayout llProgress,
      ProgressBar pbUpdate, AppCompatTextView tvCancel, AppCompatTextView tvConfirm,
      TextView tvContent1, TextView tvContent2, TextView tvContent3, AppCompatTextView tvMarket,
      TextView tvSize, TextView tvSpeed, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linContent2 = linContent2;
    this.linContent3 = linContent3;
    this.llProgress = llProgress;
    this.pbUpdate = pbUpdate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvMarket = tvMarket;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
    this.tvTips = tvTips;
  }

  /**
   * Abstract: storing the value and refreshing views is left to the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setData(@Nullable UpdateBean data);

  @Nullable
  public UpdateBean getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable UpdateDialog presenter);

  @Nullable
  public UpdateDialog getPresenter() {
    return mPresenter;
  }

  public abstract void setState(@Nullable UpdateState state);

  @Nullable
  public UpdateState getState() {
    return mState;
  }

  /**
   * Binds a view tree already inflated from dialog_update_new.
   */
  public static DialogUpdateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is the library's binding for this layout id, cast here to the abstract
    // type.
    return (DialogUpdateNewBinding)bind(component, view, R.layout.dialog_update_new);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUpdateNewBinding)inflateInternal(inflater, R.layout.dialog_update_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without container layout
    // parameters.
    return (DialogUpdateNewBinding)inflateInternal(inflater, R.layout.dialog_update_new, null, false, component);
  }
}
