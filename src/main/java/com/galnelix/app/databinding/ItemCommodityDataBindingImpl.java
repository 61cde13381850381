/*
 * Binds one VipRightsData object to a row layout. Its background URL goes to an image view through
 * BindingAdapters2.loadImage, and its type, title and content go to three text views. setData
 * stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears
 * the dirty bits under the instance lock, reads the getters only when the object is non-null, then
 * writes every view. The constructor ends with invalidateAll, so the first pass runs even before
 * any data is set.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.utils.BindingAdapters2;

public class ItemCommodityDataBindingImpl extends ItemCommodityDataBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCommodityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array by index. Both lookup tables are null, so
        // each view is found through its binding tag rather than by a plain view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommodityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 become tvLabelContent, tvLabelText and tvLabelTitle in the superclass.
        // The local field count of 0 means no observable is tracked, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used during mapping leaves each view free for other tag uses once it
        // is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLabelContent.setTag(null);
        this.tvLabelText.setTag(null);
        this.tvLabelTitle.setTag(null);
        setRootTag(root);
        // The first executeBindings runs with null data, so all four views start cleared until
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Both bits fall
                // inside the 0x3 mask, so the next rebind has the same effect either way.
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
        // Variable id 9 is the only one accepted. Any other id returns false, so the caller can
        // tell that nothing was applied.
        if (9 == variableId) {
            setData((com.galnelix.app.ui.yunvip.data.VipRightsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.ui.yunvip.data.VipRightsData Data) {
        this.mData = Data;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a flag set here is either seen
            // by the current pass or left for the next one, never lost.
            mDirtyFlags |= 0x1L;
        }
        // The id sent to property-change listeners matches the one setVariable accepts.
        notifyPropertyChanged(9);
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
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.yunvip.data.VipRightsData data = mData;
        java.lang.Object dataVipBgUrl = null;
        java.lang.String dataVipContent = null;
        java.lang.String dataVipType = null;
        java.lang.String dataVipTitle = null;

        // Either bit triggers the read. For example, after setData(null) the flags are 0x1, the
        // locals stay null, and each view is then set to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.vipBgUrl
                    dataVipBgUrl = data.getVipBgUrl();
                    // read data.vipType
                    dataVipType = data.getVipType();
                    // read data.vipTitle
                    dataVipTitle = data.getVipTitle();
                    // read data.vipContent
                    dataVipContent = data.getVipContent();
                }
        }
        // The same mask guards the view updates, so views are written exactly when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters2.loadImage(this.mboundView1, dataVipBgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelContent, dataVipContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelText, dataVipType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTitle, dataVipTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
