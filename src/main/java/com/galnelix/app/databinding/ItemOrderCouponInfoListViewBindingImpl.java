/*
 * Implements one coupon row. It receives its views from mapBindings, stores a coupon bean through
 * setCouponInfoBean, and derives three display values on each binding pass. The icon gets the
 * coupon icon url, the description gets the R.string.coupon_info format filled with name and info,
 * and the price view gets the short info followed by the price. mDirtyFlags, guarded by
 * synchronized(this), links the setter and invalidateAll to executeBindings, and either bit
 * triggers the full recompute.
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

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderCouponInfoListViewBindingImpl extends ItemOrderCouponInfoListViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_arrow is located by id alone and lands in slot 4, after the root at 0 and the bound
        // views at 1 to 3.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemOrderCouponInfoListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, icon 1, description 2, price 3, and arrow 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemOrderCouponInfoListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views this class writes have their tags cleared. arrowView is left
        // untouched.
        this.iconView.setTag(null);
        this.descView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 for a full refresh. It overwrites the setter's 0x1, but both bits lead
                // to the same work.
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
        // 3 is the id of the layout's data variable
        if (3 == variableId) {
            setCouponInfoBean((PreOrderBean.OrderCouponInfoListBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponInfoBean(@Nullable PreOrderBean.OrderCouponInfoListBean couponInfoBean) {
        this.couponInfoBean = couponInfoBean;
        synchronized(this) {
            // Adds bit 0x1 without clearing 0x2, so one pass serves both a pending invalidate and
            // the new bean.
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
        // Snapshots and clears under the lock, so a bean set during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponIconUrl = null;
        com.galnelix.app.data.bean.PreOrderBean.OrderCouponInfoListBean couponInfoBean = this.couponInfoBean;
        java.lang.String couponPrice = null;
        java.lang.String couponName = null;
        java.lang.String couponInfoShort = null;
        java.lang.String couponInfoText = null;
        java.lang.String couponInfo = null;

        // Runs for either bit, and reads the format string from resources again on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, all five reads are skipped and every value stays null, but the
                // lines below still run.
                if (couponInfoBean != null) {
                    // read couponInfoBean.couponInfoShort
                    couponInfoShort = couponInfoBean.getCouponInfoShort();
                    // read couponInfoBean.couponPrice
                    couponPrice = couponInfoBean.getCouponPrice();
                    // read couponInfoBean.couponName
                    couponName = couponInfoBean.getCouponName();
                    // read couponInfoBean.couponInfo
                    couponInfoText = couponInfoBean.getCouponInfo();
                    // read couponInfoBean.couponIcon
                    couponIconUrl = couponInfoBean.getCouponIcon();
                }


                // read couponInfoBean.couponInfoShort + couponInfoBean.couponPrice
                couponInfoShort = couponInfoShort + couponPrice;


                // read descView.getResources().getString(R.string.coupon_info)
                java.lang.String descViewAndroidStringCouponInfoDescView0ResourcesGetString1 = descView.getResources().getString(R.string.coupon_info);


                // read String.format(descView.getResources().getString(R.string.coupon_info), couponInfoBean.couponName, couponInfoBean.couponInfo)
                couponInfo = java.lang.String.format(descViewAndroidStringCouponInfoDescView0ResourcesGetString1, couponName, couponInfoText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAndPriceBindingAdapter.loadImage(this.iconView, couponIconUrl, null, 0.0f, false);
            // The formatted string goes to descView, and the joined short info and price go to
            // priceView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, couponInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, couponInfoShort);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
