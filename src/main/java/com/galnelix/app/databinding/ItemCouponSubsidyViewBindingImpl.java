/*
 * Binds one merchant coupon entry to its layout. The merchant name and coupon info go to two text
 * views, a tip formatted with the product count goes to a third, the price goes through
 * ImageAndPriceBindingAdapter.setPrice, and the merchant icon goes through loadImage. setItem
 * stores the entry, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads the getters only for a non-null entry, formats
 * the tip, then writes all five views. The arrow view has no expression and is only mapped.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemCouponSubsidyViewBindingImpl extends ItemCouponSubsidyViewBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // v_arrow is the only view found by its plain id, and it goes to slot 6. The other slots
        // are filled through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCouponSubsidyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are indices 0 to 5 from tagged views plus slot 6 for v_arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCouponSubsidyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tvPrice, slot 6 becomes vArrow and slot 1 becomes vIcon in the
        // superclass. The local field count of 0 is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // The arrow view is not part of the tag clearing below, since it was located by id rather
        // than by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        this.vIcon.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so every bound view starts empty and the tip uses
        // a count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Either bit falls inside the 0x3 mask, so any
                // pending rebind still happens.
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
        // Only variable id 22 is handled. Other ids return false and leave the binding unchanged.
        if (22 == variableId) {
            setItem((com.galnelix.app.data.bean.PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.data.bean.PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // This lock pairs with executeBindings, so a flag set here is either read by a running
            // pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable accepts, so observers and generic setters
        // refer to the same variable.
        notifyPropertyChanged(22);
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
            mDirtyFlags = 0;
        }
        java.lang.String mboundView5SubsidyCouponTip = null;
        com.galnelix.app.data.bean.PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean item = mItem;
        java.lang.String couponInfoCouponPrice = null;
        java.lang.String couponInfoCouponInfo = null;
        java.lang.String couponInfoMerchantIcon = null;
        java.lang.String couponInfoMerchantName = null;
        // When the item is null, this default of 0 is kept, so the tip is still formatted rather
        // than skipped.
        int couponInfoCouponProductCount = 0;

        // Either dirty bit recomputes all values. For example, setItem(null) gives flags of 0x1,
        // all strings stay null and the count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.couponInfo
                    couponInfoCouponInfo = item.getCouponInfo();
                    // read item.couponPrice
                    couponInfoCouponPrice = item.getCouponPrice();
                    // read item.couponProductCount
                    couponInfoCouponProductCount = item.getCouponProductCount();
                    // read item.merchantName
                    couponInfoMerchantName = item.getMerchantName();
                    // read item.merchantIcon
                    couponInfoMerchantIcon = item.getMerchantIcon();
                }


                // read @string/subsidy_coupon_tip
                mboundView5SubsidyCouponTip = java.lang.String.format(this.mboundView5.getResources().getString(R.string.subsidy_coupon_tip), couponInfoCouponProductCount);
        }
        // The same 0x3 mask guards the writes, so views change exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponInfoMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponInfoCouponInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5SubsidyCouponTip);
            // The third argument is passed as null on every call, so only the coupon price varies
            // between bindings.
            ImageAndPriceBindingAdapter.setPrice(this.tvPrice, couponInfoCouponPrice, null);
            // Apart from the view and the icon URL, every argument here is a fixed constant on
            // each call.
            ImageAndPriceBindingAdapter.loadImage(this.vIcon, couponInfoMerchantIcon, null, 0.0f, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
