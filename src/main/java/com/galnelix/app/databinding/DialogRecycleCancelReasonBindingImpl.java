/*
 * Concrete binding for the cancel-reason dialog. mapBindings collects the root and four views that
 * have ids, and the constructor passes the views to the parent class. A single dirty-flag word
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view. setVariable and setClick only store the callback.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRecycleCancelReasonBindingImpl extends DialogRecycleCancelReasonBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings slot from 1 to 4, because slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_cancel, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_content, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_confirm, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogRecycleCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes follow sViewsWithIds. For example, tvConfirm comes from slot 4 and tvTitle from slot
     * 1, even though tvTitle is the last argument.
     */
    public DialogRecycleCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag, then sets this binding as the tag of root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so a new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings.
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
        // Only variable id 2 is accepted, and any other id returns false; a value of another type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.recycle.dialog.RecycleAddressAddDialog.AddressCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.recycle.dialog.RecycleAddressAddDialog.AddressCallback Click) {
        // Stores the reference that getClick returns; this method sets no dirty bit and requests
        // no rebind.
        this.mClick = Click;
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
        // Clears the flags under the lock, which makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
