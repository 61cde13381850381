/*
 * Concrete binding for fragment_edit_address_new that resolves each view once and binds no data. A
 * static table gives each view id a slot from 1 to 21. The constructor has mapBindings walk the
 * inflated tree into a 22-slot array, with slot 0 holding the root ConstraintLayout, and then
 * casts each slot into the matching parameter of the parent constructor. One dirty flag tracks
 * rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditAddressNewBindingImpl extends FragmentEditAddressNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills slots only from this table and the
        // root.
        sIncludes = null;
        // The slot number is the array index the constructor reads; for example, title_bar maps to
        // 1, so bindings[1] becomes the TitleBarView passed as titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.title_bar, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_name, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.et_name, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_phone, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.et_phone, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_area, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.et_area, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.group_address, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_address, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.et_address, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.v_orientation, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.v_del_address, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.group_local_info, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.view_local_info, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_local_info_details, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_local_info_confirm, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.group_address_normal, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.img_address_normal, 18);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_bottom_buttons, 19);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_save_draft, 20);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_save, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditAddressNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root in slot 0 plus the 21 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditAddressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the casts follow the table, so
        // bindings[10], which is et_address, goes first as etAddress.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.galnelix.app.ui.mine.address.EllipsisEditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.galnelix.app.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root with this binding, so
        // the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first executeBindings is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from construction onward and stays true until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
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
            // With no expressions to evaluate, executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
