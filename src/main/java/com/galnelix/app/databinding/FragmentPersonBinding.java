/*
 * Declares the typed view references and bindable variables for the person page layout, plus
 * static factories that inflate or bind that layout. The subclass supplies the setters that turn
 * new values into rebinds; the getters here return the last stored value. Each inflate overload
 * without a component falls back to DataBindingUtil's default component and ends in
 * inflateInternal with R.layout.fragment_person.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.PersonFragment;
import com.galnelix.app.widget.TitleBarView;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TitleBarView tvBar;

  @NonNull
  public final ImageView vStateCover;

  /**
   * Holds the handler that the subclass's click dispatch reads at click time; while it is null,
   * clicks do nothing.
   */
  @Bindable
  public PersonFragment.ClickHandler mClick;

  /**
   * Source of the user info that the subclass shows when it rebinds.
   */
  @Bindable
  public PersonFragment.PersonStates mVm;

  public FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framePhoto, LinearLayout llAddress, LinearLayout llBill, LinearLayout llLogout,
      LinearLayout llNickname, LinearLayout llPhone, LinearLayout llPwd, ProgressBar loading,
      TitleBarView tvBar, ImageView vStateCover) {
    // _localFieldCount sets how many observables the binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.framePhoto = framePhoto;
    this.llAddress = llAddress;
    this.llBill = llBill;
    this.llLogout = llLogout;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.loading = loading;
    this.tvBar = tvBar;
    this.vStateCover = vStateCover;
  }

  @Nullable
  public PersonFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Abstract so the implementation can also set its dirty bit and request a rebind after storing
   * the value.
   */
  public abstract void setClick(@Nullable PersonFragment.ClickHandler click);

  @Nullable
  public PersonFragment.PersonStates getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PersonFragment.PersonStates vm);

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload below, so the view is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_person.
    return (FragmentPersonBinding)bind(bindingComponent, view, R.layout.fragment_person);
  }
}
