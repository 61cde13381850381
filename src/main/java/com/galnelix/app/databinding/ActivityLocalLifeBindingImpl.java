/*
 * Implements the activity_local_life binding. It takes four views from index slots, clears their
 * binding tags, and wires the back image view to a single click listener on a full rebind. A click
 * reads whatever proxy is stored at that moment and calls its onBack method; mVm is held but no
 * view reads it. Dirty bits, copied and cleared under the object lock, decide what executeBindings
 * refreshes.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityLocalLifeBindingImpl extends ActivityLocalLifeBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, slot 1
        // is the tagged image view, and slots 2 and 3 are these ids, hence the count of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_module, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityLocalLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLocalLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable value is watched; bindings[3] and
        // bindings[2] become ivLogo and rvModule.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it overwrites the all-ones start value, so only
                // this bit drives the first pass.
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
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.locallife.LocalLifeActivity.LocalLifeStates) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.locallife.LocalLifeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.locallife.LocalLifeActivity.LocalLifeStates Vm) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings does not read
        // mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galnelix.app.ui.page.locallife.LocalLifeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x4. The listener reads mClick at
            // click time, so a new proxy takes effect without rewiring.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView1, mCallback19);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Copied to a local so that the null check and the call see the same proxy; before
        // setClick, a click does nothing.
        com.galnelix.app.ui.page.locallife.LocalLifeActivity.ClickProxy click = mClick;
        if (click != null) {
            click.onBack();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
