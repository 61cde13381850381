/*
 * Connects the views of the pre-sale orders dialog layout to typed fields and keeps one nested
 * binding, for the included money toast row, in step with this one. The public constructor runs
 * mapBindings over the root with the two static tables, which yields a 31-slot array that the
 * private constructor casts into the base class fields. Dirty state lives in mDirtyFlags under
 * this object's lock. invalidateAll and change callbacks from the nested binding set bits, and
 * executeBindings clears them and forwards to the nested binding.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPreSaleOrdersBindingImpl extends DialogPreSaleOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 30: the two unnamed LinearLayouts sit at 0 and 1, the included
        // binding at 2 and the id-mapped views at 3 to 30, so the size 31 here and in mapBindings
        // must reach slot 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view at slot 1 includes item_pre_sale_money_toast, and its binding lands in slot 2,
        // which the constructor casts to ItemPreSaleMoneyToastBinding and passes on as itemToast.
        sIncludes.setIncludes(1, 
            new String[] {"item_pre_sale_money_toast"},
            new int[] {2},
            new int[] {com.galnelix.app.R.layout.item_pre_sale_money_toast});
        // Each view id maps to its slot; R.id.tvTitle maps to 3, so bindings[3] is the TextView
        // passed next to last to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tvTitle, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.ivBreak, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.llAddress, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.tvAddressDetail, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.tvCommodityTitle, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.ivCommodityImage, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.tvCommodityName, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.llDepositTitle, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tvDepositTitle, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tvDepositNumber, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tvEstimateNumber, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.ivJJ, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.tvCommodityNumber, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.ivAdd, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.tvService, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.llRemark, 18);
        sViewsWithIds.put(com.galnelix.app.R.id.tvRemark, 19);
        sViewsWithIds.put(com.galnelix.app.R.id.composeSkuGrid, 20);
        sViewsWithIds.put(com.galnelix.app.R.id.rvPayList, 21);
        sViewsWithIds.put(com.galnelix.app.R.id.llYuEPay, 22);
        sViewsWithIds.put(com.galnelix.app.R.id.tvYuNumber, 23);
        sViewsWithIds.put(com.galnelix.app.R.id.rbChooseYunE, 24);
        sViewsWithIds.put(com.galnelix.app.R.id.llUrl, 25);
        sViewsWithIds.put(com.galnelix.app.R.id.rbYes, 26);
        sViewsWithIds.put(com.galnelix.app.R.id.ivUrl, 27);
        sViewsWithIds.put(com.galnelix.app.R.id.llPay, 28);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_pay_desc, 29);
        sViewsWithIds.put(com.galnelix.app.R.id.tvPayNumber, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogPreSaleOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogPreSaleOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the included binding, which is
        // local field id 0 in onFieldChange. Each slot is cast to the type at its position in the
        // base constructor, so the argument order must match that parameter list.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // Registers itemToast as a child, so its changes come back through onFieldChange as local
        // field id 0.
        setContainedBinding(this.itemToast);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a change reported by itemToast.
                // The nested binding is invalidated too, so both refresh together.
                mDirtyFlags = 0x2L;
        }
        itemToast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, because this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemToast((com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemToast(com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding ItemToast, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id from itemToast returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before any work, so a change reported during the
            // nested pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemToast);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
