/*
 * Wraps an inflated view tree. mapBindings collects the root and 28 id'd views into a 29-slot
 * array, and the private constructor casts every slot from 1 to 28 and passes it, in slot order,
 * to DialogConfirmReturnBinding. The root's tag is then cleared, the binding is registered on the
 * root, and invalidateAll schedules a rebind. With no variables and no observed fields,
 * executeBindings only resets the flag word, which hasPendingBindings reads under the same lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_confirm_return: every view by its id, no variables (ReturnConfirmDialog sets the views itself). */
public class DialogConfirmReturnBindingImpl extends DialogConfirmReturnBinding {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance and read on each construction, so any put into it changes the slot
     * layout for all later bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 28, and the constructor's casts and argument order depend on each id
        // keeping its slot. For example, tv_sure sits in slot 20, so bindings[20] is cast to
        // TextView and passed as the twentieth view argument.
        sViewsWithIds.put(com.galnelix.app.R.id.cl_content, 1);
        sViewsWithIds.put(com.galnelix.app.R.id.cl_imgs, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.cl_product, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.cl_return_type, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.fl_imgs, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.fl_sku, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.ivBack, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_amount, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_reason, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_return_type, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_state, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.riv_icon, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_amount, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.tvName, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.tvNumber, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_reason, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_return_amount, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sku, 18);
        sViewsWithIds.put(com.galnelix.app.R.id.tvState, 19);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_sure, 20);
        sViewsWithIds.put(com.galnelix.app.R.id.tvTitle, 21);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_total, 22);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_upload_img, 23);
        sViewsWithIds.put(com.galnelix.app.R.id.vClose, 24);
        sViewsWithIds.put(com.galnelix.app.R.id.v_img1, 25);
        sViewsWithIds.put(com.galnelix.app.R.id.v_img2, 26);
        sViewsWithIds.put(com.galnelix.app.R.id.v_img3, 27);
        sViewsWithIds.put(com.galnelix.app.R.id.v_img4, 28);
    }

    public DialogConfirmReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 mapped ids plus the root in slot 0. A new id needs both a higher count and
        // a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private DialogConfirmReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1-4 are ConstraintLayouts, 5-6 FlexboxLayouts, 7 an ImageView, 8-11 LinearLayouts,
        // 12 a RoundImageView, 13-23 TextViews and 24-28 plain Views. A layout view of another
        // type makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Its initializer runs when super(...) returns, before the rest of
     * the constructor, so invalidateAll then lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
