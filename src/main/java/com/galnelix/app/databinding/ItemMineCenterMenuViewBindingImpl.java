/*
 * Implements the center-menu item. The constructor takes the root LinearLayout, the ImageView and
 * the TextView from mapBindings, and setCenterMenuBean or setVariable stores a bean and raises a
 * dirty bit. mDirtyFlags is the state these methods share, and every writer and executeBindings
 * guard it with synchronized(this). The binding pass snapshots and clears the flags, then copies
 * the bean's pic into the image and its name into the text. Bit 0x1 (bean set) and bit 0x2 (full
 * invalidate) both lead to the same work, so any pending change redraws both views.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.data.bean.UserInfoBean;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemMineCenterMenuViewBindingImpl extends ItemMineCenterMenuViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemMineCenterMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the image at 1 and the text at 2, which
        // match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMineCenterMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable object is watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that were used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so a new binding writes its views once even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment here drops a pending 0x1 bit, but both bits trigger the same
                // updates, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the layout's data variable
        if (3 == variableId) {
            setCenterMenuBean((UserInfoBean.CenterMenuBean) variable);
        }
        else {
            // For any other id it returns false and ignores the value, which tells the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenterMenuBean(@Nullable UserInfoBean.CenterMenuBean CenterMenuBean) {
        this.centerMenuBean = CenterMenuBean;
        synchronized(this) {
            // Sets bit 0x1. For example, flags of 0x2 left by invalidateAll become 0x3, which
            // still produces one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. The views themselves are written later, in
        // executeBindings.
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
        // Snapshots and clears in one locked step. A set that lands during the pass dirties the
        // flags again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponIconUrl = null;
        com.galnelix.app.data.bean.UserInfoBean.CenterMenuBean centerMenuBean = this.centerMenuBean;
        java.lang.String couponName = null;

        // The 0x3 mask covers both bits. Flags of 0x1 after a setter and 0x2 after invalidateAll
        // both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, the url and the name stay null, so the text is cleared and
                // loadImage receives a null url.
                if (centerMenuBean != null) {
                    // read centerMenuBean.pic
                    couponIconUrl = centerMenuBean.getPic();
                    // read centerMenuBean.name
                    couponName = centerMenuBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAndPriceBindingAdapter.loadImage(this.mboundView1, couponIconUrl, null, 0.0f, false);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerMenuBean
        flag 1 (0x2L): null
    flag mapping end*/
}
