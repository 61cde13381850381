/*
 * Concrete binding for the recycle-address layout that turns taps on the back icon and the bottom
 * bar into calls on the NaviActions held in mClick. The constructor maps the view tree, creates
 * two ClickListenerAdapter instances with source IDs 1 and 2, and calls invalidateAll. That sets
 * flag 0x4, so the first executeBindings attaches both listeners. On a tap,
 * _internalCallbackOnClick reads mClick at that moment, so a handler set after binding still takes
 * effect, and while mClick is null a tap does nothing.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityRecycleAddressBindingImpl extends ActivityRecycleAddressBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have IDs but no binding expressions, with their array slots: lin_add 3,
        // tv_address1 4, tv_address2 5, map 6; slots 0 to 2 hold the root, back and bottom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_add, 3);
        sViewsWithIds.put(R.id.tv_address1, 4);
        sViewsWithIds.put(R.id.tv_address2, 5);
        sViewsWithIds.put(R.id.map, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Serves the bottom bar with source ID 2; mCallback140 above serves the back icon with ID 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ActivityRecycleAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 through 6, matching the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecycleAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps.MapView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags left on the tagged views during mapping, so the view tags are
        // free for other use.
        this.back.setTag(null);
        this.bottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new ClickListenerAdapter(this, 1);
        // Each adapter forwards its click to _internalCallbackOnClick with its own source ID, and
        // that ID picks the NaviActions method to call.
        mCallback141 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the only bit executeBindings tests, which replaces the all-ones
                // starting value, so the next pass attaches both listeners.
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
        // Variable ID 6 routes to setClick and 35 to setState; any other ID leaves the binding
        // unchanged and returns false.
        if (6 == variableId) {
            setClick((com.galnelix.app.ui.recycle.RecycleOrderAddressActivity.NaviActions) variable);
        }
        else if (35 == variableId) {
            setState((com.galnelix.app.ui.recycle.RecycleOrderAddressActivity.RecycleActivityStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.recycle.RecycleOrderAddressActivity.NaviActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so this rebind changes no view. For
            // example, after the first pass, setClick(h) makes flags 0x1; the next pass clears
            // them, leaves the listeners in place, and the next back tap calls h.closePage().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.galnelix.app.ui.recycle.RecycleOrderAddressActivity.RecycleActivityStates State) {
        // Only stores the value: no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit in the fresh word and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches listeners, so they are set once per invalidation and
        // not on every handler change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.back, mCallback140);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.bottom, mCallback141);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source ID other than 1 or 2 matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // Reads mClick into a local, so the null check and the call use the same reference
                // even if setClick runs during the tap.
                com.galnelix.app.ui.recycle.RecycleOrderAddressActivity.NaviActions clickCallback = mClick;

                if (clickCallback != null) {
                    clickCallback.closePage();
                }

                break;
            }
            case 2: {
                // Same pattern for the bottom bar: with a null handler the tap does nothing;
                // otherwise openAmapNavigation is called.
                com.galnelix.app.ui.recycle.RecycleOrderAddressActivity.NaviActions clickCallback = mClick;

                if (clickCallback != null) {
                    clickCallback.openAmapNavigation();
                }

                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
