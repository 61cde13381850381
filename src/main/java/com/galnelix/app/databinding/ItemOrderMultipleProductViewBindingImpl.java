/*
 * Implements one product cell. The constructor takes the root ConstraintLayout and the ImageView
 * from mapBindings, then invalidateAll schedules a first pass. setProductInfoBean, or setVariable
 * with id 3, stores the bean and sets dirty bit 0x1. executeBindings snapshots and clears
 * mDirtyFlags under the lock and, for either bit, loads the bean's image url into productImage. A
 * null bean still triggers the load call, with a null url.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.data.bean.PreOrderBean;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderMultipleProductViewBindingImpl extends ItemOrderMultipleProductViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderMultipleProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the root at 0 and the image at 1. No id map is given, so only views
        // the layout binds are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOrderMultipleProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags on the image and on the root, the two views this class holds.
        this.productImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass right away, so loadImage runs once even if no bean ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit, but both bits cause the same image
                // load.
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
            // The cast throws ClassCastException if a value of another type is passed for id 3.
            setProductInfoBean((PreOrderBean.OrderMerInfo.OrderProductInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfoBean(@Nullable PreOrderBean.OrderMerInfo.OrderProductInfoListBean productInfoBean) {
        this.productInfoBean = productInfoBean;
        synchronized(this) {
            // Adds bit 0x1. For example, a fresh cell with 0x2 becomes 0x3, which still produces
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is queued. The image itself is written in
        // executeBindings.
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
        // Snapshots and clears in one locked step, so a bean set during the pass dirties the flags
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productImageUrl = null;
        com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo.OrderProductInfoListBean productInfoBean = this.productInfoBean;

        // Either bit leads to the same read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, the url stays null.
                if (productInfoBean != null) {
                    // read productInfoBean.image
                    productImageUrl = productInfoBean.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes 6.0f where the center-menu and coupon cells pass 0.0f; the other arguments
            // match theirs.
            ImageAndPriceBindingAdapter.loadImage(this.productImage, productImageUrl, null, 6.0f, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
