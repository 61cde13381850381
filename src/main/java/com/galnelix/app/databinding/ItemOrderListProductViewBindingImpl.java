/*
 * Binds one OrderInfoListBean to a product row: its image, name, SKU, price, a tag strip and a
 * formatted pay count. setData or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads each getter once,
 * then pushes every value into the views through the binding adapters. Bit 0x1 means the data
 * changed and bit 0x2 means a full refresh, and either one triggers the whole update. The status
 * text view is only looked up by ID and is never written here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderListProductViewBindingImpl extends ItemOrderListProductViewBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_status is found by its ID rather than by a binding tag and goes to slot 7, after the
        // root and the six tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings is true at once and the first
     * executeBindings updates all views even before setData: -1L & 0x3L = 0x3L.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderListProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderListProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags that were left on each expression-bound view once it has been
        // mapped to its field.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSku.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops a pending 0x1; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // Only variable id 9 is accepted; any other id returns false and leaves mData
            // unchanged, and a value of another type throws ClassCastException on this cast.
            setData((com.galnelix.app.data.bean.OrderListBean.ListBean.OrderInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.OrderListBean.ListBean.OrderInfoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 9 matches the id accepted by setVariable; listeners are told before the views
        // change, which happens only when executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setData that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.galnelix.app.data.bean.OrderListBean.ListBean.OrderInfoListBean data = mData;
        java.lang.String dataGetImage = null;
        java.lang.String dataGetPrice = null;
        int dataGetPayNum = 0;
        java.lang.String dataGetProductName = null;
        java.lang.String dataGetSku = null;
        java.lang.String formatMboundView4ResourcesGetStringTotalOrderNumDataGetPayNum = null;
        java.util.List<com.galnelix.app.data.bean.ProductTagItemBean> dataGetLocationUnderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null and the pay count stays 0, and those values
                // are still passed on to the views.
                if (data != null) {
                    // read data.getImage()
                    dataGetImage = data.getImage();
                    // read data.getLocationUnderTitle()
                    dataGetLocationUnderTitle = data.getLocationUnderTitle();
                    // read data.getPayNum()
                    dataGetPayNum = data.getPayNum();
                    // read data.getProductName()
                    dataGetProductName = data.getProductName();
                    // read data.getSku()
                    dataGetSku = data.getSku();
                    // read data.getPrice()
                    dataGetPrice = data.getPrice();
                }


                // read String.format(@string/total_order_num, data.payNum)
                formatMboundView4ResourcesGetStringTotalOrderNumDataGetPayNum = java.lang.String.format(mboundView4.getResources().getString(R.string.total_order_num), dataGetPayNum);
        }
        // Uses the same mask as the read step, so no view is written until every getter has run.
        if ((dirtyFlags & 0x3L) != 0) {

            // The tail arguments null, 6f and false are fixed for every row.
            ImageAndPriceBindingAdapter.loadImage(this.ivImage, dataGetImage, null, 6f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatMboundView4ResourcesGetStringTotalOrderNumDataGetPayNum);
            ImageAndPriceBindingAdapter.setTags(this.mboundView6, dataGetLocationUnderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetProductName);
            ImageAndPriceBindingAdapter.setPrice(this.tvPrice, dataGetPrice, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSku, dataGetSku);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
