/*
 * Loads a product bean's image string into the single ImageView that forms this row's root.
 * setItem or invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them under synchronized(this) and, when bit 0x1 or 0x2 is set,
 * passes the image string to loadRoundImage.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderSubsidyImgBindingImpl extends ItemOrderSubsidyImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView ivImage;

    public ItemOrderSubsidyImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table, and the bindings array has one slot, slot 0, which holds the root
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderSubsidyImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up because the base class declares no view fields.
        super(bindingComponent, root, 0
            );
        this.ivImage = (android.widget.ImageView) bindings[0];
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the first pass loads the image even before any item is set.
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
        // Variable id 22 is the only one accepted; other ids return false.
        if (22 == variableId) {
            setItem((com.galnelix.app.data.bean.OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galnelix.app.data.bean.OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // notifyPropertyChanged and requestRebind follow, so the image is loaded on the next
            // binding pass and not here.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing inside the lock lets a setItem during the pass schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.data.bean.OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            java.lang.String itemImage = null;
            if((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemImage null, and null is still passed to the image loader.
                if(item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
                }
            if ((dirtyFlags & 0x3L) != 0) {

                // The image string goes in with null and the fixed values 6.0f and false as the
                // other arguments.
                ImageAndPriceBindingAdapter.loadRoundImage(this.ivImage, itemImage, null, 6.0f, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
