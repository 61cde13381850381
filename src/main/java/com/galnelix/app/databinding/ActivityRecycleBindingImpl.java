/*
 * Implements the activity_recycle binding: it locates views, wires the estimated-price text to a
 * click adapter, and forwards taps to the SubmitHandler variable. Pending work is kept as bits in
 * mDirtyFlags, guarded by synchronized(this). The setters and invalidateAll set bits and call
 * requestRebind, and executeBindings later takes and clears the bits, acting only on those it
 * checks. Only the 0x4 bit, set by invalidateAll, causes view work here, so the listener is
 * attached on the first pass. Swapping the handler needs no rebinding because the callback reads
 * mClick at tap time.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleActivity;

import callback.ClickListenerAdapter;

public class ActivityRecycleBindingImpl extends ActivityRecycleBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array filled by mapBindings. Slot 0 (root) and
        // slot 1 (estimated-price text) are located another way and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.el_data, 2);
        sViewsWithIds.put(R.id.frame_photo, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, one slot for each indexed view 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is ever registered here, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvEstimatedPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerAdapter(this, 1);
        // Sets the 0x4 bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x4 is the flag that makes
                // executeBindings attach the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll queued work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 9 are click and states. Any other id returns false, telling the caller this
        // layout does not declare it; a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.recycle.RecycleActivity.SubmitHandler) variable);
        }
        else if (9 == variableId) {
            setStates((RecycleActivity.RecycleActivityStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.recycle.RecycleActivity.SubmitHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings checks only 0x4, so the requested rebind
            // changes no view. The new handler is used on the next tap, which reads mClick.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the "click" variable id
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStates(@Nullable RecycleActivity.RecycleActivityStates States) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // reads no states value.
        this.mStates = States;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.recycle.RecycleActivity.SubmitHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null handler turns the tap into a no-op; otherwise submitValuation runs on whichever
        // handler was set when the tap happened.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.submitValuation();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another thread during
            // this pass start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4. For example, after setClick alone dirtyFlags is 0x1, 0x1 &
        // 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvEstimatedPrice.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): states
        flag 2 (0x4L): null
    flag mapping end*/
}
