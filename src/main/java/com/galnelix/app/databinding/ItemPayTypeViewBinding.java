/*
 * Defines the typed binding for the pay-type row: six view fields plus a bindable `PayConfigBean`
 * held in `mData`. Writing that value and pushing it into the views are left to a subclass through
 * `setData` and the inherited rebind cycle. The static `inflate` and `bind` overloads differ only
 * in whether a binding component is supplied. The shorter forms pass
 * `DataBindingUtil.getDefaultComponent()` on to the `@Deprecated` forms, which hand
 * `R.layout.item_pay_type_view` to `ViewDataBinding`.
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
import com.galnelix.app.data.bean.PayConfigBean;

public abstract class ItemPayTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHuanxincoin;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vChooseBtn;

  @NonNull
  public final View vIcon;

  /**
   * Read by `getData`; written only through the subclass's `setData`, which also schedules the
   * views to refresh.
   */
  @Bindable
  protected PayConfigBean mData;

  /**
   * `_localFieldCount` is the number of observable fields the binding tracks; it is passed
   * straight to `ViewDataBinding`.
   */
  public ItemPayTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHuanxincoin, LinearLayout linParent, TextView tvBalance, TextView tvName,
      View vChooseBtn, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHuanxincoin = linHuanxincoin;
    this.linParent = linParent;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.vChooseBtn = vChooseBtn;
    this.vIcon = vIcon;
  }

  /**
   * Implementations must store the value and request a rebind; the views only change once the
   * bindings run.
   */
  public abstract void setData(@Nullable PayConfigBean data);

  @Nullable
  public PayConfigBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPayTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPayTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and returns the binding class registered for that
    // layout id, typed here as this base class.
    return ViewDataBinding.<ItemPayTypeViewBinding>inflateInternal(inflater, R.layout.item_pay_type_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayTypeViewBinding>inflateInternal(inflater, R.layout.item_pay_type_view, null, false, component);
  }

  @Deprecated
  public static ItemPayTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static `ViewDataBinding.bind(Object, View, int)`, not to the
    // two-argument overloads of this class.
    return (ItemPayTypeViewBinding)bind(component, view, R.layout.item_pay_type_view);
  }
}
