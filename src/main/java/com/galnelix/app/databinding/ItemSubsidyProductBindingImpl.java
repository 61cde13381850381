/*
 * Binds the subsidy product item layout: a static table assigns five view ids to slots in a
 * bindings array, the public constructor fills that array through mapBindings, and the private
 * constructor passes its entries to the superclass as one RecyclerView and four TextViews. An item
 * given through setItem or setVariable is only stored. It marks nothing dirty, and executeBindings
 * only clears the flags, so no view is changed from the item in this class. Dirty state is kept in
 * mDirtyFlags, and every read or write of it synchronizes on this.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;

public class ItemSubsidyProductBindingImpl extends ItemSubsidyProductBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root ConstraintLayout, so the mapped views take slots 1 to 5.
        // This is why the array size passed to mapBindings is 6.
        sViewsWithIds.put(R.id.tv_prod_name, 1);
        sViewsWithIds.put(R.id.rv_product, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_desc_bottom, 5);
    }
    /**
     * Starts with all bits set (-1). The constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSubsidyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubsidyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are registered, so onFieldChange never has work
        // to do. The views are passed in the superclass's parameter order, which takes slots 2, 4,
        // 5, 3 and then 1, not in slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
        // Only variable id 22 is accepted. For any other id the method returns false, so the
        // caller knows the value was not taken.
        if (22 == variableId) {
            setItem((OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean Item) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mItem = Item;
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
