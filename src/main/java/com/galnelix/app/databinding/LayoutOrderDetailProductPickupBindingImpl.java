/*
 * Concrete binding for the pickup product layout. It finds the eleven identified views plus the
 * root in one pass over the inflated tree and hands them to the parent constructor in the order
 * that constructor declares. A long of dirty flags, guarded by the instance lock, records whether
 * a bind pass is pending; invalidateAll sets it and executeBindings clears it. The item is stored
 * by setItem, but no view is written from it here, so a bind pass only clears the flags.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class LayoutOrderDetailProductPickupBindingImpl extends LayoutOrderDetailProductPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots
        // run 1 to 11 and the array has the 12 entries given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.rv_product, 4);
        sViewsWithIds.put(R.id.fl_product_info, 5);
        sViewsWithIds.put(R.id.rv_product_more, 6);
        sViewsWithIds.put(R.id.ll_total_items, 7);
        sViewsWithIds.put(R.id.tv_total_num, 8);
        sViewsWithIds.put(R.id.llActual, 9);
        sViewsWithIds.put(R.id.tvMoneyTitle, 10);
        sViewsWithIds.put(R.id.tvDepositNumber1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailProductPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailProductPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must agree with the id table: fl_product_info is put at 5, so bindings[5]
        // becomes the first view argument, flProductInfo.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // bind call on the same view can find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit mapped to null in the table below. It marks a full rebind rather
                // than an item change.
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
        // 22 is the only id accepted. Any other id leaves the binding unchanged and returns false.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailProductItem Item) {
        // Only stores the value; no dirty bit is raised and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads mItem here, so a pass just marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
