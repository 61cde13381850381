/*
 * Binds the products of an order detail into single-product rows with title, count, price and
 * image, and opens the product detail screen when a row is tapped. The line under the title
 * depends on the whole order held in detailItem: when its result has a subsidy with a non-empty
 * end time, every row shows that validity date, otherwise each row shows its own SKU.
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
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupProductItem;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.live.module.core.utils.StringUtils;

import app.image.GlideImageLoader;

public class OrderDetailPickupProductAdapter extends SimpleDataBindingAdapter<OrderDetailBean.MerchantOrderBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> {

    /**
     * Order-level data shared by all rows, set once in the constructor and read on every bind, so
     * getResult() must return non-null by the time rows are bound.
     */
    public final OrderDetailPickupProductItem detailItem;

    public OrderDetailPickupProductAdapter(Context context,OrderDetailPickupProductItem orderDetailItem) {
        super(context, R.layout.item_order_single_product_list_view, new DiffUtil.ItemCallback<OrderDetailBean.MerchantOrderBean.OrderInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean oldItem, @NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean oldItem, @NonNull OrderDetailBean.MerchantOrderBean.OrderInfoListBean newItem) {
                return false;
            }
        });
        detailItem = orderDetailItem;
    }

    @Override
    public void onBindItem(ItemOrderSingleProductListViewBinding binding, OrderDetailBean.MerchantOrderBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        binding.tvTitle.setText(item.getProductName());
        // The count text wraps payNum in a fixed prefix and suffix, e.g. a payNum of 3 gives
        // "共3件".
        binding.tvBuyNum.setText("共" + item.getPayNum() + "件");
        // The null check runs first so getUseEndTime is never called on a missing subsidy; an
        // empty end time falls back to the SKU just as a missing subsidy does.
        if (detailItem.getResult().getGovSubsidy() == null || StringUtils.isEmpty(detailItem.getResult().getGovSubsidy().getUseEndTime())) {
            binding.tvSku.setText(item.getSku());
        }else {
            binding.tvSku.setText("有效期至：" + detailItem.getResult().getGovSubsidy().getUseEndTime());
        }

        // The price arrives as a string; a null or non-numeric value makes parseDouble throw and
        // the bind fails.
        binding.tvPrice.setPrice(Double.parseDouble(item.getPrice()));
        GlideImageLoader.loadUrl(binding.ivImg,item.getImage());
        binding.getRoot().setOnClickListener(v -> openProductDetail(item, v));

    }

    private void openProductDetail(OrderDetailBean.MerchantOrderBean.OrderInfoListBean data, View v) {
        ProductDetailsActivity.startActivity(mContext,data.getProductId(),null);
    }
}
