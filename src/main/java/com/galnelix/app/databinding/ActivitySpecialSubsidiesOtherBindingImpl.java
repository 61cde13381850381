/*
 * Binds the special subsidies layout: it locates its views once, then keeps a single click
 * listener on the image view that forwards taps to the back handler. mDirtyFlags records pending
 * work as bits, 0x2 for a new click handler and 0x4 for a full invalidate. executeBindings clears
 * those bits under the object lock before applying changes. Only the 0x4 bit causes any view
 * update, so the listener is attached on the first binding pass and after each invalidateAll.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerAdapter;

public class ActivitySpecialSubsidiesOtherBindingImpl extends ActivitySpecialSubsidiesOtherBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // image view, are found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.iv_title, 2);
        sViewsWithIds.put(com.galnelix.app.R.id.srl, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.rv, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.view_error, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySpecialSubsidiesOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialSubsidiesOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the one executeBindings
                // tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 44 and 6 return false so the caller knows this binding has no such
        // variable.
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity.SpecialSubsidiesOtherStates) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity.SpecialSubsidiesOtherStates Vm) {
        // Only stores the value; no dirty bit is set and nothing in this class reads mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity.BackHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: after setClick the flags hold 0x2, and 0x2 & 0x4 is 0, so executeBindings
            // leaves the listener alone; the new handler still takes effect because the click path
            // reads mClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Copying and clearing under the lock means a change made while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView1, mCallback42);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesOtherActivity.BackHandler click = mClick;


        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, a tap does nothing.
        if (clickJavaLangObjectNull) {




            click.goBack();
        }
    }
}
