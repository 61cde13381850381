/*
 * Fills the item_order_coupon_info layout from one coupon bean. setData or setVariable store the
 * bean, set dirty bit 0x1 and request a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and, if either bit of 0x3 is set, writes an icon through
 * BindingAdapters2.loadImage, a formatted name-and-info string, the short info and the price into
 * four child views. No view is passed to the parent, since the views are used only by these
 * expressions.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;

public class ItemOrderCouponInfoBindingImpl extends ItemOrderCouponInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // all bits set: everything is dirty until the first executeBindings
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemOrderCouponInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root LinearLayout at 0, then the image view and three text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemOrderCouponInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Same id 9 that setData reports through notifyPropertyChanged; other ids return false and are
    // ignored.
    if (9 == variableId) {
      setData((PreOrderBean.OrderCouponInfoListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PreOrderBean.OrderCouponInfoListBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setData made during this pass set a new bit and schedule
      // another pass.
      mDirtyFlags = 0;
    }
    // Defaults used when data is null: icon value 0 and null strings.
    int dataCouponIconInt = 0;
    java.lang.String dataCouponInfo = null;
    java.lang.String dataCouponInfoShort = null;
    java.lang.String dataCouponPrice = null;
    java.lang.String dataCouponName = null;
    com.galnelix.app.data.bean.PreOrderBean.OrderCouponInfoListBean data = mData;
    java.lang.String stringFormatCouponDataCouponNameDataCouponInfoMboundView2AndroidStringCouponInfo_s = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.couponIconInt
          dataCouponIconInt = data.getCouponIconInt();
          // read data.couponInfo
          dataCouponInfo = data.getCouponInfo();
          // read data.couponInfoShort
          dataCouponInfoShort = data.getCouponInfoShort();
          // read data.couponPrice
          dataCouponPrice = data.getCouponPrice();
          // read data.couponName
          dataCouponName = data.getCouponName();
      }


        // read String.format(@string/coupon_info_s, data.couponName, data.couponInfo)
        stringFormatCouponDataCouponNameDataCouponInfoMboundView2AndroidStringCouponInfo_s = java.lang.String.format(mboundView2.getResources().getString(R.string.coupon_info_s), dataCouponName, dataCouponInfo);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: after setData only, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so all four views
        // are written; after invalidateAll, 0x2 & 0x3 = 0x2 gives the same.
        com.galnelix.app.utils.BindingAdapters2.loadImage(this.mboundView1, dataCouponIconInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatCouponDataCouponNameDataCouponInfoMboundView2AndroidStringCouponInfo_s);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCouponInfoShort);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCouponPrice);
    }
  }
}
