/*
 * Binds the logistics layout's root FrameLayout and its view stub. The stub is wrapped in a
 * ViewStubProxy that belongs to this binding, and executeBindings forwards each pass to the stub's
 * own binding once one exists. The item set here is kept for getItem but is not written to any
 * view.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;

public class LayoutOrderDetailLogisticsBindingImpl extends LayoutOrderDetailLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the stub has an id-to-slot entry. Slot 0 is the root, which gives the 2-slot array
        // built in the constructor.
        sViewsWithIds.put(com.galnelix.app.R.id.vs_logistics, 1);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutOrderDetailLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ViewStub, so the view with that id must be a ViewStub or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainingBinding links the proxy to this binding. The binding of the inflated stub
        // layout then belongs to this one, and executeBindings reaches it through getBinding().
        this.vsLogistics.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 is enough to make hasPendingBindings true until the next executeBindings.
        synchronized(this) {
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
        // Only variable id 22 is accepted, and it is cast to OrderDetailLogisticsItem. Other ids
        // return false.
        if (22 == variableId) {
            setItem((OrderDetailLogisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item only; no dirty bit is set and no rebind is scheduled.
     */
    @Override
    public void setItem(@Nullable OrderDetailLogisticsItem Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags, then runs the pending bindings of the stub's inflated binding. Before
     * inflation getBinding() is null and the pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (vsLogistics.getBinding() != null) {
            executeBindingsOn(vsLogistics.getBinding());
        }
    }
}
