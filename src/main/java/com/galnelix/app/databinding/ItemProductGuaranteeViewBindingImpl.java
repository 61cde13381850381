/*
 * Binds the guarantee row: the text string set through setText or variable id 3 is written into
 * tvName. setText stores the value, marks dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the text when either the
 * text bit or the full-refresh bit is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductGuaranteeViewBindingImpl extends ItemProductGuaranteeViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemProductGuaranteeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public ItemProductGuaranteeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds tvName and slot 0 the root LinearLayout, which is why mapBindings is asked
        // for 2 slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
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
        if (3 == variableId) {
            // A value that is not a String makes this cast throw; ids other than 3 return false.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 marks a changed text, separate from the 0x2 full-refresh bit that
            // invalidateAll sets.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 3 before the rebind is requested, so observers see the
        // change even if the pass runs later.
        notifyPropertyChanged(3);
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
            // The flags are copied and cleared in one locked step, so a setText that arrives
            // during the pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2 and
        // setText("a") makes them 0x3; 0x3 & 0x3 is nonzero, so "a" is written. A pass that starts
        // with the flags at 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text);
        }
    }
}
