/*
 * Concrete binding for dialog_delivery_address. It maps the root and two id'd views, passes the
 * manage text and the recycler to the parent, and wires the address listener directly in
 * setAddress rather than through executeBindings. setVariable routes the address variable id to
 * setAddress. The dirty flag word only records that a rebind was requested, and it is cleared when
 * bindings execute.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_delivery_address: the address listener gets the clicks on the manage text.
 */
public class DialogDeliveryAddressBindingImpl extends DialogDeliveryAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_manage, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_address, 2);
    }

    public DialogDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, and a value of another type makes the cast throw
        // ClassCastException.
        if (com.galnelix.app.BR.address == variableId) {
            setAddress((listener.AddressClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable listener.AddressClickListener address) {
        // Takes effect at once, with no flag set and no rebind requested. Each call replaces the
        // previous click listener, and passing null removes it, so a later click does nothing.
        this.mAddress = address;
        // The manage text switches the list between picking and managing.
        this.tvManage.setOnClickListener(address == null ? null : v -> address.onManageClick());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
