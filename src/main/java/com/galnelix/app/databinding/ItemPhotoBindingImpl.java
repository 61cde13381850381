/*
 * Concrete binding for the photo row. It maps three views, tracks a two-bit dirty mask and, in
 * executeBindings, reads the path from the bound PhotoItemBean and hands it to the image loader.
 * setPhotoItem and invalidateAll only set bits and request a rebind. The bind pass takes and
 * clears the mask under the object lock before reading the bean. The position TextView is mapped
 * but never written here, so its text is up to the caller.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemPhotoBindingImpl extends ItemPhotoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_pos is looked up by id, at slot 2. Slot 1, the image, is the one view this
        // binding writes to.
        sViewsWithIds.put(R.id.tv_pos, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1, position text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it falls inside the 0x3 mask checked in
                // executeBindings.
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
        // Id 5 is the only accepted variable and matches the notifyPropertyChanged id in
        // setPhotoItem. Any other id returns false.
        if (5 == variableId) {
            setPhotoItem((com.galnelix.app.data.bean.PhotoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoItem(@Nullable com.galnelix.app.data.bean.PhotoItemBean ItemPhoto) {
        this.photoItem = ItemPhoto;
        synchronized(this) {
            // Marks just the photoItem bit, and the image reloads on the next bind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means a concurrent setPhotoItem leaves a new bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoItemPath = null;
        com.galnelix.app.data.bean.PhotoItemBean photoItem = this.photoItem;

        // Either the photoItem bit or the full-invalidate bit triggers reading the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, photoItemPath stays null and that null still goes to the
                // loader.
                if (photoItem != null) {
                    // read photoItem.path
                    photoItemPath = photoItem.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets the path with a null third argument, 0.0f and false. Unlike the order
            // row, which passes 6.0f, this call uses 0.0f.
            ImageAndPriceBindingAdapter.loadImage(this.image, photoItemPath, null, 0.0f, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
