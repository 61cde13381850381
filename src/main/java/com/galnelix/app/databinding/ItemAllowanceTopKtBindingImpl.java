/*
 * Concrete binding for item_allowance_top_kt. The constructor maps the inflated tree into an array
 * of five views, passes four of them to the abstract parent and keeps the root itself. The layout
 * declares no variables or observable fields, so the dirty-flag cycle is minimal: invalidateAll
 * sets one bit and requests a rebind, and executeBindings only clears the flags. Every read and
 * write of mDirtyFlags is synchronized on this instance.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;

public class ItemAllowanceTopKtBindingImpl extends ItemAllowanceTopKtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slot 0 kept for the root; for example
        // iv_tuijian maps to 4, so bindings[4] becomes ivTuijian.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_allowance, 1);
        sViewsWithIds.put(R.id.rv_allowance, 2);
        sViewsWithIds.put(R.id.view_error_allowance, 3);
        sViewsWithIds.put(R.id.iv_tuijian, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemAllowanceTopKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAllowanceTopKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ErrorView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used by this layout.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
