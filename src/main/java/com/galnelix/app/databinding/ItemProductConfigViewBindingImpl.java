/*
 * Concrete binding for item_product_config_view that fills three text views from a ConfigItem.
 * Construction maps the layout into a 17-slot array, passes the slots to the parent constructor in
 * its parameter order, clears tags and calls invalidateAll. setData stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads the flags once and walks the item,
 * its ProductDetails and their ShippingTemplates, checking for null at each step, then sets the
 * explanation, freight and parameter texts.
 */
package com.galnelix.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;

import productitem.ConfigItem;

public class ItemProductConfigViewBindingImpl extends ItemProductConfigViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_freight, 4);
        sViewsWithIds.put(R.id.v_freight, 5);
        sViewsWithIds.put(R.id.tv_distribution, 6);
        sViewsWithIds.put(R.id.v_orientation, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.v_distribution, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
        sViewsWithIds.put(R.id.fl_service, 11);
        sViewsWithIds.put(R.id.v_service, 12);
        sViewsWithIds.put(R.id.tv_parameter, 13);
        sViewsWithIds.put(R.id.tv_parameter_more, 14);
        sViewsWithIds.put(R.id.v_parameter, 15);
        sViewsWithIds.put(R.id.tv_explan, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductConfigViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the slot count, one more than the highest index, 16, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemProductConfigViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes zero as the local field count, so nothing is observed, and onFieldChange returns
        // false.
        super(bindingComponent, root, 0,
            (FlexboxLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared only on the root and on the three text views that executeBindings
        // writes to.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExplanValue.setTag(null);
        this.tvFreightValue.setTag(null);
        this.tvParameterValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2 and replaces any earlier flags. That is
                // enough because executeBindings treats 0x1 and 0x2 alike under mask 0x3.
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
        if (3 == variableId) {
            // Only id 3 maps to data. Null passes the cast and later sets all three texts to null.
            setData((ConfigItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ConfigItem Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so a setData that runs during binding leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        productitem.ConfigItem data = mData;
        java.lang.String dataFlashDescribe = null;
        com.galnelix.app.data.bean.ShippingTemplates dataShippingTemplates = null;
        com.galnelix.app.data.bean.ProductDetails dataProductDetails = null;
        java.lang.String dataShippingTemplatesName = null;
        java.lang.String dataParameterValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the level above is non-null, so a missing piece
                // nulls only the texts that depend on it. For example, a ConfigItem whose
                // getProductDetails() returns null still shows its parameter value, while the
                // explanation and freight texts get null.
                if (data != null) {
                    // read data.getParameterValue()
                    dataParameterValue = data.getParameterValue();
                    // read data.getProductDetails()
                    dataProductDetails = data.getProductDetails();
                }


                if (dataProductDetails != null) {
                    // read data.getProductDetails().flashDescribe
                    dataFlashDescribe = dataProductDetails.getFlashDescribe();
                    // read data.getProductDetails().shippingTemplates
                    dataShippingTemplates = dataProductDetails.getShippingTemplates();
                }


                if (dataShippingTemplates != null) {
                    // read data.getProductDetails().shippingTemplates.name
                    dataShippingTemplatesName = dataShippingTemplates.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanValue, dataFlashDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreightValue, dataShippingTemplatesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParameterValue, dataParameterValue);
        }
    }
}
