/*
 * Concrete binding for the newer empty-search layout; it has no variables or observed fields and
 * only captures views. The static table maps four view ids to slots 1 to 4, and mapBindings fills
 * a five-slot array with the root in slot 0. The private constructor passes slots 4, 2, 1 and 3 to
 * the parent as flexBrand, groupFilterNoNull, groupFilterNull and viewReset. After that,
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;

public class ViewSearchEmptyNewBindingImpl extends ViewSearchEmptyNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_filter_null, 1);
        sViewsWithIds.put(R.id.group_filter_no_null, 2);
        sViewsWithIds.put(R.id.view_reset, 3);
        sViewsWithIds.put(R.id.flex_brand, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSearchEmptyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchEmptyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the table stores view_reset in slot 3, so bindings[3] is cast to TextView and
        // becomes viewReset; changing a slot number in the table means changing the matching index
        // here.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag let mapBindings locate it; it is cleared once captured, and setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variableId and ignores variable, since the binding declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flags is all a rebind does, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
