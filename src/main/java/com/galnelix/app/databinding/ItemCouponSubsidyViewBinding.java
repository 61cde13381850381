/*
 * Declares the data-binding base for item_coupon_subsidy_view. It holds the price view, the arrow
 * view, the icon view and the bindable coupon item. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, passing the
 * default binding component when none is given. Those calls return the concrete binding class,
 * which implements setItem and runs the rebind cycle.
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

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemCouponSubsidyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final View vArrow;

  @NonNull
  public final ImageView vIcon;

  /**
   * The field is protected so the implementing subclass can write it in setItem. getItem returns
   * it as stored, which may be null.
   */
  @Bindable
  protected PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean mItem;

  /**
   * The subclass passes the three views it mapped, along with the count of observable fields it
   * tracks.
   */
  public ItemCouponSubsidyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatPriceView tvPrice, View vArrow, ImageView vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.vArrow = vArrow;
    this.vIcon = vIcon;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views update on the
   * next binding pass.
   */
  public abstract void setItem(@Nullable PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean item);

  @Nullable
  public PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponSubsidyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, using the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponSubsidyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponSubsidyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which binding class inflateInternal creates, and the result
    // is returned as this type.
    return ViewDataBinding.<ItemCouponSubsidyViewBinding>inflateInternal(inflater, R.layout.item_coupon_subsidy_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponSubsidyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCouponSubsidyViewBinding>inflateInternal(inflater, R.layout.item_coupon_subsidy_view, null, false, component);
  }

  public static ItemCouponSubsidyViewBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponSubsidyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding for this layout from the view, and the
    // result is cast to this type.
    return (ItemCouponSubsidyViewBinding)bind(component, view, R.layout.item_coupon_subsidy_view);
  }
}
