/*
 * Binds each product entry of a pre-order's merchant info to a row through data binding. It also
 * marks the product image unavailable, or restores full opacity, based on two flags on the entry.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.ItemOrderMultipleProductViewBinding;

import util.ViewUtils;

public class OrderMultipleAdapter extends SimpleDataBindingAdapter<PreOrderBean.OrderMerInfo.OrderProductInfoListBean, ItemOrderMultipleProductViewBinding> {
    public OrderMultipleAdapter(Context context) {
        // Both callbacks return false, so no row is ever matched across lists: each submitted list
        // replaces every row and all rows are bound afresh.
        super(context, R.layout.item_order_multiple_product_view, new DiffUtil.ItemCallback<PreOrderBean.OrderMerInfo.OrderProductInfoListBean>() {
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
    public void onBindItem(ItemOrderMultipleProductViewBinding binding, PreOrderBean.OrderMerInfo.OrderProductInfoListBean item, RecyclerView.ViewHolder holder) {
        // Sets the layout's data-binding variable to the entry; only the image state is set in
        // code.
        binding.setProductInfoBean(item);
        // The image is marked unavailable only when the product is not isSurport and isHasOffline
        // is set. Otherwise the image is shown in full, also on a row that marked another product.
        if (!item.isSurport() && item.isHasOffline()) {
            ViewUtils.markUnavailable(binding.productImage);
        } else {
            binding.productImage.setAlpha(1f);
        }
    }
}
