/*
 * Abstract data-binding class for the dialog_message_toast layout. It keeps direct references to
 * four views from that layout and one bindable click listener, the presenter. Its static factories
 * either inflate the layout or wrap an already inflated view. In both cases the data-binding
 * runtime builds the object for R.layout.dialog_message_toast and casts it to this type. The
 * concrete subclass must implement setPresenter so that a new listener reaches the clickable rows.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogMessageToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  /**
   * Despite its tv prefix this field is typed as a LinearLayout, so callers must not treat it as a
   * TextView.
   */
  @NonNull
  public final LinearLayout tvAllRead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRend;

  /**
   * A single listener is shared by every clickable view; the subclass forwards each click to
   * whatever value this field holds when the click happens.
   */
  @Bindable
  protected View.OnClickListener mPresenter;

  public DialogMessageToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout tvAllRead, TextView tvCancel, TextView tvRend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.tvAllRead = tvAllRead;
    this.tvCancel = tvCancel;
    this.tvRend = tvRend;
  }

  /**
   * Implementations store the listener and schedule a rebind; passing null leaves clicks with no
   * effect.
   */
  public abstract void setPresenter(@Nullable View.OnClickListener Presenter);

  @Nullable
  public View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogMessageToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so it matches the four-argument overload
    // when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogMessageToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_message_toast through the runtime; whether the root is added to the
    // parent is decided by attachToRoot.
    return ViewDataBinding.<DialogMessageToastBinding>inflateInternal(inflater, R.layout.dialog_message_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMessageToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<DialogMessageToastBinding>inflateInternal(inflater, R.layout.dialog_message_toast, null, false, component);
  }

  @Deprecated
  public static DialogMessageToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageToastBinding)bind(component, view, R.layout.dialog_message_toast);
  }
}
