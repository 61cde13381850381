/*
 * Binds an OrderDetailPriceItem to the price layout. setItem stores the item and marks it dirty;
 * later the data binding runtime calls executeBindings, which reads the item and its result bean
 * and writes prices, labels and visibility into the views. mDirtyFlags is the state shared between
 * the two sides, guarded by synchronizing on this. Setters raise bits, and executeBindings takes
 * and clears them in one locked step. Views without ids are kept in private mboundView fields,
 * while views with ids go to the public fields of the base class.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutOrderDetailPriceBindingImpl extends LayoutOrderDetailPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 10 to 16 in the bindings array that mapBindings fills. Slots
     * 0 to 9 come from the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_price, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_freight, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_subsidy, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.lin_all_subsidy, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_arrow, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_subsidy, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title_huanxincoin, 16);
    }
    /**
     * These views have no ids but still receive bound values, and slot 0 is the layout root. Slots
     * 7 and 9 are absent here because they are exposed as tvTitlePay and tvPreHuanxincoin.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.galnelix.app.widget.price.AppCompatPriceView mboundView1;
    @NonNull
    private final com.galnelix.app.widget.price.AppCompatPriceView mboundView2;
    @NonNull
    private final com.galnelix.app.widget.price.AppCompatPriceView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final com.galnelix.app.widget.price.AppCompatPriceView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.galnelix.app.widget.price.AppCompatPriceView mboundView8;

    public LayoutOrderDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots equals the highest index used, 16, plus one. mapBindings walks the view
        // tree once and places each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout put on the view, leaving the tag
        // free for other use after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.galnelix.app.widget.price.AppCompatPriceView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPreHuanxincoin.setTag(null);
        this.tvTitlePay.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it
        // instead of creating another.
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending item bit. 0x2 alone still passes the 0x3 mask
                // in executeBindings, so every view is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the item bit and the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is routed to setItem, and the cast throws ClassCastException if a different
        // type is passed under it. Any other id returns false, so the caller can tell the variable
        // was not handled.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailPriceItem Item) {
        // The field is written before the flag is raised, so executeBindings, which reads mItem
        // after taking the flags, sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item changed, then schedules executeBindings instead
        // of updating the views on the caller's thread.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setItem that arrives during binding
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.data.OrderDetailPriceItem item = mItem;
        java.lang.String itemPayTitle = null;
        float itemResultHxCoin = 0.0f;
        int itemUseHuanxinCoinViewVISIBLEViewGONE = 0;
        boolean itemUseHuanxinCoin = false;
        boolean itemUseHuanxinCoinPre = false;
        java.lang.String itemResultTotalSubsidy = null;
        java.lang.String itemResultTotalPostage = null;
        java.lang.String itemHuanxinCoinPre = null;
        com.galnelix.app.data.bean.OrderDetailBean itemResult = null;
        java.lang.String itemResultPayPrice = null;
        int itemUseHuanxinCoinPreViewVISIBLEViewGONE = 0;
        java.lang.String itemHuanxinCoinStr = null;
        java.lang.String itemResultProTotalPrice = null;
        java.lang.Number resultHxCoin = null;

        // Both the item bit and the full-refresh bit lead here, so every view below is recomputed
        // on either trigger.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: strings stay null and booleans
                // stay false. Both optional rows then become GONE and the coin price becomes 0.0f.
                if (item != null) {
                    // read item.useHuanxinCoin
                    itemUseHuanxinCoin = item.useHuanxinCoin();
                    // read item.huanxinCoinStr
                    itemHuanxinCoinStr = item.getHuanxinCoinStr();
                    // read item.huanxinCoinPre
                    itemHuanxinCoinPre = item.getHuanxinCoinPre();
                    // read item.result
                    itemResult = item.getResult();
                    // read item.payTitle
                    itemPayTitle = item.getPayTitle();
                    // read item.useHuanxinCoinPre
                    itemUseHuanxinCoinPre = item.useHuanxinCoinPre();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUseHuanxinCoin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUseHuanxinCoinPre) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read item.useHuanxinCoin ? View.VISIBLE : View.GONE
                itemUseHuanxinCoinViewVISIBLEViewGONE = itemUseHuanxinCoin ? View.VISIBLE : View.GONE;
                // read item.useHuanxinCoinPre ? View.VISIBLE : View.GONE
                itemUseHuanxinCoinPreViewVISIBLEViewGONE = itemUseHuanxinCoinPre ? View.VISIBLE : View.GONE;

                // A null result bean leaves all four price strings and the coin number null.
                if (itemResult != null) {
                    // read item.result.totalSubsidy
                    itemResultTotalSubsidy = itemResult.getTotalSubsidy();
                    // read item.result.totalPostage
                    itemResultTotalPostage = itemResult.getTotalPostage();
                    // read item.result.payPrice
                    itemResultPayPrice = itemResult.getPayPrice();
                    // read item.result.proTotalPrice
                    itemResultProTotalPrice = itemResult.getProTotalPrice();
                    // read item.result.hxCoin
                    resultHxCoin = itemResult.getHxCoin();
                }

                // hxCoin is a Number, so any numeric type works. For example, an Integer 12
                // becomes 12.0f, and null falls back to 0.0f.
                if (resultHxCoin != null) {
                    itemResultHxCoin = resultHxCoin.floatValue();
                }
        }
        // Views are written only when the flags taken above include bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // The price strings go through ImageAndPriceBindingAdapter.setPriceText with a null
            // third argument, while the coin amount below uses setPrice with the float computed
            // above.
            bindingadapter.ImageAndPriceBindingAdapter.setPriceText(this.mboundView1, itemResultProTotalPrice, null);
            bindingadapter.ImageAndPriceBindingAdapter.setPriceText(this.mboundView2, itemResultTotalPostage, null);
            bindingadapter.ImageAndPriceBindingAdapter.setPriceText(this.mboundView3, itemResultTotalSubsidy, null);

            // For example, useHuanxinCoin true makes the coin row VISIBLE, and false sets it to
            // GONE so it takes no layout space.
            this.mboundView4.setVisibility(itemUseHuanxinCoinViewVISIBLEViewGONE);

            this.mboundView5.setPrice(itemResultHxCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemHuanxinCoinStr);
            bindingadapter.ImageAndPriceBindingAdapter.setPriceText(this.mboundView8, itemResultPayPrice, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreHuanxincoin, itemHuanxinCoinPre);

            // tvPreHuanxincoin gets its text and its visibility from separate item values, so its
            // text may be set while the view stays GONE.
            this.tvPreHuanxincoin.setVisibility(itemUseHuanxinCoinPreViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePay, itemPayTitle);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.useHuanxinCoinPre false
        flag 3 (0x8L): item.useHuanxinCoinPre true
        flag 4 (0x10L): item.useHuanxinCoin false
        flag 5 (0x20L): item.useHuanxinCoin true
    flag mapping end*/
}
