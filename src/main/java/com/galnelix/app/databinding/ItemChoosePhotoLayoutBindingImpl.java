/*
 * Loads a photo into ivPhoto from a ChoosePhotoBean and routes clicks on the root to a
 * BaseAdapterItemCall, tracking changes with dirty bits in mDirtyFlags. Each setter ORs its own
 * bit under the object's lock and requests a rebind, and invalidateAll sets only the full-refresh
 * bit. executeBindings copies and clears the bits, chooses the image source from data.photoType
 * and passes it to BindingAdapters2.loadImage. On a full refresh it also installs the click
 * listener. Clicks pass through ClickListenerAdapter to _internalCallbackOnClick, which reads the
 * fields at click time, so new position and itemCall values need no rebind to take effect.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ItemChoosePhotoLayoutBindingImpl extends ItemChoosePhotoLayoutBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_delete has an id entry, at slot 2; slot 0 is the root and slot 1 the photo view,
        // both filled without one and untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public ItemChoosePhotoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChoosePhotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener per binding; the source id 1 it reports back is not used by
        // _internalCallbackOnClick.
        mCallback110 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it matches the 0xc mask that reloads the image and
                // also the check that installs the click listener.
                mDirtyFlags = 0x8L;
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
        // Ids 29, 23 and 9 are position, itemCall and data; any other id returns false.
        if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setItemCall((com.live.module.core.base.adapter.BaseAdapterItemCall) variable);
        }
        else if (9 == variableId) {
            setData((com.galnelix.app.ui.yunvip.data.ChoosePhotoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.ui.yunvip.data.ChoosePhotoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 marks data dirty; only this bit and 0x8 make executeBindings reload the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemCall(@Nullable com.live.module.core.base.adapter.BaseAdapterItemCall ItemCall) {
        this.mItemCall = ItemCall;
        synchronized(this) {
            // executeBindings never tests 0x2; the click handler reads mItemCall directly, so this
            // rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is likewise never tested in executeBindings; the position is read only when
            // a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.yunvip.data.ChoosePhotoBean data = mData;
        // data.photoType
        int dataPhotoType = 0;
        // data.bitmap
        java.lang.Object dataBitmap = null;
        // data.photoDrawable
        int dataPhotoDrawable = 0;
        // data.photoType == 1
        boolean dataPhotoTypeEq1 = false;

        // Runs when data or the full refresh is dirty. With null data, photoType stays 0, which is
        // not 1, so the drawable path is taken.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                        // read data.photoType
                        dataPhotoType = data.getPhotoType();
                }

                // read data.photoType == 1
                dataPhotoTypeEq1 = (dataPhotoType) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPhotoTypeEq1) {
                        // 0x20 and 0x10 are set only in this local copy, telling the next steps
                        // which field to read: the bitmap for type 1, the drawable otherwise.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.Object dataPhotoTypeEq1DataBitmapDataPhotoDrawable = null;
        // Example: photoType 2 sets 0x10 and reads getPhotoDrawable(); with null data the value
        // stays 0.
        if ((dirtyFlags & 0x10L) != 0) {
                if (data != null) {
                    // read data.photoDrawable
                    dataPhotoDrawable = data.getPhotoDrawable();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    // read data.bitmap
                    dataBitmap = data.getBitmap();
                }
        }
        // Boxes the chosen value into an Object, the bitmap for type 1 or an Integer drawable
        // value otherwise, and loadImage receives that object.
        if ((dirtyFlags & 0xcL) != 0) {
                // read data.photoType == 1 ? data.bitmap : data.photoDrawable
                dataPhotoTypeEq1DataBitmapDataPhotoDrawable = ((dataPhotoTypeEq1) ? ((java.lang.Object)(dataBitmap)) : ((java.lang.Object)(dataPhotoDrawable)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.ivPhoto, dataPhotoTypeEq1DataBitmapDataPhotoDrawable);
        }
        // The listener only needs installing on a full refresh because mCallback110 is final.
        if ((dirtyFlags & 0x8L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView0, mCallback110);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time without the lock, so the most recently set values are used
        // even before a rebind runs.
        java.lang.Integer position = mPosition;
        com.live.module.core.base.adapter.BaseAdapterItemCall itemCall = mItemCall;
        boolean itemCallJavaLangObjectNull = false;
        com.galnelix.app.ui.yunvip.data.ChoosePhotoBean data = mData;

        // A null itemCall makes the click do nothing; data and position may be null and are passed
        // through.
        itemCallJavaLangObjectNull = (itemCall) != (null);
        if (itemCallJavaLangObjectNull) {
            itemCall.clickItemCall(data, position);
        }
    }
    /**
     * Replaced with 0x8 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemCall
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.photoType == 1 ? data.bitmap : data.photoDrawable
        flag 5 (0x20L): data.photoType == 1 ? data.bitmap : data.photoDrawable
    flag mapping end*/
}
