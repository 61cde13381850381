/*
 * Binds each merchant order (OrderListBean.ListBean) into a layout_order_detail_product_pickup
 * card showing the merchant name, a status label chosen from the numeric status, and the order's
 * products. An order with one product goes into rvProduct through OrderListPickupProductAdapter.
 * An order with several goes into rvProductMore through OrderListMultipleAdapter, along with a
 * total count, the total price and a tap on the count row that opens the inventory dialog. Item
 * taps in the multi-product list are forwarded as a click on the card root.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.databinding.LayoutOrderDetailProductPickupBinding;
import com.galnelix.app.ui.page.order.dialog.OrderListProductInventoryListDialog;

public class RefundOrderProductListAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean, LayoutOrderDetailProductPickupBinding> {


    public RefundOrderProductListAdapter(Context context) {
        // Items are matched by orderNo; contents are compared with equals, which ListBean leaves
        // to identity, so an order from a refreshed list is rebound by the diff.
        super(context, R.layout.layout_order_detail_product_pickup, new DiffUtil.ItemCallback<OrderListBean.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean oldItem, @NonNull OrderListBean.ListBean newItem) {
                // A null orderNo on the old item makes this equals call throw.
                return oldItem.getOrderNo().equals(newItem.getOrderNo());
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean oldItem, @NonNull OrderListBean.ListBean newItem) {
                return oldItem.equals(newItem);
            }
        });
    }


    public final void showInventoryDialog(OrderListBean.ListBean item, View v) {

        // The dialog is built from the adapter's context and every product line of the order.
        OrderListProductInventoryListDialog.create(mContext, item.getOrderInfoList());

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(LayoutOrderDetailProductPickupBinding binding, OrderListBean.ListBean item, RecyclerView.ViewHolder holder) {
        // These three visibilities are reset on every bind; rvProductMore's visibility is not
        // changed here.
        binding.flProductInfo.setVisibility(View.GONE);
        binding.llActual.setVisibility(View.GONE);
        binding.rvProduct.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(item.getMerName());
        // Statuses 1 and 2 share a label, as do 5 and 6; 3 and 4 are split by isPickUp. For any
        // status not listed, tvStatus keeps its previous text, which in a recycled view can belong
        // to another order.
        switch (item.getStatus()) {
            case 0:
                binding.tvStatus.setText("待支付");
                break;
            case 1:
            case 2:
                binding.tvStatus.setText("等待卖家发货");
                break;
            case 3:
            case 4:
                if (item.isPickUp()) {
                    binding.tvStatus.setText("待自提");
                } else {
                    binding.tvStatus.setText("商家已发货");
                }
                break;
            case 5:
            case 6:
                binding.tvStatus.setText("交易成功");
                break;
            case 9:
                binding.tvStatus.setText("交易关闭");
                break;
            default:
                break;
        }
        // With no order info, both product lists are cleared and nothing below runs.
        if (item.getOrderInfoList() == null || item.getOrderInfoList().isEmpty()) {
            binding.rvProduct.setAdapter(null);
            binding.rvProductMore.setAdapter(null);
            return;
        }
        // Exactly one entry goes to rvProduct. Two or more, say 3, go to rvProductMore, and the
        // total text is formatted with "3".
        if (item.getOrderInfoList().size() == 1) {
            // A new adapter is created on every bind, and it also receives the whole order, not
            // just its product lines.
            BaseDataBindingAdapter<OrderListBean.ListBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> singleAdapter = new OrderListPickupProductAdapter(mContext, item);
            singleAdapter.submitList(item.getOrderInfoList());
            binding.rvProduct.setAdapter(singleAdapter);

        } else {
            // The count is passed to the total_items_no_blank format as a string.
            binding.tvTotalNum.setText(String.format(mContext.getString(R.string.total_items_no_blank), "" + item.getOrderInfoList().size()));
            BaseDataBindingAdapter multipleAdapter = new OrderListMultipleAdapter(mContext);
            multipleAdapter.submitList(item.getOrderInfoList());
            binding.rvProductMore.setAdapter(multipleAdapter);

            binding.llTotalItems.setOnClickListener(v -> showInventoryDialog(item, v));
            multipleAdapter.setOnItemClickListener((viewId, bean, position) -> {
                // performClick runs the card root's own click listener, if one is set, so tapping
                // a product acts like tapping the card.
                binding.getRoot().performClick();
            });


            // getTotalPrice is parsed with Double.parseDouble, which throws on a null or
            // non-numeric string. Only the multi-product branch sets this price.
            binding.tvDepositNumber1.setPrice(Double.parseDouble(item.getTotalPrice()));


        }
    }


}
