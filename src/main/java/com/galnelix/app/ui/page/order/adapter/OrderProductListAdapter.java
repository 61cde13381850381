/*
 * Binds each product entry of a pre-order's merchant info to a product row, leaving all display to
 * the layout through one data-binding variable.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.ItemOrderProductListViewBinding;

public class OrderProductListAdapter extends SimpleDataBindingAdapter<PreOrderBean.OrderMerInfo.OrderProductInfoListBean, ItemOrderProductListViewBinding> {

    public OrderProductListAdapter(Context context) {
        // Returning false from both callbacks makes DiffUtil treat every submitted list as all
        // new, so each row is removed, inserted and bound again.
        super(context, R.layout.item_order_product_list_view, new DiffUtil.ItemCallback<PreOrderBean.OrderMerInfo.OrderProductInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull PreOrderBean.OrderMerInfo.OrderProductInfoListBean oldItem, @NonNull PreOrderBean.OrderMerInfo.OrderProductInfoListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PreOrderBean.OrderMerInfo.OrderProductInfoListBean oldItem, @NonNull PreOrderBean.OrderMerInfo.OrderProductInfoListBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemOrderProductListViewBinding binding, PreOrderBean.OrderMerInfo.OrderProductInfoListBean item, RecyclerView.ViewHolder holder) {
        // Nothing else is set in code, so there is no per-row view state to reset when views are
        // reused.
        binding.setProductInfo(item);
    }
}
