/*
 * Fills the logistics-track row by writing the item's receive info into the one text view tied to
 * data. Changes are tracked in a dirty-flag word. setItem and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, and if either bit
 * was set it reads the item and updates that text. The other views are only located and handed to
 * the superclass.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class LayoutOrderLogisticsTrackBindingImpl extends LayoutOrderLogisticsTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are
        // left for the root and the text view written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvState, 2);
        sViewsWithIds.put(R.id.tv_logistics_title, 3);
        sViewsWithIds.put(R.id.v_point_1, 4);
        sViewsWithIds.put(R.id.v_point_2, 5);
        sViewsWithIds.put(R.id.tv_current_state, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutOrderLogisticsTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderLogisticsTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, matching onFieldChange, which
        // reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first rebind writes the text even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x2 bit alone makes executeBindings rewrite the
                // text, and the all-ones start value is replaced here.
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
        // Only variable id 22, the same id setItem announces, is accepted; any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this call makes them 0x3, so
            // the next executeBindings sees a nonzero mask.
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
            // Copying and zeroing under the lock means a setItem arriving mid-binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem item = mItem;
        java.lang.String itemReceiveInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null, so the view is cleared instead of keeping
                // old text.
                if (item != null) {
                    // read item.receiveInfo
                    itemReceiveInfo = item.getReceiveInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemReceiveInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
