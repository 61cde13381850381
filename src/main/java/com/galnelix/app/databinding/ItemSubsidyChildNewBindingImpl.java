/*
 * Binds a SubsidyBean, an item callback and a type title onto seven views found by mapBindings.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under a lock and writes only the views that depend on the set
 * bits. Two ClickListenerAdapter instances carry source ids 1 and 2 and call back into
 * _internalCallbackOnClick. That method reads the current callback and data at click time and
 * forwards them with a trailing index of 0 or 1.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerAdapter;

public class ItemSubsidyChildNewBindingImpl extends ItemSubsidyChildNewBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve, and fills the array from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ItemSubsidyChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: index 0 is the root, index 2 is handed to the parent as
        // tvNumberInt, and the other indexes fill the private view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubsidyChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used by mapBindings to locate views are cleared once the references are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNumberInt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new ClickListenerAdapter(this, 1);
        mCallback112 = new ClickListenerAdapter(this, 2);
        // Starts with a full refresh so the listeners and texts are written on the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it. That still refreshes everything, because the
                // text masks 0xa and 0xc both include 0x8; for example, 0x8 & 0xa = 0x8, which is
                // non-zero.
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
        // The ids match those each setter passes to notifyPropertyChanged. An id not listed here
        // returns false so the caller can tell that the variable is not part of this layout.
        if (23 == variableId) {
            setItemCall((com.live.module.core.base.adapter.BaseMoreAdapterItemCall) variable);
        }
        else if (9 == variableId) {
            setData((com.galnelix.app.data.bean.SubsidyBean) variable);
        }
        else if (41 == variableId) {
            setTypeTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCall(@Nullable com.live.module.core.base.adapter.BaseMoreAdapterItemCall ItemCall) {
        this.mItemCall = ItemCall;
        synchronized(this) {
            // Bit 0x1 for itemCall is not tested by any mask in executeBindings, since 0x1 & 0xa,
            // 0x1 & 0x8 and 0x1 & 0xc are all 0. A new callback therefore rewrites no view and is
            // picked up at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.SubsidyBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so a new bean rewrites the four text views fed from
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTypeTitle(@Nullable String TypeTitle) {
        this.mTypeTitle = TypeTitle;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so a new title rewrites only mboundView6.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock so that a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.data.bean.SubsidyBean data = mData;
        java.lang.String typeTitle = mTypeTitle;
        java.lang.String dataBalanceString = null;
        java.lang.String dataName = null;
        java.lang.String dataUseEndTimeString = null;
        java.lang.String dataMoney = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null bean leaves all four strings null, and those nulls are then written to
                // the text views.
                if (data != null) {
                    // read data.balanceString
                    dataBalanceString = data.getBalanceString();
                    // read data.name
                    dataName = data.getName();
                    // read data.useEndTimeString
                    dataUseEndTimeString = data.getUseEndTimeString();
                    // read data.money
                    dataMoney = data.getMoney();
                }
        }
        // The listeners are attached only when the 0x8 bit is set, that is after invalidateAll,
        // because the callback objects are final and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView1, mCallback111);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView6, mCallback112);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBalanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataUseEndTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberInt, dataMoney);
        }
        // The title goes to mboundView6, the same view that carries the second click listener.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, typeTitle);
        }
    }
    /**
     * sourceId 1 comes from mboundView1 and 2 from mboundView6, and any other value does nothing.
     * Both cases pass the current bean, and they differ only in the last argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemCall != null
        boolean itemCallJavaLangObjectNull = false;
        // data
        com.galnelix.app.data.bean.SubsidyBean data = null;
        // itemCall
        com.live.module.core.base.adapter.BaseMoreAdapterItemCall itemCall = null;

        switch(sourceId) {
            case 1: {

                itemCall = mItemCall;
                data = mData;

                itemCallJavaLangObjectNull = (itemCall) != (null);
                // A null callback means the click is silently ignored.
                if (itemCallJavaLangObjectNull) {




                    // A row click reports index 0 as the last argument; the bean passed may be
                    // null if setData was never called.
                    itemCall.itemCall(callbackArg_0, 0, data, 0);
                }
                break;
            }
            case 2: {

                itemCall = mItemCall;
                data = mData;

                itemCallJavaLangObjectNull = (itemCall) != (null);
                if (itemCallJavaLangObjectNull) {




                    // A click on the title view reports 1 as the last argument, so the receiver
                    // can tell it apart from a row click.
                    itemCall.itemCall(callbackArg_0, 0, data, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCall
        flag 1 (0x2L): data
        flag 2 (0x4L): typeTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
