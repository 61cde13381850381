/*
 * Concrete binding that copies one PreSaleMoneyData into the four text views of a money row.
 * setData stores the object, sets bit 0x1 and requests a rebind. executeBindings then reads the
 * title, title state, colour and money from it and writes them to the views. invalidateAll sets
 * bit 0x2, which the same 0x3 mask covers, so a full refresh and a data change follow one path.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.ui.page.order.data.PreSaleMoneyData;

public class ItemPreSalePayMoneyBindingImpl extends ItemPreSalePayMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: every view here is an expression-bound slot 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemPreSalePayMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPreSalePayMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after collection; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it replaces any pending data bit, which is harmless because
                // both fall under mask 0x3.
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
        // 9 is the generated id of the data variable; any other id returns false.
        if (9 == variableId) {
            setData((PreSaleMoneyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PreSaleMoneyData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear under the lock; a setData call made during the view updates sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreSaleMoneyData data = mData;
        // These defaults remain when data is null, so the texts are set to null and colour 0 is
        // passed, which clears the row instead of keeping old values.
        java.lang.String titleState = null;
        java.lang.String dataTitle = null;
        java.lang.String dataMoney = null;
        int dataColorColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null data skips all four getter calls.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.titleState
                    titleState = data.getTitleState();
                    // read data.color
                    dataColorColor = data.getColor();
                    // read data.money
                    dataMoney = data.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 shows the title and slot 2 the title state; slot 3 receives no text, only the
            // colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleState);
            // The same colour value goes to slots 2, 3 and 4, while the title in slot 1 keeps its
            // layout colour.
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView2, dataColorColor);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView3, dataColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMoney);

            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView4, dataColorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
