/*
 * Typed access to three views of the dialog_activity_receive layout through the data binding
 * library: an ImageView, a LinearLayout and a plain View. Every static factory funnels into
 * ViewDataBinding.bind or inflateInternal with that layout id, and the short forms supply
 * DataBindingUtil's default component. The library creates the concrete subclass that calls the
 * constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogActivityReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View vClose;

  /**
   * Stores the views handed over by the subclass. The base class receives the component, the root
   * and the count of observed fields.
   */
  public DialogActivityReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccept, LinearLayout ll, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccept = ivAccept;
    this.ll = ll;
    this.vClose = vClose;
  }

  public static DialogActivityReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier from dialog_activity_receive and casts the library's result to
    // this type.
    return (DialogActivityReceiveBinding)bind(component, view, R.layout.dialog_activity_receive);
  }

  @NonNull
  public static DialogActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogActivityReceiveBinding)inflateInternal(inflater, R.layout.dialog_activity_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root gets no LayoutParams from its layout_
    // attributes.
    return (DialogActivityReceiveBinding)inflateInternal(inflater, R.layout.dialog_activity_receive, null, false, component);
  }
}
