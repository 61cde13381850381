/*
 * Fills a three-image comment row. setImages or setVariable stores a Triple of image URLs and
 * marks it dirty, and executeBindings later hands each element to
 * ImageAndPriceBindingAdapter.loadImage for its ImageView. mDirtyFlags is the shared state:
 * setters set bits under the object's lock, hasPendingBindings reports any set bit, and
 * executeBindings snapshots and clears the bits before touching views. The constructor ends with
 * invalidateAll, so the first pass runs even if no Triple is ever set, loading null into all three
 * views. fl_total and tv_total are only located by id and are not written by this class.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

/**
 * Binds a Triple of three image URLs to ivImage1, ivImage2 and ivImage3, in that order: first, second
 * and third.
 */
public class ItemCommentListImage3BindingImpl extends ItemCommentListImage3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slots in the
        // bindings array: fl_total to 4 and tv_total to 5. Slots 0 to 3 hold the tagged root and
        // image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_total, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentListImage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the image views, and 4 and 5 are the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCommentListImage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The view arguments must follow the base constructor's order: frame
        // layout, three images, then the text view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // These tags were the markers that mapBindings used to find the views, so they are cleared
        // once the views are captured.
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass; without it the images would stay unloaded until setImages is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit. The update branches test
                // 0x3, so either bit causes the same full refresh.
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
        // Only id 3 is accepted, and setImages notifies with the same id. Any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setImages((kotlin.Triple<java.lang.String, java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImages(@Nullable kotlin.Triple<java.lang.String, java.lang.String, java.lang.String> Data) {
        // Null is accepted and makes the next pass load null into all three views.
        this.mImages = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable dispatches on.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass cost one refresh.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setImages during this pass sets its bit again and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fData1 = null;
        java.lang.String fData2 = null;
        java.lang.String fData3 = null;
        // The field is read once, so the whole pass uses a single Triple.
        kotlin.Triple<java.lang.String, java.lang.String, java.lang.String> data = this.mImages;

        // The mask 0x3 covers both the data bit and the full-rebind bit. For example, after the
        // constructor the flags are 0x2 and this branch still runs.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                fData1 = data.getFirst();
                fData3 = data.getThird();
                fData2 = data.getSecond();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs when a URL is null, so loadImage receives null for a missing Triple
            // or element.
            ImageAndPriceBindingAdapter.loadImage(this.ivImage1, fData1, null, 0f, false);
            ImageAndPriceBindingAdapter.loadImage(this.ivImage2, fData2, null, 0f, false);
            ImageAndPriceBindingAdapter.loadImage(this.ivImage3, fData3, null, 0f, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0x1: data changed
       bit 0x2: full rebind requested */
}
