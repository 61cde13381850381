/*
 * Implements the publish screen binding: it locates the layout's views in one pass, builds six
 * click listeners numbered 1 to 6, and attaches them to six views in executeBindings when the 0x4
 * dirty bit is set, which invalidateAll in the constructor arranges. A tap reaches
 * _internalCallbackOnClick with the listener's number, which reads mClick at that moment and calls
 * onBackClick, onLocationClick, onAddAddressClick or onPublishClick, doing nothing if no handler
 * is set. setClick stores the handler, sets bit 0x2 and requests a rebind; setState only stores
 * the value.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Implements ClickCallback so this binding can serve as the callback of the six listener objects
 * created in the constructor.
 */
public class ActivityRecyclePublishBindingImpl extends ActivityRecyclePublishBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 24 are found by resource id. Slots 0 to 6 are absent because mapBindings finds
     * those views by tag, matching the setTag(null) calls in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_price, 7);
        sViewsWithIds.put(R.id.lin_price, 8);
        sViewsWithIds.put(R.id.atv_tag, 9);
        sViewsWithIds.put(R.id.atv_price, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rel_address, 12);
        sViewsWithIds.put(R.id.tv_address_title, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.rel_step, 17);
        sViewsWithIds.put(R.id.lin_step_title, 18);
        sViewsWithIds.put(R.id.tv_three_step, 19);
        sViewsWithIds.put(R.id.tv_step_content, 20);
        sViewsWithIds.put(R.id.linStep, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.frame_map, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    /**
     * Root of the inflated tree, slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1. ivLeft and ivRight are not fields of the base class and are reachable only through
     * this subclass.
     */
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 4: attached to linAddress, calls onAddAddressClick. The field above, id 6, goes to
     * tvRecyclePublish and onPublishClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 2: attached to tvService, calls onLocationClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 5: attached to tvCancel, calls onBackClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 3: attached to ivRight, calls onLocationClick, the same method as id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1: attached to ivLeft, calls onBackClick, the same method as id 5.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityRecyclePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityRecyclePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. The local field count of 0
        // means no observable objects are watched, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags by which mapBindings found the views in slots 0 to 6.
        this.linAddress.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivRight = (android.widget.ImageView) bindings[3];
        this.ivRight.setTag(null);
        this.tvCancel.setTag(null);
        this.tvRecyclePublish.setTag(null);
        this.tvService.setTag(null);
        // Stores this binding on the root view so a later lookup through DataBindingUtil on that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListenerAdapter(this, 6);
        // The number given to each listener is the case it selects in _internalCallbackOnClick.
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Runs last so all six listeners exist before executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value with just 0x4, the bit executeBindings tests;
            // bits 0x1 and 0x2 are left clear.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later; executePendingBindings forces it sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setClick, even though executeBindings acts
            // only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is state and 2 is click. Any other id is refused with false.
        if (9 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setState((com.galnelix.app.ui.recycle.RecyclePublishActivity.RecycleActivityStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks click. executeBindings does not test it, so listeners already attached
            // stay in place and read the new handler on their next tap.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the click property changed; 2 matches the id
        // setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.galnelix.app.ui.recycle.RecyclePublishActivity.RecycleActivityStates State) {
        // Unlike setClick, sets no dirty bit, sends no notification and requests no rebind.
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is always returned.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the listener's number. Two pairs share a handler method: 1 and 5 both call
        // onBackClick, and 2 and 3 both call onLocationClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, a tap is ignored rather than throwing.
                if (clickJavaLangObjectNull) {


                    // Reached from ivLeft through mCallback1.
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from tvService through mCallback2.
                    click.onLocationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from ivRight through mCallback3.
                    click.onLocationClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from linAddress through mCallback4.
                    click.onAddAddressClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from tvCancel through mCallback5.
                    click.onBackClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecyclePublishActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from tvRecyclePublish through mCallback6.
                    click.onPublishClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so any flag set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 from invalidateAll leads here; setClick alone sets 0x2 and leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached even while mClick is null; the null check happens at tap
            // time.
            this.linAddress.setOnClickListener(mCallback4);
            this.ivLeft.setOnClickListener(mCallback1);
            this.ivRight.setOnClickListener(mCallback3);
            this.tvCancel.setOnClickListener(mCallback5);
            this.tvRecyclePublish.setOnClickListener(mCallback6);
            this.tvService.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
