/*
 * Holds typed references to the photo layout's list, title bar and confirm text, plus bindable
 * adapter, click and vm variables, and offers static factories that inflate or bind
 * R.layout.fragment_photo. The subclass supplies the setters and decides whether a new value
 * triggers a rebind; the getters return the stored value. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.scan.PhotoFragment;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Last value passed to setAdapter, or null if none has been set.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public PhotoFragment.ClickHandler mClick;

  @Bindable
  public PhotoFragment.PhotoStates mVm;

  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhoto, RelativeLayout titleBar, TextView tvConfirm) {
    // _localFieldCount sets how many observables the binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract, so the subclass decides what storing an adapter does beyond keeping the value.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public PhotoFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable PhotoFragment.ClickHandler click);

  @Nullable
  public PhotoFragment.PhotoStates getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PhotoFragment.PhotoStates vm);

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload below, so the view is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, bindingComponent);
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_photo.
    return (FragmentPhotoBinding)bind(bindingComponent, view, R.layout.fragment_photo);
  }
}
