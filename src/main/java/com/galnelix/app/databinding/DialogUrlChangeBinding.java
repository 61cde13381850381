/*
 * Declares the views of a dialog layout with a text input, a scroll area, a container row, a
 * title, a content text and cancel and confirm texts. It also provides static factories that
 * either inflate R.layout.dialog_url_change or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, so the object returned is
 * the binding class registered for the layout. That subclass fills these fields once in its
 * constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogUrlChangeBinding extends ViewDataBinding {
  /**
   * The view fields are final and public, so callers read the views directly; they hold the same
   * views for the binding's whole lifetime.
   */
  @NonNull
  public final EditText edinPutIp;

  @NonNull
  public final LinearLayout linUrl;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already mapped by the subclass and stores them in field order; the local
   * field count is passed straight to the base class.
   */
  public DialogUrlChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edinPutIp, LinearLayout linUrl, ScrollView svContent, TextView tvCancel,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edinPutIp = edinPutIp;
    this.linUrl = linUrl;
    this.svContent = svContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Falls back to the default binding component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static DialogUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUrlChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, with the component passed through
    // untyped.
    return ViewDataBinding.<DialogUrlChangeBinding>inflateInternal(inflater, R.layout.dialog_url_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUrlChangeBinding>inflateInternal(inflater, R.layout.dialog_url_change, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this class.
   */
  public static DialogUrlChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrlChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUrlChangeBinding)bind(component, view, R.layout.dialog_url_change);
  }
}
