/*
 * Binds an address row: a ConstraintLayout root holds title and detail TextViews filled from an
 * Address, and a root click goes to the dialog's SubmitActionHandler. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * bits and writes only the views those bits cover. The click listener is built once in the
 * constructor and attached on the full-rebind pass. The handler itself is read at click time, so
 * swapping handlers needs no rebind.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubmitOrderAddressViewBindingImpl extends ItemSubmitOrderAddressViewBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_orientation carries no layout tag, so mapBindings finds it by id and stores it in slot
        // 3 of the 4-slot array.
        sViewsWithIds.put(com.galnelix.app.R.id.v_orientation, 3);
    }
    // dirty bits: 0x1 click handler, 0x2 data, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public ItemSubmitOrderAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root, the two tagged TextViews and the view found by the
        // v_orientation id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSubmitOrderAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Each tagged view's layout tag is cleared once mapBindings has matched it to its slot.
        this.addressDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new callback.ClickListenerAdapter(this, 1);
        // Queues a first full pass, so the listener is attached and both texts are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x4, which passes
                // both masks in executeBindings and so covers every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable was not applied
        // here; a value of the wrong type fails the cast.
        if (2 == variableId) {
            setDialogState((com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog.SubmitActionHandler) variable);
        }
        else if (3 == variableId) {
            setAddress((orderitem.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogState(@Nullable com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog.SubmitActionHandler Click) {
        this.mDialogState = Click;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings (0x6 and 0x4), so this alone
            // changes no view; the new handler is simply read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable orderitem.Address Data) {
        this.mAddress = Data;
        synchronized(this) {
            // Example: 0x2 & 0x6 is nonzero, so the next pass rewrites both texts; 0x2 & 0x4 is
            // zero, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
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
            // Reading and clearing under the lock means a setter running during binding sets fresh
            // bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        orderitem.Address data = mAddress;
        com.galnelix.app.data.bean.AddressBean dataAddress = null;
        java.lang.String dataAddressDetail = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null Address leaves the title, address and detail null, and a null address
                // bean leaves the detail null, so the matching TextViews get null text.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getAddress()
                    dataAddress = data.getAddress();
            }


                if (dataAddress != null) {
                    // read data.getAddress().getDetail()
                    dataAddressDetail = dataAddress.getDetail();
                }
        }
        // Only the full-rebind bit reattaches the listener; mCallback10 is final, so the same
        // instance is set each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetail, dataAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogState != null
        boolean dialogStateJavaLangObjectNull = false;
        // dialogState
        com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog.SubmitActionHandler dialogState = mDialogState;



        // mDialogState is copied to a local first, so the null check and the call see the same
        // handler even if setDialogState runs in between; with no handler, a click does nothing.
        dialogStateJavaLangObjectNull = (dialogState) != (null);
        if (dialogStateJavaLangObjectNull) {


            dialogState.chooseAddress();
        }
    }
}
