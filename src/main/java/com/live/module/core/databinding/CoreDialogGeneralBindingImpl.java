/*
 * Wires the dialog's two button-like text views to the presenter listener. Each view gets a
 * PositionClickListener built with this binding and a source id, 1 or 2, which calls back into
 * _internalCallbackOnClick. That method reads mPresenter at click time, so a new presenter takes
 * effect without any view update. Dirty bit 0x1 marks a presenter change and 0x2 a full
 * invalidation, and only the latter attaches the listeners.
 */
package com.live.module.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.R;
import com.live.module.core.base.BindingAdapters;

import ui.click.PositionClickListener;
import com.galnelix.app.BR;

public class CoreDialogGeneralBindingImpl extends CoreDialogGeneralBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Title and content are located by id into slots 3 and 4, while the root, tvBreak and tvOk
        // fill slots 0 to 2 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public CoreDialogGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total number of view slots, covering both the tagged views and the two looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            sIncludes, sViewsWithIds));
    }

    private CoreDialogGeneralBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots map to the parameter order tvBreak, tvContent, tvOk, tvTitle as 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views get their tags cleared; the views found by id are left as they
        // are.
        this.tvBreak.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings attaches
        // non-null callbacks.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only 0x2, the bit executeBindings checks to attach the listeners.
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
        if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x2, so no view
            // changes here; the new presenter is picked up when a click reads mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Snapshot and clear under one lock so a change made afterwards is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Example: after only setPresenter, flags are 0x1 and 0x1&0x2 = 0, so nothing is
        // reattached. After invalidateAll, 0x2 attaches both listeners again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClickListener(this.tvBreak, mCallback1);
            BindingAdapters.setOnClickListener(this.tvOk, mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from the tvBreak listener and id 2 from the tvOk listener. Both forward the
        // clicked view to the same presenter.
        switch(sourceId) {
            case 1: {
                View.OnClickListener Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // With no presenter set, the click is ignored.
                if (Presenter != null) {
                    // Presenter != null
                    PresenterJavaLangObjectNull = true;
                }
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                if (Presenter != null) {
                    // Presenter != null
                    PresenterJavaLangObjectNull = true;
                }
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
