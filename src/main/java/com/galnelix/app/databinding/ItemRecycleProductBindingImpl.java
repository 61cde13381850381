/*
 * Concrete binding for item_recycle_product, whose top-level RelativeLayout is itself the
 * relParent field. For that reason it keeps no separate root field. mapBindings fills a 9-slot
 * array once, with the root in slot 0 and the eight ids from sViewsWithIds in slots 1 to 8, and
 * the constructor casts those slots into the superclass. With no variables, the dirty flag only
 * marks a pending invalidation, which executeBindings clears without writing to any view.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ItemRecycleProductBindingImpl extends ItemRecycleProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so ids start at 1; for example, tv_name maps to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tag_name_n, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_user, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }

    public ItemRecycleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemRecycleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // relParent receives bindings[0], the root. The other casts follow the superclass's
        // alphabetical order, so ivUser takes bindings[7] and tvName takes bindings[8].
        super(bindingComponent, root, 0
                , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[1]
                , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.galnelix.app.widget.TagTextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // relParent is the root, so clearing its tag removes the inflation marker before
        // setRootTag attaches this binding.
        this.relParent.setTag(null);
        setRootTag(root);
        // Leaves a flag pending so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single full-invalidation bit in the mapping.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays nonzero until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all this pass does, because no view is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
