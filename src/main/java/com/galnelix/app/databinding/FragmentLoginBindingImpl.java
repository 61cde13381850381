/*
 * Binds the login layout. Eleven views are collected into an array, and three click listeners with
 * source ids 1 to 3 are attached to three of them. Each click is routed by its id to one of three
 * methods of the stored handler. A dirty-flag word guarded by the object lock records pending
 * work: setClick and invalidateAll mark it and request a rebind, and executeBindings takes and
 * clears it. Listeners are attached only when the rebind-all bit is set, and the handler is read
 * at click time, so replacing the handler needs no rewiring.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_one_login, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.lin_protocols, 6);
        sViewsWithIds.put(R.id.iv_protocol_one, 7);
        sViewsWithIds.put(R.id.tv_protocols, 8);
        sViewsWithIds.put(R.id.lin_other_login, 9);
        // These ids place views in slots 4 to 10 of the eleven-slot array. Slots 0 to 3 come from
        // binding tags, and the constructor reads both kinds by index.
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // runtime
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    @Nullable
    public com.galnelix.app.ui.login.LoginOneActivity.LoginStates mVm;
    /**
     * Read on every click, so the handler in place at click time is the one called. If it is null,
     * clicks do nothing.
     */
    @Nullable
    public com.galnelix.app.ui.login.LoginOneActivity.LoginClickHandler mClick;
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.tvOtherLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListenerAdapter(this, 2);
        mCallback15 = new ClickListenerAdapter(this, 3);
        // Each adapter carries its source id back to _internalCallbackOnClick. As wired in
        // executeBindings, id 1 belongs to mboundView1, id 2 to mboundView3 and id 3 to
        // tvOtherLogin.
        mCallback13 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending click bit with the rebind-all bit, which is the only bit
                // executeBindings acts on.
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
            // A value of the wrong type fails the cast with a ClassCastException. Ids other than 9
            // and 2 are refused by returning false.
            setVm((com.galnelix.app.ui.login.LoginOneActivity.LoginStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.login.LoginOneActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.login.LoginOneActivity.LoginStates Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galnelix.app.ui.login.LoginOneActivity.LoginClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the flag and a property-change notice for id 2 change here. The listeners
            // already fetch mClick each time they are clicked.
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
            // Copying and then zeroing inside the lock means a setter that races with this pass
            // schedules its own rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.tvOtherLogin.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // For example, a tap on mboundView1 arrives with sourceId 1 and calls onClick1. An id
            // outside 1 to 3 matches no case and does nothing.
            case 1: {
                com.galnelix.app.ui.login.LoginOneActivity.LoginClickHandler clickCallClick1 = mClick;
                if (clickCallClick1 != null) {
                    clickCallClick1.onClick1();
                }
                break;
            }
            case 2: {
                com.galnelix.app.ui.login.LoginOneActivity.LoginClickHandler clickCallClick2 = mClick;
                if (clickCallClick2 != null) {
                    clickCallClick2.onClick2();
                }
                break;
            }
            case 3: {
                com.galnelix.app.ui.login.LoginOneActivity.LoginClickHandler clickCallClick3 = mClick;
                if (clickCallClick3 != null) {
                    clickCallClick3.onClick3();
                }
                break;
            }
        }
    }
    // dirty flag; 0x2L: click changed, 0x4L: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
