/*
 * Concrete binding for the recycle address dialog. mapBindings collects the root and eleven views
 * that have ids into an array, and the constructor passes the views to the parent class in the
 * parent's parameter order. One dirty-flag word records pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view. setVariable and setClick only store the callback reference.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRecycleAddressBindingImpl extends DialogRecycleAddressBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * slots run from 1 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_cancel, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_user, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.et_name, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_phone, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.et_phone, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_address, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_address1, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.et_address2, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_address_detail, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_save_use, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogRecycleAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root slot plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes follow sViewsWithIds, not the parameter order. For example, etAddress2 is the
     * first argument but comes from slot 9 because R.id.et_address2 was put with 9; a wrong index
     * would cast a different view.
     */
    public DialogRecycleAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag sets this binding as the tag of root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2, so hasPendingBindings
        // is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that hasPendingBindings and executeBindings use for the flags.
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
        // Only variable id 2 is accepted, and any other id returns false; a value that is not an
        // AddressCallback fails the cast with ClassCastException.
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
        synchronized(this) {
            // Clears all dirty bits under the lock, which makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
