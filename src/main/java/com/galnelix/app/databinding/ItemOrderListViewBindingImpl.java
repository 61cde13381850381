/*
 * Binds an OrderListBean.ListBean to an order card: the merchant name goes to the title, and the
 * pay, subsidy and total prices go to three price views. The constructor maps 40 views of the
 * layout into a bindings array, hands them to the base class in its parameter order, clears their
 * lookup tags and requests the first bind. setData or invalidateAll then set dirty bits, and
 * executeBindings takes and clears them under the lock before reading the bean and writing the
 * four views. The other 35 views are reachable through the base fields but are never written here.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderListViewBindingImpl extends ItemOrderListViewBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put sends a view found by its ID to a fixed slot from 5 to 39; slots 0 to 4 hold
        // the root and the four tagged views that expressions write to.
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.rv_product, 7);
        sViewsWithIds.put(R.id.fl_product_info, 8);
        sViewsWithIds.put(R.id.rv_product_more, 9);
        sViewsWithIds.put(R.id.ll_total_items, 10);
        sViewsWithIds.put(R.id.tv_total_num, 11);
        sViewsWithIds.put(R.id.lin_refund, 12);
        sViewsWithIds.put(R.id.tv_refund_tips, 13);
        sViewsWithIds.put(R.id.tv_total_price_unit, 14);
        sViewsWithIds.put(R.id.tv_subsidy_price_unit, 15);
        sViewsWithIds.put(R.id.tv_need_pay, 16);
        sViewsWithIds.put(R.id.tv_account_num, 17);
        sViewsWithIds.put(R.id.tv_pre_huanxincoin, 18);
        sViewsWithIds.put(R.id.llPreSale, 19);
        sViewsWithIds.put(R.id.llPreSale11, 20);
        sViewsWithIds.put(R.id.ivBg, 21);
        sViewsWithIds.put(R.id.tvPreSaleNumber, 22);
        sViewsWithIds.put(R.id.ivBg1, 23);
        sViewsWithIds.put(R.id.tvPreSaleNumber1, 24);
        sViewsWithIds.put(R.id.tvMoneyTitle, 25);
        sViewsWithIds.put(R.id.tvUnitRed, 26);
        sViewsWithIds.put(R.id.tvUnitHeise, 27);
        sViewsWithIds.put(R.id.tvDepositNumber1, 28);
        sViewsWithIds.put(R.id.tvUnits, 29);
        sViewsWithIds.put(R.id.tvDepositNumber2, 30);
        sViewsWithIds.put(R.id.tv_pre_huanxincoin1, 31);
        sViewsWithIds.put(R.id.cl_bottom, 32);
        sViewsWithIds.put(R.id.iv_menu, 33);
        sViewsWithIds.put(R.id.tvOneMoreOrder, 34);
        sViewsWithIds.put(R.id.tv_left, 35);
        sViewsWithIds.put(R.id.tv_pickup_code, 36);
        sViewsWithIds.put(R.id.tv_right, 37);
        sViewsWithIds.put(R.id.tv_left_left, 38);
        sViewsWithIds.put(R.id.tvOneMoreOrders, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so the first executeBindings passes the 0x3 mask and fills all four
     * views.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slots 0 to 39: the root, four tagged views and the 35 IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemOrderListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match its view; for example slot 32 is cl_bottom and goes to clBottom as a
        // LinearLayout, while a wrong index would cast the wrong view and throw ClassCastException
        // or wire a field to another view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views written in executeBindings carry binding tags, so only they and the root
        // are cleared.
        this.tvPayPrice.setTag(null);
        this.tvSubsidyPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the card is filled even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, dropping any pending 0x1; 0x2 alone still
                // passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since mDirtyFlags starts at
            // -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the data property; any other id leaves the binding untouched and
        // returns false, and a value of another type throws ClassCastException on this cast.
        if (9 == variableId) {
            setData((com.galnelix.app.data.bean.OrderListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.OrderListBean.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2, so setData right after invalidateAll leaves 0x2 | 0x1 =
            // 0x3 and still gives a full update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 9 are told before the views change; the views update only when
        // executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so there are no observed fields and
        // every change callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setData racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.galnelix.app.data.bean.OrderListBean.ListBean data = mData;
        java.lang.String dataGetPayPrice = null;
        java.lang.String dataGetSubsidyPrice = null;
        java.lang.String dataGetMerName = null;
        java.lang.String dataGetTotalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves all four strings null, and those nulls are passed on to the
                // views.
                if (data != null) {
                    // read data.getPayPrice()
                    dataGetPayPrice = data.getPayPrice();
                    // read data.getSubsidyPrice()
                    dataGetSubsidyPrice = data.getSubsidyPrice();
                    // read data.getMerName()
                    dataGetMerName = data.getMerName();
                    // read data.getTotalPrice()
                    dataGetTotalPrice = data.getTotalPrice();
                }
        }
        // Every value is read before any view is written; flags of 0x1 give 0x1 & 0x3 = 0x1, so
        // all four views update together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAndPriceBindingAdapter.setPrice(this.tvPayPrice, dataGetPayPrice, null);
            ImageAndPriceBindingAdapter.setPrice(this.tvSubsidyPrice, dataGetSubsidyPrice, null);
            // The title shows the merchant name, while the three prices go through the price
            // adapter with a null final argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetMerName);
            ImageAndPriceBindingAdapter.setPrice(this.tvTotalPrice, dataGetTotalPrice, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
