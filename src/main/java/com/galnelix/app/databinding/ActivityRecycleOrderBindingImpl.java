/*
 * Implements the activity_recycle_order binding: it finds the back button, bar, title, tabs and
 * pager, and attaches one click adapter to the back button. A tap on it calls onBackClick on the
 * ClickHandler variable. setClick and invalidateAll set bits in mDirtyFlags under
 * synchronized(this), and executeBindings takes and clears them. Only the 0x2 bit from
 * invalidateAll does view work, which is attaching the listener. No observables are registered,
 * and onFieldChange always reports no change.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityRecycleOrderBindingImpl extends ActivityRecycleOrderBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slot 0 (root) and slot 1 (back button) are located another
        // way, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewPage2, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityRecycleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityRecycleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerAdapter(this, 1);
        // Sets 0x2 so the first executeBindings attaches the back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is dropped; 0x2 is the
                // only bit executeBindings acts on.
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
        // Only id 2 (click) is declared here; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.recycle.RecycleOrdersActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.recycle.RecycleOrdersActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is never checked in executeBindings, so no view changes; the next tap reads
            // the new handler from mClick.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the "click" variable id
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.recycle.RecycleOrdersActivity.ClickHandler click = mClick;



        // A null handler makes the tap a no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onBackClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only setClick, dirtyFlags is 0x1 and this block is skipped; after invalidateAll it
        // is 0x2 and the listener is set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
