/*
 * Concrete binding for fragment_home_station. It finds the root and the sixteen id-bearing views
 * in one mapBindings pass over the inflated tree and hands them to the parent constructor. No
 * expressions are bound, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag
 * and calls requestRebind, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class FragmentHomeStationBindingImpl extends FragmentHomeStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, and slot 0 is kept for
     * the root. For example, R.id.rlMsg maps to 6, so bindings[6] becomes the rlMsg RelativeLayout
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLocation, 1);
        sViewsWithIds.put(R.id.rlSearch, 2);
        sViewsWithIds.put(R.id.ivScan, 3);
        sViewsWithIds.put(R.id.tbKeyword, 4);
        sViewsWithIds.put(R.id.view_search, 5);
        sViewsWithIds.put(R.id.rlMsg, 6);
        sViewsWithIds.put(R.id.ivMsg, 7);
        sViewsWithIds.put(R.id.countBadgeView, 8);
        sViewsWithIds.put(R.id.tvMsgTip, 9);
        sViewsWithIds.put(R.id.tvMsgTip1, 10);
        sViewsWithIds.put(R.id.rvClassList, 11);
        sViewsWithIds.put(R.id.linTypes, 12);
        sViewsWithIds.put(R.id.mRefresh, 13);
        sViewsWithIds.put(R.id.viewStart, 14);
        sViewsWithIds.put(R.id.viewDoing, 15);
        sViewsWithIds.put(R.id.rvSoldierList, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentHomeStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: index 0 for the root plus indexes 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast must match the
        // widget type the layout has at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.CountBadgeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.galnelix.app.widget.TextBanner) bindings[4]
            , (com.galnelix.app.widget.LinearTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.galnelix.app.widget.PingFangFiveTextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view lead back to this
        // binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first bind pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding sets, and any nonzero value counts as
                // pending.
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
        // No variables exist here, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock is the whole bind
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
