/*
 * Concrete binding for the cancel-account layout. It has no variables and no observed fields, so
 * its rebinding cycle only clears its dirty flag. The constructor maps the root's views into a
 * six-slot array, hands five of them to the superclass and keeps the root. It then marks itself
 * dirty and asks for a rebind. executeBindings resets the flag without touching any view.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDistributionCancelAccountBindingImpl extends ActivityDistributionCancelAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these take 1
        // to 5, and the count 6 passed to mapBindings covers all of them.
        sViewsWithIds.put(com.galnelix.app.R.id.ivBreak, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_content, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.cb_agree, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_agreement, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_next, 5);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivityDistributionCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
        ));
    }
    private ActivityDistributionCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero observed fields; each cast picks a slot set above, for example slot 3, which is
        // cb_agree, becomes cbAgree.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's layout tag has served for mapping and is cleared; setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
            // There are no expressions to evaluate, so a rebind just marks the binding clean and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
