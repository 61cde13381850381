/*
 * Shows the products of one merchant order as image-only thumbnails, loading each from its URL and
 * opening the product detail screen when a thumbnail is tapped.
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
import com.galnelix.app.databinding.ItemOrderListMultipleProductViewBinding;
import com.galnelix.app.ui.product.ProductDetailsActivity;

import app.image.GlideImageLoader;

public class OrderDetailMultipleAdapter extends SimpleDataBindingAdapter<OrderDetailBean.MerchantOrderBean.OrderInfoListBean, ItemOrderListMultipleProductViewBinding> {

    public OrderDetailMultipleAdapter(Context context) {
        // Because both callbacks return false, DiffUtil sees every submitted item as new, so each
        // list submission rebinds all thumbnails.
        super(context, R.layout.item_order_list_multiple_product_view, new DiffUtil.ItemCallback<OrderDetailBean.MerchantOrderBean.OrderInfoListBean>() {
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
    public void onBindItem(ItemOrderListMultipleProductViewBinding binding, OrderDetailBean.MerchantOrderBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        GlideImageLoader.loadUrl(binding.ivImage,item.getImage());
        // The listener is set on the image view rather than on the row root, so only the thumbnail
        // reacts to taps; setting it on every bind keeps a recycled view tied to its current item.
        binding.ivImage.setOnClickListener(v -> openProductDetail(item, v));
    }

    /**
     * Public so other code can open the same screen; it launches from the adapter's context with
     * the item's product id and null as the third argument.
     */
    public final void openProductDetail(OrderDetailBean.MerchantOrderBean.OrderInfoListBean data, View v) {
        ProductDetailsActivity.startActivity(mContext,data.getProductId(),null);
    }

}
