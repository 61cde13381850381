/*
 * Fills the order info row from OrderInfoData by reading the order's merchant info. The merchant
 * name goes to titleText and the delivery services to totalPriceText. The order remark goes to
 * subsidyAmountText, or the not_remark string when the remark is null. setData marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, writes the three texts when
 * either bit of 0x3 is set, then runs any pending bindings of the layout inflated from
 * productStub.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ItemSubmitOrderInfoViewBindingImpl extends ItemSubmitOrderInfoViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 4 to 11 are found by id, and slots 0 to 3 hold tagged views, giving the 12 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.v_dianpu, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.v_arrow, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_tag, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.vs_product, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_total_price_unit, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_subsidy_amount_unit, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_remark, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_offline_tip, 11);
    }
    // dirty bits: 0x1 data, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubmitOrderInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemSubmitOrderInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping follows the superclass parameter order: slot 3 is subsidyAmountText, 9 its
        // unit, 6 the tag, 1 the title, 2 the total price, 8 its unit, 5 the arrow, 4 dianpu and 7
        // the stub, then 10 the remark and 11 the offline tip.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the four tagged views (slots 0 to 3) have layout tags to clear; the views found by
        // id carried none.
        this.mboundView0.setTag(null);
        this.subsidyAmountText.setTag(null);
        this.titleText.setTag(null);
        this.totalPriceText.setTag(null);
        // Links the stub to this binding, so a data-bound layout it inflates can be reached
        // through getBinding and refreshed from executeBindings.
        this.productStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings accepts,
                // so every bound text is rewritten.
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
        // Id 3 is the only variable; any other id returns false and sets nothing.
        if (3 == variableId) {
            setData((orderitem.OrderInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable orderitem.OrderInfoData Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
            // texts are rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Swapping under the lock keeps a concurrent setData from being lost: its bit lands in
            // the cleared field and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        orderitem.OrderInfoData data = mData;
        java.lang.String dataMerInfoDeliveryServices = null;
        com.galnelix.app.data.bean.PreOrderBean.OrderMerInfo dataMerInfo = null;
        java.lang.String dataMerInfoMerchantName = null;
        java.lang.String subsidyAmountTextAndroidStringNotRemark = null;
        java.lang.String dataMerInfoOrderRemark = null;
        boolean dataMerInfoOrderRemarkJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data or null merchant info every string stays null, so the remark
                // falls back to not_remark while the title and delivery texts are cleared.
                if (data != null) {
                    // read data.getOrderMerInfo()
                    dataMerInfo = data.getOrderMerInfo();
                }


                if (dataMerInfo != null) {
                    // read data.getOrderMerInfo().getDeliveryServices()
                    dataMerInfoDeliveryServices = dataMerInfo.getDeliveryServices();
                    // read data.getOrderMerInfo().getOrderRemark()
                    dataMerInfoOrderRemark = dataMerInfo.getOrderRemark();
                    // read data.getOrderMerInfo().getMerchantName()
                    dataMerInfoMerchantName = dataMerInfo.getMerchantName();
                }


                // read data.getOrderMerInfo().getOrderRemark() != null
                dataMerInfoOrderRemarkJavaLangObjectNull = (dataMerInfoOrderRemark) != (null);
            // Records in the local copy which side of the remark check was taken: 0x8 when a
            // remark exists, 0x4 for the fallback.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMerInfoOrderRemarkJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.getOrderMerInfo().getOrderRemark() != null ? data.getOrderMerInfo().getOrderRemark() : subsidyAmountText.getResources().getString(R.string.not_remark)
                subsidyAmountTextAndroidStringNotRemark = dataMerInfoOrderRemarkJavaLangObjectNull ? dataMerInfoOrderRemark : subsidyAmountText.getResources().getString(R.string.not_remark);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so rewriting all three on each data change avoids redundant updates.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyAmountText, subsidyAmountTextAndroidStringNotRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataMerInfoMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, dataMerInfoDeliveryServices);
        }
        // Runs on every pass whatever the dirty bits are; getBinding() stays null until the stub
        // has inflated a bound layout, so nothing happens before then.
        if(productStub.getBinding() != null) {
            // call execute bindings for ViewStub Layout bindings
            executeBindingsOn(productStub.getBinding());
        }
    }
}
