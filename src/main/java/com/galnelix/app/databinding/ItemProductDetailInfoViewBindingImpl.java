/*
 * Fills the abstract product item binding by locating the 28 ID-tagged views of its layout, plus
 * the root, in one pass and casting each into its field. The layout declares no variables and no
 * observed fields. As a result, the dirty flag only records that a first bind is pending, and
 * executeBindings just clears it. A new instance marks itself dirty and requests a rebind as the
 * last step of its constructor.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemProductDetailInfoViewBindingImpl extends ItemProductDetailInfoViewBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the 28 IDs fill slots 1 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_bg, 1);
        sViewsWithIds.put(R.id.riv_subsidy_desc, 2);
        sViewsWithIds.put(R.id.ll_center, 3);
        sViewsWithIds.put(R.id.lin_normal_info, 4);
        sViewsWithIds.put(R.id.apv_price, 5);
        sViewsWithIds.put(R.id.tv_apv_price_desc, 6);
        sViewsWithIds.put(R.id.lin_final, 7);
        sViewsWithIds.put(R.id.apv_ot_price, 8);
        sViewsWithIds.put(R.id.tv_ot_price_desc, 9);
        sViewsWithIds.put(R.id.fl_procurement, 10);
        sViewsWithIds.put(R.id.fl_subsidy, 11);
        sViewsWithIds.put(R.id.lin_yuncai_info, 12);
        sViewsWithIds.put(R.id.yuncai_price_final, 13);
        sViewsWithIds.put(R.id.yuncai_tv_final_desc, 14);
        sViewsWithIds.put(R.id.yuncai_lin_price_vip, 15);
        sViewsWithIds.put(R.id.yuncai_price_vip, 16);
        sViewsWithIds.put(R.id.yuncai_price_market, 17);
        sViewsWithIds.put(R.id.yuncai_discount_desc, 18);
        sViewsWithIds.put(R.id.yuncai_buy_count, 19);
        sViewsWithIds.put(R.id.yuncai_lin_subsidy, 20);
        sViewsWithIds.put(R.id.yuncai_rv_allow_list, 21);
        sViewsWithIds.put(R.id.ll_sku, 22);
        sViewsWithIds.put(R.id.iv_product_pic, 23);
        sViewsWithIds.put(R.id.rv_product, 24);
        sViewsWithIds.put(R.id.tv_total_type, 25);
        sViewsWithIds.put(R.id.fl_tag, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tv_sale_num, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductDetailInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root in slot 0 plus the 28 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, apvOtPrice
        // comes from slot 8 and apvPrice from slot 5, while yuncaiPriceFinal is slot 13 and
        // yuncaiPriceVip slot 16. A slot paired with the wrong parameter throws ClassCastException
        // or binds the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[8]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[5]
            , (com.smallmarker.tagflowlayout.TagFlowLayout) bindings[10]
            , (com.smallmarker.tagflowlayout.TagFlowLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.galnelix.app.widget.ExpandableTagTextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[13]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[17]
            , (com.galnelix.app.ui.page.order.view.SubsidyAmountTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root under its
        // own key, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it marks that a full bind is due.
                mDirtyFlags = 0x1L;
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
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
