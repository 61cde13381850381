/*
 * Binds the products of one order in the order list into single-product rows with title, count,
 * price and image. The owning order is held in listBean. Pick-up items show a pick-up tip instead
 * of the tag strip, and their SKU line shows the order's end time when it is non-empty, falling
 * back to the SKU otherwise. Other items show their SKU and up to three tags.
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
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.utils.ResourceUtils;
import com.live.module.core.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import app.image.GlideImageLoader;

public class OrderListPickupProductAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> {


    /**
     * The order that owns these rows, fixed at construction; only its end time is read, and only
     * for pick-up items.
     */
    public final OrderListBean.ListBean listBean;

    public OrderListPickupProductAdapter(Context context, OrderListBean.ListBean item) {
        super(context, R.layout.item_order_single_product_list_view, new DiffUtil.ItemCallback<OrderListBean.ListBean.OrderInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                // Id equality lets DiffUtil match rows between submissions; since contents are
                // compared by id too, a changed field under the same id does not cause a rebind.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                return oldItem.getId() == newItem.getId();
            }

        });
        listBean = item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemOrderSingleProductListViewBinding binding, OrderListBean.ListBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        binding.tvTitle.setText(item.getProductName());
        binding.tvBuyNum.setText("共" + item.getPayNum() + "件");

        if (item.isPickUp()) {
            binding.tvOfflinePickupTip.setVisibility(View.VISIBLE);
            binding.flFlexbox.setVisibility(View.GONE);

            // The end time belongs to the whole order, so every pick-up row of that order shows
            // the same date after the "有效期至：" prefix; an empty time falls back to the row's own
            // SKU.
            if (!StringUtils.isEmpty(listBean.getUseEndTime())) {
                binding.tvSku.setText("有效期至：" + listBean.getUseEndTime());
            } else {
                binding.tvSku.setText(item.getSku());
            }

        } else {
            binding.tvOfflinePickupTip.setVisibility(View.GONE);
            binding.flFlexbox.setVisibility(View.VISIBLE);

            // Non-pick-up rows always show the SKU, overwriting any date text left on a recycled
            // row.
            binding.tvSku.setText(item.getSku());
            //获取标签
            List<ProductTagItemBean> list = item.getLocationUnderTitle();

            if (list == null){
                // Null tags become an empty list, so the loop adds nothing but the strip is still
                // cleared.
                list = Collections.emptyList();
            }

            //展示最多三个
            if (list.size() > 3) {
                // Keeps the first three tags, e.g. five tags show indices 0 to 2.
                list = list.subList(0, 3);
            }

            //清理内部元素
            binding.flFlexbox.removeAllViews();
            //动态的生成FLEX布局
            for (ProductTagItemBean data : list) {
                View view = View.inflate(binding.flFlexbox.getContext(), R.layout.item_tag, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setTextColor(ResourceUtils.getColorById(R.color.color_FF0000));
                textView.setTextColor(ResourceUtils.getColorById(R.color.color_FF0000));
                textView.setBackgroundResource(R.drawable.bg_shipping);
                textView.setText(data.getTagName());
                binding.flFlexbox.addView(view);
            }
        }


        // The price string is parsed here, so a null or non-numeric price throws and the bind
        // fails.
        binding.tvPrice.setPrice(Double.parseDouble(item.getPrice()));
        GlideImageLoader.loadUrl(binding.ivImg, item.getImage());
    }
}
