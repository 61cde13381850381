/*
 * Writes an SkuAddressInfo's title and content into tvTitle and tvContent. mapBindings fills a
 * 4-slot array: iv_address goes into slot 3 by id, the two TextViews go into slots 1 and 2 through
 * their layout binding tags, and the root goes into slot 0. Two dirty bits share mDirtyFlags under
 * the object's lock: 0x1 is set by setData and 0x2 by invalidateAll. executeBindings takes a
 * snapshot of the bits, clears them, reads the title and content only when Data is non-null, and
 * passes both strings to TextViewBindingAdapter.setText.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import sku.SkuAddressInfo;

public class ItemSkuAddressViewBindingImpl extends ItemSkuAddressViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_address is listed because the two TextViews are found by their binding tags; it
        // takes slot 3 after them.
        sViewsWithIds.put(R.id.iv_address, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSkuAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is the root, tvTitle in slot 1, tvContent in slot 2 and ivAddress in slot
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSkuAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these TextViews, so only the views
        // remain.
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2, the full-invalidation bit, so the 0x3 mask in executeBindings fires
                // even when setData has never run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id of Data
        if (3 == variableId) {
            setData((SkuAddressInfo) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SkuAddressInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so calling setData before the first pass still keeps the
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 3 before the views are refreshed.
        notifyPropertyChanged(3);
        // The update is deferred: the views change on the next scheduled pass or on
        // executePendingBindings, not inside setData.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setData arriving while this
            // pass runs sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataTitle = null;
        java.lang.String DataContent = null;
        SkuAddressInfo Data = mData;

        // After only setData, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1; after construction it is
        // 0x2, and 0x2 & 0x3 = 0x2. Either bit leads to the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null Data both strings stay null, and both TextViews are handed null.
                if (Data != null) {
                    // read Data.title
                    DataTitle = Data.getTitle();
                    // read Data.content
                    DataContent = Data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, DataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, DataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
