/*
 * Declares the binding for the newer allowance layout, with three view references, the screen
 * state and ClickProxy variables, and static inflate and bind methods that all resolve to
 * R.layout.activity_allowance_new through ViewDataBinding. The concrete subclass decides how setVm
 * and setClick react to new values.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.allowance.AllowanceNewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllowanceNewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlAllowance;
  @NonNull
  public final RecyclerView rvAllowance;
  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  public AllowanceNewActivity.AllowanceStates mVm;

  /**
   * Holds a ClickProxy rather than the ViewProxy used by the older allowance binding, so handlers
   * written for one do not fit the other.
   */
  @Bindable
  public AllowanceNewActivity.ClickProxy mClick;

  /**
   * Only three views are passed in, so this binding has no error views and no product list.
   */
  public ActivityAllowanceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAllowance, RecyclerView rvAllowance, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAllowance = rlAllowance;
    this.rvAllowance = rvAllowance;
    this.srl = srl;
  }

  public abstract void setVm(@Nullable AllowanceNewActivity.AllowanceStates vm);

  @Nullable
  public AllowanceNewActivity.AllowanceStates getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AllowanceNewActivity.ClickProxy click);

  @Nullable
  public AllowanceNewActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Creates an unattached view hierarchy with the default component by passing a null parent.
   */
  @NonNull
  public static ActivityAllowanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllowanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to inflateInternal along with the layout id and the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityAllowanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAllowanceNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllowanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAllowanceNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allowance_new, null, false, component);
  }

  public static ActivityAllowanceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails with ClassCastException if the binding produced for this view is not of this
   * type.
   */
  @Deprecated
  public static ActivityAllowanceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllowanceNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_allowance_new);
  }
}
