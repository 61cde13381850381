/*
 * Binds each merchant coupon entry of a pre-order into its own row by handing the whole bean to
 * the layout's data binding, which decides what the row shows.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.ItemCouponSubsidyViewBinding;

public class CouponSubsidyAdapter
        extends SimpleDataBindingAdapter<PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean, ItemCouponSubsidyViewBinding> {


    public CouponSubsidyAdapter(Context context) {
        // Both callbacks return false, so DiffUtil treats every old and new coupon as a different
        // item, and each list submission removes and reinserts all rows instead of updating
        // matched ones.
        super(context, R.layout.item_coupon_subsidy_view, new DiffUtil.ItemCallback<PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean oldItem, @NonNull PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean oldItem, @NonNull PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean newItem) {
                return false;
            }


        });
    }

    @Override
    public void onBindItem(ItemCouponSubsidyViewBinding binding, PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean item, RecyclerView.ViewHolder holder) {
        // Only the item variable is set here; no click listeners or view state are applied in
        // code.
        binding.setItem(item);
    }
}
