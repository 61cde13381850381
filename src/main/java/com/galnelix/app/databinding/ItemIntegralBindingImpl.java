/*
 * Fills the three text views of item_integral from an IntegralDetailsChildData. setData stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of the
 * flags and clears them under a lock, reads createTime, receiveReson, receivePointStr and
 * isRedColor from the data, and writes them to the views. It also picks one of two colour
 * resources for tvTypeNumber. Bit 0x2 is the invalidate-all bit set at construction, and the 0x3
 * mask lets either bit trigger the update.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ItemIntegralBindingImpl extends ItemIntegralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the ConstraintLayout root at index 0 and the three text views at indices
        // 1–3. No id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on every bound view, including the root, before setRootTag records this
        // binding on the root.
        this.ivTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvTypeNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from the data bit 0x1. Assigning it
                // also drops the all-ones starting value.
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
        // Variable id 9 is the same id that setData passes to notifyPropertyChanged. A value of
        // the wrong type under id 9 throws ClassCastException. Any other id is refused with false.
        if (9 == variableId) {
            setData((com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, so an invalidateAll followed by setData still does a
            // full update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 before scheduling the rebind. The views themselves
        // change only when executeBindings runs.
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
            // The flags are copied and cleared in one locked step. A setData arriving after this
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataReceiveReson = null;
        int dataIsRedColorColorE20113Color12be6b = 0;
        boolean dataIsRedColor = false;
        java.lang.String dataReceivePointStr = null;

        // The 0x3 mask accepts either the data bit or the invalidate-all bit. For example, after
        // setData only, the flags are 0x1, and 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the three strings stay null and isRedColor stays false. The
                // views then get null text and the color_12BE6B colour.
                if (data != null) {
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.isRedColor()
                    dataIsRedColor = data.isRedColor();
                    // read data.receivePointStr
                    dataReceivePointStr = data.getReceivePointStr();
                    // read data.receiveReson
                    dataReceiveReson = data.getReceiveReson();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsRedColor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isRedColor() ? @color/color_E20113 : @color/color_12BE6B
                dataIsRedColorColorE20113Color12be6b = ((dataIsRedColor) ? (getColorFromResource(tvTypeNumber, R.color.color_E20113)) : (getColorFromResource(tvTypeNumber, R.color.color_12BE6B)));
        }
        // This uses the same 0x3 test as above, so the values computed there are written only when
        // they were actually recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text. This avoids redundant layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitle, dataReceiveReson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeNumber, dataReceivePointStr);
            com.live.module.core.base.BindingAdapters.setTextColor(this.tvTypeNumber, dataIsRedColorColorE20113Color12be6b);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
