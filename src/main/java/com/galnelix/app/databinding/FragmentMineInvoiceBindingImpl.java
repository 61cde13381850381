/*
 * Binds the invoice list layout to a states object and a type handler. The root RelativeLayout
 * holds a refresh layout, a RecyclerView and an ErrorView. The constructor places the views in a
 * four-slot array, hands them to the parent, then marks the binding dirty and asks for a rebind.
 * Both variables are only stored: neither setter touches the dirty flags, and executeBindings just
 * clears them, so no view here reads either variable.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class FragmentMineInvoiceBindingImpl extends FragmentMineInvoiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id is tied to its slot in the bindings array. Slot 0 belongs to the root
        // view, so these three ids fill slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.error_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMineInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 counts the root plus the three id-mapped views; the second constructor reads
        // exactly slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMineInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x4 under the lock makes hasPendingBindings report true
                // until executeBindings clears them.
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
        // Ids 9 and 2 are the only ones accepted. Any other id leaves variableSet false, so the
        // caller learns this binding has no such variable.
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.mine.invoice.InvoiceFragment.InvoiceStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.invoice.InvoiceFragment.TypeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.mine.invoice.InvoiceFragment.InvoiceStates Vm) {
        this.mStates = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.invoice.InvoiceFragment.TypeHandler Click) {
        this.mClick = Click;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
