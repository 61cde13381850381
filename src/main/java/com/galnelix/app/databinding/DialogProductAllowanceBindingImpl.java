/*
 * Maps the inflated product-allowance dialog onto the typed view fields of
 * DialogProductAllowanceBinding, which include image views, layout containers, a RecyclerView,
 * AppCompat text views and SubsidyAmountTextView instances. The public constructor asks
 * mapBindings for an 18-slot array keyed by sViewsWithIds. The private constructor casts slots 1
 * to 17 into the superclass, keeps slot 0 as the root LinearLayout and clears that root's tag.
 * After construction, the only state that changes is mDirtyFlags: invalidateAll sets it to 1,
 * executeBindings sets it to 0, and hasPendingBindings reads it under the same lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class DialogProductAllowanceBindingImpl extends DialogProductAllowanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns slots 1 to 17 in this order, and the private constructor reads bindings[1] to
        // bindings[17] in the same sequence. Adding an id means renumbering both lists and raising
        // the count of 18.
        sViewsWithIds.put(R.id.iv_allow_state, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.iv_subsidy_arrow, 3);
        sViewsWithIds.put(R.id.lin_allow, 4);
        sViewsWithIds.put(R.id.lin_allowance_detail, 5);
        sViewsWithIds.put(R.id.lin_subsidy, 6);
        sViewsWithIds.put(R.id.rv_allowance, 7);
        sViewsWithIds.put(R.id.tv_allow_name, 8);
        sViewsWithIds.put(R.id.tv_allowance_more, 9);
        sViewsWithIds.put(R.id.tv_apv_price, 10);
        sViewsWithIds.put(R.id.tv_apv_price_reduce, 11);
        sViewsWithIds.put(R.id.tv_apv_price_reduce_desc, 12);
        sViewsWithIds.put(R.id.tv_area_price1, 13);
        sViewsWithIds.put(R.id.tv_area_price2, 14);
        sViewsWithIds.put(R.id.tv_area_price3, 15);
        sViewsWithIds.put(R.id.tv_area_price4, 16);
        sViewsWithIds.put(R.id.tv_detail, 17);
    }
    /**
     * The root LinearLayout taken from slot 0; within this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogProductAllowanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = the root in slot 0 plus the 17 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogProductAllowanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout. For example, slots 10, 11
        // and 13 to 16 must hold SubsidyAmountTextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[10]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[13]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[14]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[15]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass outside the lock; that pass calls executeBindings, which resets the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of the 17 views takes a bound value, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
