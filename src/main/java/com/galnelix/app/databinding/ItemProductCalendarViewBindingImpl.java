/*
 * Concrete binding for the product calendar item layout. mapBindings fills a four-slot array with
 * the root LinearLayout (0), the title text (1), the date text (2) and the product RecyclerView
 * (3). The constructor hands slots 3, 2 and 1 to the parent. No variables are bound, so the single
 * dirty bit only reports a pending state and executeBindings resets it. Callers set any text or
 * adapter directly on the exposed views.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemProductCalendarViewBindingImpl extends ItemProductCalendarViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The values are slots in the bindings array, with slot 0 kept for the root, hence the
        // size 4 given to mapBindings.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_date, 2);
        viewIdMap.put(R.id.rv_product, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemProductCalendarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ItemProductCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parent-constructor order: list, then date, then title, which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping, so the root carries only the binding tag set by
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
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
            // Only clears the pending state, because no view here depends on a variable.
            dirtyFlags = 0;
        }
    }
}
