/*
 * Gives typed fields for the views of the dialog_photo layout: a RelativeLayout title bar, back
 * and confirm text views, and a RecyclerView of photos. An instance comes from inflate, which
 * builds a new view tree, or from bind, which wraps a tree that already exists. The short
 * overloads add the default binding component and pass to the deprecated ones, which do the work
 * through ViewDataBinding with R.layout.dialog_photo.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The views arrive already found in the tree and go into final fields, so they cannot be swapped
   * after construction; _localFieldCount is passed straight to ViewDataBinding.
   */
  public DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhoto, RelativeLayout titleBar, TextView tvBack, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: the overload below passes a null root and attachToRoot false, so the returned
    // root is detached and no parent resolves its layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_photo; a binding of any other type fails
    // here.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
