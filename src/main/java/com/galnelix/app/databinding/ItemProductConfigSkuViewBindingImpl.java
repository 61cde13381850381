/*
 * Binds one SKU row, a LinearLayout root holding an ImageView and a TextView, from a
 * ProductDetails.ProductValueBean. setProductValue, or setVariable with id 3, stores the bean,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the object lock and, when either bit is set, sends the bean's
 * image to ivImage and its sku to tvSkuName.
 */
package com.galnelix.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.data.bean.ProductDetails;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemProductConfigSkuViewBindingImpl extends ItemProductConfigSkuViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 means a new product value and 0x2 a
     * full refresh. Zero means nothing is pending, so hasPendingBindings returns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductConfigSkuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The bindings array has three slots: 0 for the root layout, 1 for the image and 2 for the
        // SKU text, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemProductConfigSkuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkuName.setTag(null);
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing. A
        // non-null object of the wrong type fails the cast.
        if (3 == variableId) {
            setProductValue((ProductDetails.ProductValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductValue(@Nullable ProductDetails.ProductValueBean Data) {
        this.mProductValue = Data;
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
            // Copying and zeroing the flags inside the lock means a setter called during binding
            // sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productValueImage = null;
        java.lang.String productValueSku = null;
        com.galnelix.app.data.bean.ProductDetails.ProductValueBean productValue = mProductValue;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves image and sku null, and those nulls are still passed to both
                // views below.
                if (productValue != null) {
                    // read productValue.image
                    productValueImage = productValue.getImage();
                    // read productValue.sku
                    productValueSku = productValue.getSku();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAndPriceBindingAdapter.loadImage(this.ivImage, productValueImage, null, 0.0f, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuName, productValueSku);
        }
    }
}
