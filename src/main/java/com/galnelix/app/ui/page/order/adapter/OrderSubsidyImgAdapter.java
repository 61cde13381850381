/*
 * Shows the product images inside one product-subsidy entry. The item goes straight to the
 * layout's data binding, and no view is set in code.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.databinding.ItemOrderSubsidyImgBinding;

public class OrderSubsidyImgAdapter extends SimpleDataBindingAdapter<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean, ItemOrderSubsidyImgBinding> {

    public OrderSubsidyImgAdapter(Context context) {
        // Both callbacks return false, so DiffUtil never matches old and new entries and rebinds
        // all of them.
        super(context, R.layout.item_order_subsidy_img, new DiffUtil.ItemCallback<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean>() {

            @Override
            public boolean areContentsTheSame(@NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean oldItem, @NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean newItem) {
                return false;
            }

            @Override
            public boolean areItemsTheSame(@NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean oldItem, @NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemOrderSubsidyImgBinding binding, OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean item, RecyclerView.ViewHolder holder) {
        // Every visible value comes from binding expressions in the layout that read this item.
        binding.setItem(item);
    }
}
