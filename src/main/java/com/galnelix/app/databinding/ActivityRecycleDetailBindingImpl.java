/*
 * Implements the activity_recycle_detail binding: it finds its views, attaches three click
 * adapters, and fills the name and address texts from states.detail. Setters and observable
 * changes set bits in mDirtyFlags under synchronized(this) and call requestRebind; executeBindings
 * then takes and clears the bits and does only the work they select. The detail observable is
 * registered as local field 0 during binding. Its changes arrive through onFieldChange and set bit
 * 0x1, and replacing states re-reads and re-registers it. Taps arrive in _internalCallbackOnClick
 * and are routed by source id to the click proxy read at tap time.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleDetailBean;
import com.galnelix.app.ui.recycle.RecycleDetailActivity;

import callback.ClickListenerAdapter;

public class ActivityRecycleDetailBindingImpl extends ActivityRecycleDetailBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 are found by id. Slots 0 to 5 (root, back button, container, name,
        // address, publish text) are located another way and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.lin_info, 7);
        sViewsWithIds.put(R.id.tv_title_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.iv_photo_1, 11);
        sViewsWithIds.put(R.id.iv_photo_2, 12);
        sViewsWithIds.put(R.id.iv_photo_3, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityRecycleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityRecycleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the states.detail observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvRecyclePublish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListenerAdapter(this, 3);
        mCallback4 = new ClickListenerAdapter(this, 1);
        mCallback5 = new ClickListenerAdapter(this, 2);
        // Sets bit 0x8, which both masks in executeBindings include, so the first pass attaches
        // all listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x8 alone is enough to redo
                // every step in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 9 selects states and 2 selects click; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (9 == variableId) {
            setStates((RecycleDetailActivity.RecycleDetailActivityStates) variable);
        }
        else if (2 == variableId) {
            setClick((RecycleDetailActivity.RecycleDetailClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable RecycleDetailActivity.RecycleDetailClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 lies outside both masks in executeBindings, so this rebind changes no view;
            // the next tap uses the new proxy because the callback reads mClick each time.
            mDirtyFlags |= 0x4L;
        }
        // 2 is the "click" variable id
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStates(@Nullable RecycleDetailActivity.RecycleDetailActivityStates States) {
        this.mStates = States;
        synchronized(this) {
            // Bit 0x2 falls within mask 0xb, so the next pass re-reads states.detail, re-registers
            // local field 0 on it and resets both texts.
            mDirtyFlags |= 0x2L;
        }
        // 9 is the "states" variable id
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatesMDetail((State<RecycleDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles change events from the registered detail field. Only fieldId 0 sets bit 0x1 and
     * returns true, which lets the base class schedule a rebind; any other fieldId is ignored and
     * returns false.
     */
    public final boolean onChangeStatesMDetail(State<RecycleDetailBean> StatesMDetail, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.recycle.RecycleDetailActivity.RecycleDetailClickProxy click = mClick;



        // sourceId is the id given to the adapter: 1 closes, 2 opens the map and 3 calls the
        // owner. An unknown id does nothing, and so does a null proxy.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.close();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openMap();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.callOwner();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a detail change arriving mid-pass
            // sets a bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecycleDetailActivity.RecycleDetailActivityStates states = mStates;
        ObservableField<RecycleDetailBean> statesDetail = null;
        RecycleDetailBean statesDetailGet = null;
        java.lang.String statesDetailAddrDetail = null;
        java.lang.String statesDetailGetRealName = null;
        // Mask 0xb covers detail (0x1), states (0x2) and full invalidation (0x8), but not click
        // (0x4). For example, after only setClick dirtyFlags is 0x4, 0x4 & 0xb is 0, and nothing
        // here runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (states != null) {
                    // read states.detail
                    statesDetail = states.detail;
                }
                // Called even when statesDetail is null, so a previous registration is dropped
                // when states or its detail is gone; otherwise the current field is listened to.
                updateRegistration(0, statesDetail);


                if (statesDetail != null) {
                    // read states.detail.get()
                    statesDetailGet = statesDetail.get();
                }


                // A null states, detail or bean leaves both strings null, and the texts below are
                // set to null.
                if (statesDetailGet != null) {
                    // read states.detail.get().addrDetail
                    statesDetailAddrDetail = statesDetailGet.getAddrDetail();
                    // read states.detail.get().realName
                    statesDetailGetRealName = statesDetailGet.getRealName();
                }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached once per full invalidation,
        // not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.tvRecyclePublish.setOnClickListener(mCallback6);
        }
        // Uses the same mask as the read block, so the texts are set only in passes that read
        // fresh values.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, statesDetailAddrDetail);
            TextViewBindingAdapter.setText(this.tvName, statesDetailGetRealName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): states.detail
        flag 1 (0x2L): states
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
