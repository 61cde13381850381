/*
 * Binds order detail products into single-product rows with SKU, image, title, price and count.
 * Pick-up items show an offline pick-up tip and hide the tag strip. Other items show up to three
 * of their tags, each inflated from a tag layout with a fixed text color and background.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.utils.ResourceUtils;

import java.util.Collections;
import java.util.List;

import app.image.GlideImageLoader;

public class OrderDetailProductListAdapter extends SimpleDataBindingAdapter<OrderDetailBean.MerchantOrderBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> {


    public OrderDetailProductListAdapter(Context context) {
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
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemOrderSingleProductListViewBinding binding, OrderDetailBean.MerchantOrderBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        // Visibility is set in both branches because rows are recycled; otherwise a previous
        // item's tip or tags could stay visible.
        if (item.isPickUp()) {
            binding.tvOfflinePickupTip.setVisibility(View.VISIBLE);
            binding.flFlexbox.setVisibility(View.GONE);
        } else {
            binding.tvOfflinePickupTip.setVisibility(View.GONE);
            binding.flFlexbox.setVisibility(View.VISIBLE);

            List<ProductTagItemBean> list = item.getLocationUnderTitle();

            if (list == null){
                // A null tag list is treated as empty, so the strip is cleared and left with no
                // tags.
                list = Collections.emptyList();
            }

            //展示最多三个
            if (list.size() > 3) {
                // subList gives a view of the first three tags, e.g. five tags yield indices 0 to
                // 2; the loop only reads it.
                list = list.subList(0, 3);
            }

            //清理内部元素
            binding.flFlexbox.removeAllViews();
            //动态的生成FLEX布局
            for (ProductTagItemBean data : list) {
                // Inflating with a null parent drops the root layout params from the tag layout,
                // so the view gets default params from the flexbox when it is added.
                View view = View.inflate(binding.flFlexbox.getContext(), R.layout.item_tag, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setTextColor(ResourceUtils.getColorById(R.color.color_FF0000));
                textView.setTextColor(ResourceUtils.getColorById(R.color.color_FF0000));
                textView.setBackgroundResource(R.drawable.bg_shipping);
                textView.setText(data.getTagName());
                binding.flFlexbox.addView(view);
            }
        }

        binding.tvSku.setText(item.getSku());
        GlideImageLoader.loadUrl(binding.ivImg, item.getImage());
        binding.tvTitle.setText(item.getProductName());
        // Parsing the price string throws on null or non-numeric values, which fails the bind.
        binding.tvPrice.setPrice(Double.parseDouble(item.getPrice()));
        // Count text wraps payNum in a fixed prefix and suffix, e.g. 2 gives "共2件".
        binding.tvBuyNum.setText("共" + item.getPayNum() + "件");
    }
}
