/*
 * Binds the life-page layout. Its views are collected once into an array, one click listener is
 * attached to the ivUser view, and each click goes to whatever handler is stored at that moment.
 * The only state is a dirty-flag word guarded by the object lock. Setters and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the bits before it applies them.
 * The listener is attached only when the rebind-all bit is present, which happens on the first
 * pass after construction or after invalidateAll.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentLifeBindingImpl extends FragmentLifeBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids place views in slots 2 to 4 of the five-slot array built by mapBindings. Slots
        // 0 and 1 are filled from binding tags, and the constructor reads both kinds by index.
        sViewsWithIds.put(R.id.viewPage2, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.bottom_seek, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // runtime
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // After mapBindings has used the tags to find the views, each tag is cleared once its view
        // is stored.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        // This runs after the adapter exists, so the first executeBindings pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending click bit is dropped;
                // executeBindings acts only on bit 0x4 anyway.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.life.LifeFragment.LifeStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.life.LifeFragment.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.life.LifeFragment.LifeStates Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.life.LifeFragment.HomeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is recorded but executeBindings ignores it. No rewiring is needed,
            // because the listener reads mClick on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs meanwhile marks a
            // new pass instead of being lost. The views are touched outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivUser.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galnelix.app.ui.page.life.LifeFragment.HomeClickHandler clickCallClick = mClick;
        // A null handler turns the click into a no-op. sourceId is ignored because this class
        // creates only one listener, with id 1.
        if (clickCallClick != null) {
            clickCallClick.onAvatarClick();
        }
    }
    // dirty flag; 0x2L: click changed, 0x4L: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
