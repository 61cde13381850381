/*
 * Shows each order item as a row with image, title, SKU, price and quantity. Above these, a row
 * shows either an offline-pickup tip or up to three tag chips. Each chip is inflated from a
 * separate tag layout into the flexbox on every bind.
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

import java.util.List;

import app.image.GlideImageLoader;

public class OrderListProductListAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> {

    public OrderListProductListAdapter(Context context) {
        // Both callbacks return false, so DiffUtil treats every old and new entry as different
        // items and each submitted list rebinds every row.
        super(context, R.layout.item_order_single_product_list_view, new DiffUtil.ItemCallback<OrderListBean.ListBean.OrderInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemOrderSingleProductListViewBinding binding, OrderListBean.ListBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        // Pickup items show the tip and hide the flexbox, so their tags are never built.
        if (item.isPickUp()) {
            binding.tvOfflinePickupTip.setVisibility(View.VISIBLE);
            binding.flFlexbox.setVisibility(View.GONE);
        } else {
            binding.tvOfflinePickupTip.setVisibility(View.GONE);
            binding.flFlexbox.setVisibility(View.VISIBLE);
            List<ProductTagItemBean> tagNames = item.getLocationUnderTitle();
            // Rows are recycled, so chips from the last item bound to this view are removed before
            // new ones are added.
            binding.flFlexbox.removeAllViews();
            if (tagNames != null) {
                // Only the first three tags are shown; a list of 5 becomes indices 0 to 2. subList
                // returns a view of the item's own list and does not change it.
                if (tagNames.size() > 3) {
                    tagNames = tagNames.subList(0, 3);
                }
                for (ProductTagItemBean t : tagNames) {
                    View view = View.inflate(binding.flFlexbox.getContext(), R.layout.item_tag, null);
                    TextView tv_tag = view.findViewById(R.id.tv_tag);
                    tv_tag.setTextColor(ResourceUtils.getColorById(R.color.color_FF0000));
                    tv_tag.setTextColor(ResourceUtils.getColorById(R.color.color_FF0000));
                    tv_tag.setBackgroundResource(R.drawable.bg_shipping);
                    tv_tag.setText(t.getTagName());
                    binding.flFlexbox.addView(view);
                }
            }
        }

        GlideImageLoader.loadUrl(binding.ivImg, item.getImage());
        binding.tvTitle.setText(item.getProductName());
        binding.tvSku.setText(item.getSku());
        // The price arrives as a string and goes through Double.parseDouble, which throws if it is
        // null or not a number.
        binding.tvPrice.setPrice(Double.parseDouble(item.getPrice()));
        // Quantity text reads "共N件" ("N items in total"); a pay number of 2 gives "共2件".
        binding.tvBuyNum.setText("共" + item.getPayNum() + "件");
    }

}
