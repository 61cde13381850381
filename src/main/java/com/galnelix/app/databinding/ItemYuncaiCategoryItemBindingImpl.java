/*
 * Binds one category list item: the root RelativeLayout and a single TextView whose text is the
 * bound bean's label and whose clicks are forwarded to the item callback. The setters for
 * position, item callback and data each store the value, set a dirty bit, notify the property
 * change and request a rebind. executeBindings then takes and clears the bits under the object
 * lock. Position and item callback are read only when a click arrives, so changing them updates no
 * view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class ItemYuncaiCategoryItemBindingImpl extends ItemYuncaiCategoryItemBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Both tables are null, so the only views used here come from the two slots filled by
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its ClickCallback and source id 1, then
     * attached to the TextView on the invalidate-all pass.
     */
    @Nullable
    private final View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the TextView
     * handed to the superclass as tvCategory.
     */
    public ItemYuncaiCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Ends with invalidateAll, which replaces the all-ones initial flag value with 0x8, so the
     * first pass both attaches the listener and sets the label.
     */
    private ItemYuncaiCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        tvCategory.setTag(null);

        setRootTag(root);
        // listeners
        mCallback34 = new ClickListenerAdapter(this, 1);
        // bind all dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running on another thread
        // meanwhile sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With null data the label stays null, and the TextView is given null text rather than
        // keeping an old label.
        String dataLabel = null;
        com.galnelix.app.data.bean.YunCaiProfessionBean data = mData;

        // Mask 0xc is data (0x4) or invalidate-all (0x8). For example, after only setData the
        // flags are 0x4, so the label is re-read and set but the listener step below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                dataLabel = ((data) == null) ? null : data.getLabel();
            }
        }
        // The listener never changes after construction, so it is attached only on the
        // invalidate-all pass.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClickListener(this.tvCategory, mCallback34);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataLabel);
        }
    }

    /**
     * sourceId and the clicked view are ignored. Fields are copied to locals first, then the
     * callback gets the current data and position, either of which may be null. Nothing happens
     * while no item callback is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position0 = this.mPosition;
        com.live.module.core.base.adapter.BaseAdapterItemCall itemCall = this.mItemCall;
        com.galnelix.app.data.bean.YunCaiProfessionBean data0 = this.mData;
        boolean itemCallJavaLangObjectNull = false;
        itemCallJavaLangObjectNull = (itemCall) != (null);
        if (itemCallJavaLangObjectNull) {
            itemCall.clickItemCall(data0, position0);
        }
    }

    /**
     * Any set bit counts, including the position and item-callback bits, which cause no view work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any id other than 29, 23 or 9 returns false and changes nothing. A value of the wrong type
     * for a matched id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (23 == variableId) {
            setItemCall((com.live.module.core.base.adapter.BaseAdapterItemCall) variable);
        } else if (9 == variableId) {
            setData((com.galnelix.app.data.bean.YunCaiProfessionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the new position matters only on
     * the next click.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setItemCall(@Nullable com.live.module.core.base.adapter.BaseAdapterItemCall ItemCall) {
        this.mItemCall = ItemCall;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.YunCaiProfessionBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are registered and every change
     * notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemCall
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
