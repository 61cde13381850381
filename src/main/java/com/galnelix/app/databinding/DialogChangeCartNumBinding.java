/*
 * Abstract data-binding class for the dialog_change_cart_num layout. It exposes a title, a stepper
 * layout, minus and plus icons, an editable count field, and cancel and confirm texts. The bind
 * and inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_change_cart_num, and they cast what comes back to this type. Where no component
 * is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class DialogChangeCartNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final LinearLayout llStepper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views supplied by the layout-mapping subclass; _localFieldCount is how many
   * observable fields the base class should track.
   */
  public DialogChangeCartNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ImageView btnMinus, ImageView btnPlus,
      EditText etCount, LinearLayout llStepper, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.etCount = etCount;
    this.llStepper = llStepper;
    this.tvTitle = tvTitle;
  }

  public static DialogChangeCartNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeCartNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout being a subclass such as
    // DialogChangeCartNumBindingImpl.
    return (DialogChangeCartNumBinding)bind(component, view, R.layout.dialog_change_cart_num);
  }

  @Deprecated
  @NonNull
  public static DialogChangeCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, yet the returned binding
    // still describes the layout's own views.
    return (DialogChangeCartNumBinding)inflateInternal(inflater, R.layout.dialog_change_cart_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeCartNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so only the layout's own attributes shape the
    // root.
    return (DialogChangeCartNumBinding)inflateInternal(inflater, R.layout.dialog_change_cart_num, null, false, component);
  }
}
