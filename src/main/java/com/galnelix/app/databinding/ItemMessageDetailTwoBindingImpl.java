/*
 * Finds the eight id'd views of item_message_detail_two in one pass over the inflated tree and
 * passes them to the abstract binding: two ImageViews, five TextViews and a plain View. A dirty
 * flag is the only state. Construction sets it and requests a rebind, and executeBindings clears
 * it without touching any view, because there are no variables or observed fields.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_message_detail_two with no variables.
 */
public class ItemMessageDetailTwoBindingImpl extends ItemMessageDetailTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the superclass constructor's argument order. The casts below throw
        // ClassCastException if a slot holds another type, for example if slot 1 were not an
        // ImageView.
        sViewsWithIds.put(com.galnelix.app.R.id.iv_img, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_is_has_jump, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_call_kefu, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tvContent, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_jump_text, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_time, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tvTitle, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.view_ishasjump, 8);
    }

    public ItemMessageDetailTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageDetailTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every change, because the local field count given to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones value; the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
