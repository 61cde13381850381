/*
 * Concrete binding for the withdraw history layout: it maps seven views into an array, passes them
 * to the parent, and forwards back-button clicks to the BackHandler's finishActivity. The
 * constructor creates one click listener, and executeBindings attaches it to ivBack on a
 * full-rebind pass. The listener reads mClick at click time, so a later setClick takes effect
 * without reattaching. mDirtyFlags, guarded by synchronized(this), uses bit 0x1 for a new handler
 * and bit 0x2 for a full rebind.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityWithdrawHistoryBindingImpl extends ActivityWithdrawHistoryBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 2 to 6. Slot 0, the root RelativeLayout, and slot 1, ivBack, are read directly
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.error_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, the highest mapped index being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the two directly read views after mapping, before setRootTag marks
        // the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback41 = new ClickListenerAdapter(this, 1);
        // Schedules the first pass, which attaches the back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1 bit, which executeBindings
                // never acts on.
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
        // Id 6 matches the id that setClick notifies; any other id returns false so the caller
        // knows it was not handled.
        if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity.BackHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        // setClick alone leaves only 0x1 set, so this block is skipped; the listener already
        // attached picks up the new handler on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivBack, mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one listener exists. A null handler turns the click
        // into a no-op.
        com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity.BackHandler click = mClick;
        if (click != null) {
            click.finishActivity();
        }
    }
    // flag 0 (0x1L): click; flag 1 (0x2L): rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
