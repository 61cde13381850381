/*
 * Builds the shop info binding by locating the root and its eight id-bearing children, then
 * passing them to the superclass in its parameter order. There are no variables or observed
 * fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a flag and never touches a view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.order.prepare.widget.NumberStepperView;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;
import com.live.module.core.view.roundimg.RoundImageView;

public class ItemOrderShopInfoViewBindingImpl extends ItemOrderShopInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a fixed slot in the bindings array. Slot 0 is reserved for the
        // root, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_shop_img, 1);
        sViewsWithIds.put(R.id.tv_order_shop_name, 2);
        sViewsWithIds.put(R.id.tv_order_shop_info, 3);
        sViewsWithIds.put(R.id.tv_offline_self_pick_up, 4);
        sViewsWithIds.put(R.id.tv_order_shop_tag, 5);
        sViewsWithIds.put(R.id.barrier_bottom_tags, 6);
        sViewsWithIds.put(R.id.tv_order_shop_price, 7);
        sViewsWithIds.put(R.id.nsv_shop_number, 8);
    }

    public ItemOrderShopInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderShopInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each cast picks its slot by index. For
        // example, the Barrier is the first parameter but sits in slot 6, and the root
        // ConstraintLayout is slot 0.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (NumberStepperView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (SubsidyAmountTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        // The root is identified by its tag during mapBindings; clearing it here comes before
        // setRootTag records this binding on the root.
        this.clOrderShopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
