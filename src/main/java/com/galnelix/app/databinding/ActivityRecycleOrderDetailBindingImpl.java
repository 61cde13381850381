/*
 * Implements the order detail binding by locating its views in one pass over the inflated tree,
 * then routing taps on the back image and the two text buttons to the current handler. Each of the
 * three listener objects is built with this binding as its callback and a numeric source id, and
 * _internalCallbackOnClick dispatches on that id, reading mClick at the moment of the tap.
 * Listeners are attached only in executeBindings when the 0x2 dirty bit is set, which the
 * constructor arranges through invalidateAll; setClick marks bit 0x1, which executeBindings does
 * not test.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Implements ClickCallback so this binding can serve as the callback of the three listener objects
 * created in the constructor.
 */
public class ActivityRecycleOrderDetailBindingImpl extends ActivityRecycleOrderDetailBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 to 3 (root, back image,
     * right text, left text) are not listed because mapBindings finds those views by tag, which is
     * why the constructor clears their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_order_state, 5);
        sViewsWithIds.put(R.id.lin_info, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_order_info, 9);
        sViewsWithIds.put(R.id.tv_title_price, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_info, 12);
        sViewsWithIds.put(R.id.iv_photo_1, 13);
        sViewsWithIds.put(R.id.iv_photo_2, 14);
        sViewsWithIds.put(R.id.iv_photo_3, 15);
        sViewsWithIds.put(R.id.tv_order_num, 16);
        sViewsWithIds.put(R.id.tv_recycle_type, 17);
        sViewsWithIds.put(R.id.lin_order_time, 18);
        sViewsWithIds.put(R.id.tv_order_time, 19);
        sViewsWithIds.put(R.id.lin_order_buyer, 20);
        sViewsWithIds.put(R.id.tv_order_buyer, 21);
        sViewsWithIds.put(R.id.lin_cancel_time, 22);
        sViewsWithIds.put(R.id.tv_cancel_title, 23);
        sViewsWithIds.put(R.id.tv_cancel_time, 24);
        sViewsWithIds.put(R.id.lin_cancel_reason, 25);
        sViewsWithIds.put(R.id.tv_cancel_reason_title, 26);
        sViewsWithIds.put(R.id.tv_cancel_reason, 27);
    }
    /**
     * Root of the inflated tree, slot 0; the base class has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3: attached to tvLeft and dispatches to onLeftClick. The field above, id 2, goes
     * to tvRight and onRightClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1: attached to ivBack and dispatches to onBackClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Scans the tree once into a 28-slot array, slots 0 to 27, and hands it to the other
     * constructor.
     */
    public ActivityRecycleOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, so a layout edit that changes a
     * view's class surfaces as a ClassCastException at inflation. The local field count of 0 means
     * no observable objects are watched.
     */
    public ActivityRecycleOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[13]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[14]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags by which mapBindings found the views in slots 0 to 3.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root view so a later lookup through DataBindingUtil on that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        // The number given to each listener is the case it selects in _internalCallbackOnClick.
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Runs last so all three listeners exist before executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: starting from the field's all-ones value, this leaves only
            // bit 0x2, the one executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now; executePendingBindings
        // forces it sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setClick, even though executeBindings acts
            // only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is click; any other id is refused with false so the caller learns this
        // layout has no such variable.
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setClick((com.galnelix.app.ui.recycle.RecycleOrderDetailActivity.ActivityClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.recycle.RecycleOrderDetailActivity.ActivityClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the click change. executeBindings does not test it, so the attached
            // listeners stay as they are and pick up the new handler on their next tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the click property changed; 2 is the same id
        // setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and false is
        // returned.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the number the listener was built with: 1 back image, 2 tvRight, 3 tvLeft.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecycleOrderDetailActivity.ActivityClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, a tap is ignored rather than throwing.
                if (clickJavaLangObjectNull) {


                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecycleOrderDetailActivity.ActivityClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from tvRight through mCallback2.
                    click.onRightClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galnelix.app.ui.recycle.RecycleOrderDetailActivity.ActivityClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from tvLeft through mCallback3.
                    click.onLeftClick();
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
        // Only bit 0x2 from invalidateAll leads here, so listeners are attached after construction
        // or a full invalidation, not after setClick alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached even while mClick is null; the null check happens at tap
            // time.
            this.ivBack.setOnClickListener(mCallback1);
            this.tvLeft.setOnClickListener(mCallback3);
            this.tvRight.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
