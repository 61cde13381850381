/*
 * Shows the products of an order in the order list as image-only thumbnails, loading each from its
 * URL; no click handling is attached here.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.databinding.ItemOrderListMultipleProductViewBinding;

import app.image.GlideImageLoader;

public class OrderListMultipleAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean.OrderInfoListBean, ItemOrderListMultipleProductViewBinding> {

    public OrderListMultipleAdapter(Context context) {
        super(context, R.layout.item_order_list_multiple_product_view, new DiffUtil.ItemCallback<OrderListBean.ListBean.OrderInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                // Items match when their ids are equal, so DiffUtil can keep or move rows across
                // list submissions instead of rebuilding all of them.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                // Contents are judged by id alone, so an item whose id is unchanged is not rebound
                // even if its image URL changed.
                return oldItem.getId() == newItem.getId();
            }
        });
    }

    @Override
    public void onBindItem(ItemOrderListMultipleProductViewBinding binding, OrderListBean.ListBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        GlideImageLoader.loadUrl(binding.ivImage,item.getImage());
    }
}
