/*
 * Exposes the views of the dialog_yuncai_category layout, a RecyclerView, two TextViews and a
 * plain View, together with one bindable click listener, the presenter. The subclass implements
 * setPresenter and routes clicks on the three non-list views to it. The static bind and inflate
 * factories pass the layout id to the ViewDataBinding helpers.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogYuncaiCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategorys;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vDismiss;

  /**
   * The subclass's callbacks read this at click time, so it may stay null, and clicks are then
   * dropped.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  public DialogYuncaiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategorys, TextView tvConfirm, TextView tvReset, View vDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategorys = rvCategorys;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.vDismiss = vDismiss;
  }

  /**
   * The subclass stores the listener, marks the binding dirty, notifies observers of the property
   * change and requests a rebind.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener Presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  public static DialogYuncaiCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters. The single-argument inflate
   * instead passes no parent at all.
   */
  @NonNull
  public static DialogYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYuncaiCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYuncaiCategoryBinding)bind(component, view, R.layout.dialog_yuncai_category);
  }

  @Deprecated
  @NonNull
  public static DialogYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogYuncaiCategoryBinding)inflateInternal(inflater, R.layout.dialog_yuncai_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYuncaiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogYuncaiCategoryBinding)inflateInternal(inflater, R.layout.dialog_yuncai_category, null, false, component);
  }
}
