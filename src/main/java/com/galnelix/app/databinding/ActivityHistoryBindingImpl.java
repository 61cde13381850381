/*
 * Binds the browsing-history layout and routes clicks from three views to the handler held in
 * mClick. The constructor collects views through the id table and wraps this object in three
 * ClickListenerAdapter instances with source ids 1, 2 and 3. It then calls invalidateAll, and the
 * pass that follows attaches those listeners. Each click returns through _internalCallbackOnClick,
 * which reads mClick at click time, so a later handler needs no new listeners. setClick and
 * invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them under the
 * object lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 4 to 10. Slots 0 to 3 hold the root, mboundView1 and the two text
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.recycler_view, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.error_view, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.rl_delete, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_select, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_select, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.rl_edit, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Nullable
    public com.galnelix.app.ui.page.mine.history.BrowseActivity.HistoryStates mVm;
    @Nullable
    public com.galnelix.app.ui.page.mine.history.BrowseActivity.ActionHandler mClick;
    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback2 = new ClickListenerAdapter(this, 1);
        // Runs after the listeners exist, so the pass it schedules has non-null listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the one bit executeBindings checks before setting listeners.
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
        // Id 9 selects vm and id 2 selects click; any other id returns false.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.history.BrowseActivity.HistoryStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.history.BrowseActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.mine.history.BrowseActivity.HistoryStates Vm) {
        // Only stored: no dirty bit is set and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.history.BrowseActivity.ActionHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 (0x2) has no branch in executeBindings, so the pass this triggers only clears
            // the mask. The new handler still takes effect because each click reads mClick.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the click property id, the same id setVariable matches.
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock keeps bits set by another thread during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll attaches listeners. A pass started by setClick alone
        // sees 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback1);
            this.tvEdit.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids from the constructor: 1 comes from mboundView1, 2 from tvDelete and 3 from
        // tvEdit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.galnelix.app.ui.page.mine.history.BrowseActivity.ActionHandler click = mClick;

                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click does nothing rather than throwing.
                if (clickJavaLangObjectNull) {

                    click.favoriteSelected();
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.galnelix.app.ui.page.mine.history.BrowseActivity.ActionHandler click = mClick;



                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvDelete, whose adapter was built with id 2.
                    click.deleteSelected();
                }

                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.galnelix.app.ui.page.mine.history.BrowseActivity.ActionHandler click = mClick;

                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Reached from tvEdit, whose adapter was built with id 3.
                    click.toggleSelectAll();
                }

                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
