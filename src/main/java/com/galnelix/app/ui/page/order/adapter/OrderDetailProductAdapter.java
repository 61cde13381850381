/*
 * Binds order detail products into rows through the layout's data binding, passing each item
 * together with an adapter-wide pre-sale flag, and opens the product detail screen when a row is
 * tapped.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.databinding.ItemOrderDetailProductViewBinding;
import com.galnelix.app.ui.product.ProductDetailsActivity;

public class OrderDetailProductAdapter extends SimpleDataBindingAdapter<OrderDetailBean.MerchantOrderBean.OrderInfoListBean, ItemOrderDetailProductViewBinding> {

    /**
     * One value for every row, read only during binding, so rows bound before a change keep the
     * old value until they are rebound.
     */
    public boolean preSale = false;

    public OrderDetailProductAdapter(Context context) {
        super(context, R.layout.item_order_detail_product_view, new DiffUtil.ItemCallback<OrderDetailBean.MerchantOrderBean.OrderInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean oldItem, @NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean oldItem, @NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemOrderDetailProductViewBinding binding, OrderDetailBean.MerchantOrderBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        binding.setIsPreSale(preSale);
        binding.setItem(item);
        // Each bind replaces the row's listener, so the lambda captures the item that the recycled
        // view currently shows.
        binding.getRoot().setOnClickListener(v -> openProductDetail(item, v));
    }

    private void openProductDetail(OrderDetailBean.MerchantOrderBean.OrderInfoListBean data, View v) {
        ProductDetailsActivity.startActivity(mContext,data.getProductId(),null);

    }

    /**
     * Equivalent to writing preSale directly; neither path notifies the adapter, so the caller
     * must refresh the rows.
     */
    public void setPreSale(boolean preSale) {
        this.preSale = preSale;
    }
}
