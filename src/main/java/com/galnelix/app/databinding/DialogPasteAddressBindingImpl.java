/*
 * Binds the paste-address dialog's layout, whose root is a RelativeLayout, to typed view
 * references. mapBindings fills a five-slot array in one pass over the tree, and the private
 * constructor hands the casted slots to the base class. A dirty flag tracks a pending rebind, and
 * executeBindings only clears it because no data is bound.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPasteAddressBindingImpl extends DialogPasteAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, and slots 1 to 4 receive the title, content list,
        // cancel text and confirm text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.list_content, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_confirm, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at -1 so a rebind is pending from the start. invalidateAll sets it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogPasteAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPasteAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list first, so the arguments come from slots 2, 3, 4 and
        // then 1 rather than in slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a RelativeLayout, unlike the ConstraintLayout roots of the other
        // dialogs, so this cast must match the layout's root element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
}
