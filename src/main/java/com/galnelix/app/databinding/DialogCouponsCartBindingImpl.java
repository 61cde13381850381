/*
 * Concrete binding for dialog_coupons_cart. It gathers fourteen id-bearing views under a
 * ConstraintLayout root and passes them, cast to their declared classes, to the superclass.
 * Nothing is bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * read mDirtyFlags, always under synchronized(this).
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class DialogCouponsCartBindingImpl extends DialogCouponsCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen ids fill slots 1 to 14 after the root at slot 0, which matches the size 15
        // given to mapBindings. Adding a view means adding an entry here and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_select, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_select, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.lin_delete, 5);
        sViewsWithIds.put(R.id.rv_cart, 6);
        sViewsWithIds.put(R.id.iv_cart, 7);
        sViewsWithIds.put(R.id.tv_all_number, 8);
        sViewsWithIds.put(R.id.lin_subsidy, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.iv_subsidy_state, 11);
        sViewsWithIds.put(R.id.tv_dicount_tip1, 12);
        sViewsWithIds.put(R.id.tv_discount_price, 13);
        sViewsWithIds.put(R.id.tv_pay, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogCouponsCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogCouponsCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the map above, not from parameter order: relSelect is 1, ivSelect 2,
        // tvSelect 3, tvTotal 4 and tvPay 14.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs; that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so repeated calls merge into one
        // pass.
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
        // The constructor passes 0 local fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which leaves hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, 0x1L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
