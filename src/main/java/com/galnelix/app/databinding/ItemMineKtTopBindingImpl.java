/*
 * Builds the concrete binding for item_mine_kt_top. A static table gives each view id a slot, and
 * mapBindings walks the inflated tree once to fill a 58-slot array. The private constructor then
 * casts each slot into the matching field of the parent class. After that, the binding tracks one
 * dirty-flag word under the instance monitor: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variables or
 * observed fields exist, so a rebind writes nothing to the views.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemMineKtTopBindingImpl extends ItemMineKtTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array, leaving slot 0 for the top
        // view. For example, R.id.rl_avatar lands in bindings[1] and is passed on as rlAvatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ivVipText, 3);
        sViewsWithIds.put(R.id.v_state_cover, 4);
        sViewsWithIds.put(R.id.ivVipIcon, 5);
        sViewsWithIds.put(R.id.ll_userInfo, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.iv_service, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
        sViewsWithIds.put(R.id.tv_setting, 12);
        sViewsWithIds.put(R.id.iv_msg, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.countBadgeView, 15);
        sViewsWithIds.put(R.id.tv_msg_num, 16);
        sViewsWithIds.put(R.id.v_menu_bg, 17);
        sViewsWithIds.put(R.id.cl_order1, 18);
        sViewsWithIds.put(R.id.llSubsidy, 19);
        sViewsWithIds.put(R.id.numberBadgeView_subsidy, 20);
        sViewsWithIds.put(R.id.llCollect, 21);
        sViewsWithIds.put(R.id.numberBadgeView_collect, 22);
        sViewsWithIds.put(R.id.llBrowse, 23);
        sViewsWithIds.put(R.id.numberBadgeView_record, 24);
        sViewsWithIds.put(R.id.llMerchant, 25);
        sViewsWithIds.put(R.id.numberBadgeView_merchant, 26);
        sViewsWithIds.put(R.id.llPayment, 27);
        sViewsWithIds.put(R.id.tv_payment_num, 28);
        sViewsWithIds.put(R.id.llShip, 29);
        sViewsWithIds.put(R.id.tv_ship_num, 30);
        sViewsWithIds.put(R.id.llReceipt, 31);
        sViewsWithIds.put(R.id.tv_receipt_num, 32);
        sViewsWithIds.put(R.id.llEvaluate, 33);
        sViewsWithIds.put(R.id.tv_evaluate_num, 34);
        sViewsWithIds.put(R.id.llAfterSale, 35);
        sViewsWithIds.put(R.id.cl_order, 36);
        sViewsWithIds.put(R.id.cl_order_response, 37);
        sViewsWithIds.put(R.id.iv_product, 38);
        sViewsWithIds.put(R.id.tv_order_status, 39);
        sViewsWithIds.put(R.id.tv_order_tip, 40);
        sViewsWithIds.put(R.id.count_timer_view, 41);
        sViewsWithIds.put(R.id.tv_order_action, 42);
        sViewsWithIds.put(R.id.ivMineVip, 43);
        sViewsWithIds.put(R.id.banner_menu, 44);
        sViewsWithIds.put(R.id.iv_address_manage, 45);
        sViewsWithIds.put(R.id.tv_address_manage, 46);
        sViewsWithIds.put(R.id.iv_distribution_promotion, 47);
        sViewsWithIds.put(R.id.tv_distribution_promotion, 48);
        sViewsWithIds.put(R.id.iv_points_center, 49);
        sViewsWithIds.put(R.id.tv_points_center, 50);
        sViewsWithIds.put(R.id.iv_merchants_settled, 51);
        sViewsWithIds.put(R.id.tv_merchants_settled, 52);
        sViewsWithIds.put(R.id.iv_invoice_management, 53);
        sViewsWithIds.put(R.id.tv_invoice_management, 54);
        sViewsWithIds.put(R.id.iv_merchant_write_off, 55);
        sViewsWithIds.put(R.id.tv_merchant_write_off, 56);
        sViewsWithIds.put(R.id.rv_menu_bar, 57);
    }

    public ItemMineKtTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots are 57 id slots plus slot 0 for the top view. If the inflated tree lacks one of
        // these ids, its slot stays null even though the field is marked NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ItemMineKtTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the real view type in
        // its slot; for example, slot 44 (banner_menu) must be a ConstraintLayout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.galnelix.app.widget.CountBadgeView) bindings[15]
            , (com.galnelix.app.widget.CountDownTimerView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[49]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galnelix.app.widget.CountBadgeGrayView) bindings[22]
            , (com.galnelix.app.widget.CountBadgeGrayView) bindings[26]
            , (com.galnelix.app.widget.CountBadgeGrayView) bindings[24]
            , (com.galnelix.app.widget.CountBadgeGrayView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (com.galnelix.app.widget.CountBadgeView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.galnelix.app.widget.CountBadgeView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (com.galnelix.app.widget.CountBadgeView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.galnelix.app.widget.CountBadgeView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[4]
            );
        // this.root is the field holding the slot-0 ConstraintLayout, not the View parameter; its
        // plain tag is cleared once the slots are mapped.
        this.root.setTag(null);
        // Records this binding on the root view so later lookups from that view find this
        // instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs, and
        // this call replaces that value with 0x1.
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x1 instead of OR-ing it in, then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        // Flag reads and writes share this binding's monitor, so a call from another thread cannot
        // interleave with a rebind on the long value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings runs; for example,
     * right after the constructor the flags are 0x1, so it returns true.
     */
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
        // Accepts every id and ignores the value, since no variable is stored and executeBindings
        // reads none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view property, so view content comes solely from
            // callers using the fields.
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits start set, so hasPendingBindings would report pending work even before the
     * constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
