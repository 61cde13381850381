/*
 * Declares the binding for activity_local_life. It holds an ImageView and a RecyclerView fixed at
 * construction, plus two bindable variables, a click proxy and a state holder, kept in protected
 * fields. The setters are abstract, so a subclass decides what a change marks for rebinding, while
 * the getters return the stored value, which is null until set. Static inflate and bind overloads
 * substitute the default DataBindingComponent when none is given, and each ends in ViewDataBinding
 * with the activity_local_life layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.locallife.LocalLifeActivity;

public abstract class ActivityLocalLifeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvModule;

  @Bindable
  protected LocalLifeActivity.ClickProxy mClick;

  @Bindable
  protected LocalLifeActivity.LocalLifeStates mVm;

  /**
   * Only the two view references are stored here; the bindable fields start null and are filled
   * through the setters.
   */
  public ActivityLocalLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RecyclerView rvModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvModule = rvModule;
  }

  /**
   * ActivityLocalLifeBindingImpl stores the value in mClick and schedules a rebind.
   */
  public abstract void setClick(@Nullable LocalLifeActivity.ClickProxy click);

  @Nullable
  public LocalLifeActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * ActivityLocalLifeBindingImpl only stores this value in mVm.
   */
  public abstract void setVm(@Nullable LocalLifeActivity.LocalLifeStates vm);

  @Nullable
  public LocalLifeActivity.LocalLifeStates getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalLifeBinding>inflateInternal(inflater, R.layout.activity_local_life, null, false, component);
  }

  @NonNull
  public static ActivityLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalLifeBinding>inflateInternal(inflater, R.layout.activity_local_life, root, attachToRoot, component);
  }

  public static ActivityLocalLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses ViewDataBinding's static bind with the layout id, so the view must come from
   * activity_local_life for the cast to hold.
   */
  @Deprecated
  public static ActivityLocalLifeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalLifeBinding)bind(component, view, R.layout.activity_local_life);
  }
}
