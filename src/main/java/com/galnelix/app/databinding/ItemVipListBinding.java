/*
 * Declares the view references for the item_vip_list layout, together with one bindable
 * YunCaiVipData value. setData is abstract, so the subclass has to store the value and bind it to
 * the views; getData returns whatever was stored last. The static factories end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and use DataBindingUtil's default
 * component when the caller passes none.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;

@SuppressWarnings("unused")
public abstract class ItemVipListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llVipChildState;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Stays null until setData runs. getData returns this same reference.
   */
  @Bindable
  protected YunCaiVipData mData;

  /**
   * _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding; the
   * four views are stored as given.
   */
  public ItemVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVipIcon, LinearLayout llVipChildState, TextView tvMonthMoney,
      TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipIcon = ivVipIcon;
    this.llVipChildState = llVipChildState;
    this.tvMonthMoney = tvMonthMoney;
    this.tvVipTitle = tvVipTitle;
  }

  public abstract void setData(@Nullable YunCaiVipData data);

  @Nullable
  public YunCaiVipData getData() {
    return mData;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed on to inflateInternal. With false, the returned binding's root is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_vip_list, the layout id passed along
    // with it.
    return (ItemVipListBinding)bind(component, view, R.layout.item_vip_list);
  }
}
