/*
 * Fills the service-item order view from the PreOrderBean inside the bound item: coupon text,
 * coupon list visibility, and the delivery, discount and total prices. setData stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * recomputes every value whenever either bit is set. A missing value at any level (a null item, a
 * null bean or a null field) gives null text, a hidden coupon list and prices of 0.0. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.data.bean.PreOrderBean;

import orderitem.OrderItem;
import orderitem.ServiceItem;

public class ItemSubmitOrderServiceViewBindingImpl extends ItemSubmitOrderServiceViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_total is found by id, at index 7. The other bound views sit at indexes 1 to 6
        // and are found by their binding tags.
        sViewsWithIds.put(com.galnelix.app.R.id.tv_total, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemSubmitOrderServiceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, six tagged views at 1 to 6, and tv_total at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSubmitOrderServiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index for each view is fixed by the layout: rvCouponInfo 6, tvActualPrice 4,
        // tvSubtract 3, tvSubtractUnit 2, tvTotal 7, tvTotalPrice 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after lookup removes the binding markers that mapBindings used to
        // locate these views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvCouponInfo.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvSubtract.setTag(null);
        this.tvSubtractUnit.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask that executeBindings
                // tests, so every view is reset even if the data never changed.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same property id that setData announces. Any other id is rejected by
        // returning false.
        if (3 == variableId) {
            setData((ServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ServiceItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the item changed. OR-ing it in keeps any pending full-refresh
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This only schedules the rebind; the views change on the next executeBindings pass.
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
            // The flags are copied and then cleared under the lock, so a setData that arrives
            // during this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so the whole pass works from one snapshot even if
        // setData runs meanwhile.
        OrderItem data = mData;
        PreOrderBean pre = null;
        java.lang.String orderCouponInfo = null;
        java.lang.String orderCouponInfoShort = null;
        java.lang.Number orderTotalPrice = null;
        java.util.List<com.galnelix.app.data.bean.PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList = null;
        java.lang.Number orderCouponPrice = null;
        java.lang.Number deliveryPrice = null;
        java.lang.String orderTotalPriceJavaLangObjectNull = null;
        java.lang.String orderCouponPriceJavaLangObjectNull = null;
        java.lang.String deliveryPriceJavaLangObjectNull = null;
        int orderCouponInfoListSize = 0;
        boolean orderCouponInfoListSizePLong0 = false;
        int orderCouponInfoListSize2 = 0;
        double totalPrice = 0.0;
        double couponPrice = 0.0;
        double deliveryPrice3 = 0.0;

        // The derived values are computed only when the item changed or a full refresh was
        // requested; otherwise they keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    pre = data.getPreOrderBean();
                }
                if (pre != null) {
                    orderCouponInfo = pre.getOrderCouponInfo();
                    orderCouponInfoShort = pre.getOrderCouponInfoShort();
                    orderTotalPrice = pre.getOrderTotalPrice();
                    orderCouponInfoList = pre.getOrderCouponInfoList();
                    orderCouponPrice = pre.getOrderCouponPrice();
                    deliveryPrice = pre.getDeliveryPrice();
                }

                // Each price Number is turned into a string and then parsed back into a double,
                // with null becoming 0.0. For example, an Integer 25 gives "25" and then 25.0.
                orderTotalPriceJavaLangObjectNull = ((orderTotalPrice) != null) ? (orderTotalPrice.toString()) : null;
                if (orderCouponInfoList != null) {
                    orderCouponInfoListSize = orderCouponInfoList.size();
                }
                orderCouponPriceJavaLangObjectNull = ((orderCouponPrice) != null) ? (orderCouponPrice.toString()) : null;
                deliveryPriceJavaLangObjectNull = ((deliveryPrice) != null) ? (deliveryPrice.toString()) : null;

                totalPrice = ((orderTotalPriceJavaLangObjectNull) != null) ? (java.lang.Double.parseDouble(orderTotalPriceJavaLangObjectNull)) : (0.0);
                // A null list and an empty list both give size 0 and hide the coupon list; a list
                // with 2 entries shows it.
                orderCouponInfoListSizePLong0 = (orderCouponInfoListSize) > (0);
                couponPrice = ((orderCouponPriceJavaLangObjectNull) != null) ? (java.lang.Double.parseDouble(orderCouponPriceJavaLangObjectNull)) : (0.0);
                deliveryPrice3 = ((deliveryPriceJavaLangObjectNull) != null) ? (java.lang.Double.parseDouble(deliveryPriceJavaLangObjectNull)) : (0.0);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(orderCouponInfoListSizePLong0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // coupon list is only shown when it has entries
                orderCouponInfoListSize2 = ((orderCouponInfoListSizePLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView5 shows the full coupon text, while tvSubtractUnit receives the short
            // form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderCouponInfo);
            this.rvCouponInfo.setVisibility(orderCouponInfoListSize2);
            // tvActualPrice receives the delivery price, tvSubtract the coupon discount and
            // tvTotalPrice the order total, each 0.0 when the bean lacks it.
            this.tvActualPrice.setPrice(deliveryPrice3);
            this.tvSubtract.setPrice(couponPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtractUnit, orderCouponInfoShort);
            this.tvTotalPrice.setPrice(totalPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): orderCouponInfoList.size() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): orderCouponInfoList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
