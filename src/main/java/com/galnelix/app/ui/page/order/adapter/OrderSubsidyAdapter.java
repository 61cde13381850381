/*
 * Shows one row per subsidy group. Each row holds a nested list of product subsidies, built by a
 * new OrderSubsidyProductAdapter on every bind. The group's name and subsidy-manner flag go into
 * that inner adapter, which uses them for its label and its description wording. The icon shows
 * only when the group carries a new coupon id.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.databinding.ItemOrderSubsidyBinding;

import java.util.List;

public class OrderSubsidyAdapter extends SimpleDataBindingAdapter<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean, ItemOrderSubsidyBinding> {

    public OrderSubsidyAdapter(Context context) {
        // Both callbacks return false, so every submitted list rebinds all rows and rebuilds their
        // inner adapters.
        super(context, R.layout.item_order_subsidy, new DiffUtil.ItemCallback<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean>() {

            @Override
            public boolean areContentsTheSame(@NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean oldItem, @NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean newItem) {
                return false;
            }

            @Override
            public boolean areItemsTheSame(@NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean oldItem, @NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemOrderSubsidyBinding binding, OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean item, RecyclerView.ViewHolder holder) {
        binding.setItem(item);
        // ObjectUtils.isEmpty counts null and an empty value as empty, and either one hides the
        // icon.
        if (ObjectUtils.isEmpty(item.getNewCouponId())) {
            binding.ivIcon.setVisibility(View.GONE);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
        }

        // A new inner adapter is made on every bind, because the label and subsidy manner belong
        // to each group.
        OrderSubsidyProductAdapter subsidyProductAdapter = new OrderSubsidyProductAdapter(mContext, item.getName(), item.isSubsidyManner());
        // The list is submitted before the adapter is attached. The visibility check below reads
        // the same list again to hide the inner list when it is null or empty.
        subsidyProductAdapter.submitList(item.getCartMerProdSubsidy());
        binding.rvProduct.setAdapter(subsidyProductAdapter);
        List<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean> data = item.getCartMerProdSubsidy();
        if (data == null || data.isEmpty()) {
            binding.rvProduct.setVisibility(View.GONE);
        } else {
            binding.rvProduct.setVisibility(View.VISIBLE);
        }

    }

}
