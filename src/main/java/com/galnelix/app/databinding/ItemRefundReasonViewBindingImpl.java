/*
 * Concrete binding for item_refund_reason_view that keeps tvText in step with the item string.
 * setItem, directly or through setVariable, stores the value, marks a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, and copies the item into
 * tvText when either bit is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemRefundReasonViewBindingImpl extends ItemRefundReasonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_btn, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefundReasonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvText at 1 and v_btn at 2. tvText has no entry in
        // sViewsWithIds because it carries a binding expression, so it is found by its layout tag,
        // which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefundReasonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // 22 is the same property id that setItem passes to notifyPropertyChanged. Any other id
        // gets false, and nothing is stored.
        if (22 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setItem that arrives
            // during this pass sets a fresh bit and schedules another rebind, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        // The mask 0x3 covers both bits. After the constructor's invalidateAll the flags are 0x2,
        // and after setItem they are 0x1; either gives a nonzero result, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, item);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
