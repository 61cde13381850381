/*
 * Concrete binding for item_product_coupon_view that shows a ProductCoupon's name, amount and
 * claim state. setCoupon, or setVariable with id 3, stores the coupon, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, derives three strings and sends them to desc, price and immediateClaim.
 */
package com.galnelix.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductCoupon;

public class ItemProductCouponViewBindingImpl extends ItemProductCouponViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unit, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemProductCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order must match the parent's parameters: slot 2 for desc, 3 for the claim view, 1
        // for price and 4 for unit.
        super(bindingComponent, root, 0,
            (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // unit is not listed here because nothing is bound to it.
        this.desc.setTag(null);
        this.immediateClaim.setTag(null);
        this.price.setTag(null);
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
        if (3 == variableId) {
            // A null coupon is accepted and binds the default values set at the top of
            // executeBindings.
            setCoupon((ProductCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable ProductCoupon Data) {
        this.mCoupon = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing inside the lock keeps the bit set by a concurrent setCoupon for the next
            // pass.
            mDirtyFlags = 0;
        }
        int couponMoney = 0;
        java.lang.String couponName = null;
        java.lang.String androidxDatabindingInverseAdaptersTextViewBindingAdapterGetTextImmediateClaim = null;
        java.lang.String androidxDatabindingInverseAdaptersTextViewBindingAdapterGetTextPrice = null;
        com.galnelix.app.data.bean.ProductCoupon coupon = mCoupon;
        boolean couponReceive = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a coupon the defaults stand: money 0, name null and receive false.
                if (coupon != null) {
                    // read coupon.money
                    couponMoney = coupon.getMoney();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.receive
                    couponReceive = coupon.isReceive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponReceive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(coupon.money)
                androidxDatabindingInverseAdaptersTextViewBindingAdapterGetTextPrice = java.lang.String.valueOf(couponMoney);
                // read @string/received : @string/receive_now
                androidxDatabindingInverseAdaptersTextViewBindingAdapterGetTextImmediateClaim = ((couponReceive) ? (immediateClaim.getResources().getString(R.string.received)) : (immediateClaim.getResources().getString(R.string.receive_now)));
        }
        // Price holds String.valueOf(money), and the claim text comes from the claim view's
        // resources: R.string.received when receive is true, R.string.receive_now otherwise. So
        // money 20 with receive false gives "20" and the receive_now text, and a null coupon still
        // gives "0" and the receive_now text, with a null name for desc.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, couponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.immediateClaim, androidxDatabindingInverseAdaptersTextViewBindingAdapterGetTextImmediateClaim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, androidxDatabindingInverseAdaptersTextViewBindingAdapterGetTextPrice);
        }
    }
}
