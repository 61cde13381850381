/*
 * Concrete binding for the activity_mine_invoice layout that finds its views by id and does
 * nothing else with them. The constructor maps four slots, passes the tab layout, title bar and
 * ViewPager2 to the base class and calls invalidateAll. The setters only store their values, and
 * executeBindings only clears the dirty flags, so no view is ever updated from the view model or
 * the click handler here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityMineInvoiceBindingImpl extends ActivityMineInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; these ids fill slots 1 to 3, which the second
        // constructor casts in its super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPage2, 3);
    }
    @NonNull
    public final LinearLayout mRoot;

    public ActivityMineInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMineInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order (2, 1, 3) follows the base constructor's parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.galnelix.app.widget.TitleBarView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Narrows the flags from all ones to 0x4 and requests a rebind; executeBindings answers it
        // by clearing them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 2 select the view model and click setters, and any other id returns false; a
        // value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.SubsidyStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.SubsidyStates Vm) {
        this.mViewModel = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity.BackHandler Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every flag under the lock without reading it; after this, hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows this to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
