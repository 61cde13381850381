/*
 * Shows one product row per order item under an order, with a status line drawn from the
 * order-level bean passed to the constructor rather than from each item. Every row of one adapter
 * therefore shows the same status. onBindItem binds the item to the layout, then picks between two
 * paths. When the order's refund status is positive, applyRefundStatus sets the after-sales text
 * and color. Otherwise getStatusText supplies the cancel text, which a closed presale then clears.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.databinding.ItemOrderListProductViewBinding;
import com.galnelix.app.ui.page.order.data.OrderPresaleResponse;

public class OrderListProductAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean.OrderInfoListBean, ItemOrderListProductViewBinding> {
    /**
     * Order that owns every item in this list; only its status fields are read, never the items'
     * own.
     */
    public final OrderListBean.ListBean listBean;

    public OrderListProductAdapter(Context context, OrderListBean.ListBean listBean) {
        // Both callbacks compare only getId() with ==, so an item that keeps its id counts as the
        // same item and as unchanged, and DiffUtil does not rebind that row.
        super(context, R.layout.item_order_list_product_view, new DiffUtil.ItemCallback<OrderListBean.ListBean.OrderInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean.OrderInfoListBean oldItem, @NonNull OrderListBean.ListBean.OrderInfoListBean newItem) {
                return oldItem.getId() == newItem.getId();
            }
        });
        this.listBean = listBean;
    }

    /**
     * Returns the cancel text for a cancelled order and null in all other cases, including any
     * order with a refund status above 0. A null passed to TextView.setText shows as empty text.
     */
    public final String getStatusText() {
        String text = null;
        if (listBean.getRefundStatus() > 0) {
            text = null;
        } else if (listBean.getStatus() == 9 || listBean.getCancelStatus() > 0) {
            text = "订单已取消";
        }
        return text;
    }

    @Override
    public void onBindItem(ItemOrderListProductViewBinding binding, OrderListBean.ListBean.OrderInfoListBean item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        // A positive refund status sends the row to the after-sales path and skips the cancel and
        // presale checks.
        if (listBean.getRefundStatus() > 0) {
            applyRefundStatus(binding);
        } else {
            binding.tvStatus.setText(getStatusText());
            OrderPresaleResponse orderPresaleResponse = listBean.getOrderPresaleResponse();
            // A presale whose preorder status is "preorder_close" blanks the status even when
            // getStatusText returned the cancel text. equals is called on the literal, so a null
            // preorder status just fails the test.
            if (orderPresaleResponse != null && "preorder_close".equals(orderPresaleResponse.getPreorderStatus())) {
                binding.tvStatus.setText("");
            }
        }
    }

    /**
     * Text depends on the after-sales type, whose strings read refund (1), return (2) and exchange
     * (3). Refund statuses 1 and 2 give the same "merchant processing" text in #E20113. Status 3
     * gives the type's success text and 4 its failure text, both in #111111. Any other type or
     * status sets neither text nor color.
     */
    public final void applyRefundStatus(ItemOrderListProductViewBinding binding) {
        if (listBean.getAfterSalesType() == 1) {
            int refundStatus = listBean.getRefundStatus();
            if (refundStatus == 1 || refundStatus == 2) {
                binding.tvStatus.setText("商家处理中");
                binding.tvStatus.setTextColor(Color.parseColor("#E20113"));
            } else if (refundStatus == 3) {
                binding.tvStatus.setText("退款成功");
                binding.tvStatus.setTextColor(Color.parseColor("#111111"));
            } else if (refundStatus == 4) {
                binding.tvStatus.setText("退款失败");
                binding.tvStatus.setTextColor(Color.parseColor("#111111"));
            }
        } else if (listBean.getAfterSalesType() == 2) {
            int refundStatus = listBean.getRefundStatus();
            if (refundStatus == 1 || refundStatus == 2) {
                binding.tvStatus.setText("商家处理中");
                binding.tvStatus.setTextColor(Color.parseColor("#E20113"));
            } else if (refundStatus == 3) {
                binding.tvStatus.setText("退货成功");
                binding.tvStatus.setTextColor(Color.parseColor("#111111"));
            } else if (refundStatus == 4) {
                binding.tvStatus.setText("退货失败");
                binding.tvStatus.setTextColor(Color.parseColor("#111111"));
            }
        } else if (listBean.getAfterSalesType() == 3) {
            int refundStatus = listBean.getRefundStatus();
            if (refundStatus == 1 || refundStatus == 2) {
                binding.tvStatus.setText("商家处理中");
                binding.tvStatus.setTextColor(Color.parseColor("#E20113"));
            } else if (refundStatus == 3) {
                binding.tvStatus.setText("换货成功");
                binding.tvStatus.setTextColor(Color.parseColor("#111111"));
            } else if (refundStatus == 4) {
                binding.tvStatus.setText("换货失败");
                binding.tvStatus.setTextColor(Color.parseColor("#111111"));
            }
        }
    }
}
