/*
 * Concrete binding for the comment image cell. setImageUrl, or setVariable with id 3, stores the
 * URL, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the URL and passes it
 * to ImageAndPriceBindingAdapter.loadImage for ivPic. invalidateAll sets bit 0x2 instead, so the
 * first bind and any forced rebind also load the image. The flag word is read and cleared under
 * the object lock, so a setter that races with a bind either lands before the snapshot or after
 * the clear and is never lost.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemProductCommentImageViewBindingImpl extends ItemProductCommentImageViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only views without a binding expression are listed here by id. Slot 0 (root) and slot 1
        // (ivPic) are matched by their tags, which the constructor clears.
        viewIdMap.put(R.id.fl_total, 2);
        viewIdMap.put(R.id.tv_total, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: image url changed, 0x2: full rebind
    public long dirtyFlags = -1L;

    public ItemProductCommentImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ItemProductCommentImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, kept apart from the variable bit 0x1; executeBindings tests
            // both through the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the layout's bound variable
        if (3 == variableId) {
            // A non-String value throws ClassCastException at this cast; null passes through as a
            // cleared URL.
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String Data) {
        this.mImageUrl = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) informs property observers; the view itself only changes when
        // the requested rebind runs executeBindings.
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
            // The snapshot and clear happen under one lock, so a setter called during binding sets
            // fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the constructor leaves the flags at 0x2, and setImageUrl then ORs in 0x1 to
            // give 0x3. Since 0x3 & 0x3 is non-zero, loadImage runs once with the latest URL; a
            // null URL is passed through unchanged.
            ImageAndPriceBindingAdapter.loadImage(this.ivPic, imageUrl, null, 4.0f, false);
        }
    }
}
