/*
 * Renders each order as a card whose status text, two buttons and overflow menu are chosen from
 * the refund status, the cancel status and the order status, in that priority. Every button or
 * menu choice ends either in a call on the OrderActionListener given to the constructor, mostly
 * keyed by order number, or in opening the order detail screen. Each bind also builds a nested
 * product adapter for the order's products, whose taps are forwarded to the card itself. It then
 * sets the coin, payment account, voucher image, discount and tag views.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.databinding.ItemOrderListViewBinding;
import com.galnelix.app.ui.page.order.OrderDetailActivity;
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog;
import com.lxj.xpopup.XPopup;

import listener.OrderActionListener;

import java.util.Objects;

public class OrderListAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean, ItemOrderListViewBinding> {

    /**
     * Static accessor for the listener field. The anonymous voucher-preview click handler in
     * onBindItem reaches the listener through it.
     */
    public static OrderActionListener getListener(OrderListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Receives every action raised from any card. It is set once in the constructor and shared by
     * all rows.
     */
    public final OrderActionListener listener;

    public OrderListAdapter(Context context, OrderActionListener listener) {
        super(context, R.layout.item_order_list_view, new DiffUtil.ItemCallback<OrderListBean.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean oldItem, @NonNull OrderListBean.ListBean newItem) {
                // Rows are matched by id. Only status, refund status, cancel status, order
                // number, voucher image and review flag are compared, so a change in any other
                // field leaves an existing row unbound.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean oldItem, @NonNull OrderListBean.ListBean newItem) {
                // Objects.equals lets the order number or the voucher image be null on either side
                // without throwing.
                return oldItem.getStatus() == newItem.getStatus()
                        && oldItem.getRefundStatus() == newItem.getRefundStatus()
                        && oldItem.getCancelStatus() == newItem.getCancelStatus()
                        && Objects.equals(oldItem.getOrderNo(), newItem.getOrderNo())
                        && Objects.equals(oldItem.getOfflinePayImage(), newItem.getOfflinePayImage())
                        && oldItem.isReply() == newItem.isReply();
            }
        });
        this.listener = listener;
    }

    @Override
    public void onBindItem(ItemOrderListViewBinding binding, OrderListBean.ListBean item, RecyclerView.ViewHolder holder) {
        // Every bind starts from the same defaults: both buttons shown, the menu hidden and the
        // paid label. A recycled card still carries the views of its last order, and the branches
        // below only change what differs.
        binding.setOrderListBean(item);
        binding.primaryButton.setVisibility(View.VISIBLE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
        binding.menuButton.setVisibility(View.GONE);
        binding.payStatusView.setText("实付款");

        // A positive refund status wins over the cancel status and the order status, so an order
        // in after-sale never reaches the status switch. Example: refund status 5 shows the
        // revoked text, 3 or 4 show after-sale complete, and 1 or 2 show in after-sale. All of
        // them offer only delete.
        if (item.getRefundStatus() > 0) {
            // 售后订单
            if (item.getRefundStatus() >= 3) {
                if (item.getRefundStatus() == 5) {
                    binding.statusView.setText("已撤销");
                } else {
                    binding.statusView.setText("售后完成");
                }
            } else {
                binding.statusView.setText("售后中");
            }
            binding.primaryButton.setVisibility(View.GONE);
            binding.secondaryButton.setText("删除订单");
            binding.secondaryButton.setOnClickListener(v -> onDeleteRefundedOrderClick(item, v));
        } else if (item.getCancelStatus() > 0) {
            binding.payStatusView.setText("需付款");
            binding.statusView.setText("交易关闭");
            binding.primaryButton.setVisibility(View.GONE);
            binding.secondaryButton.setText("删除订单");
            binding.secondaryButton.setOnClickListener(v -> onDeleteCancelStatusOrderClick(item, v));
        } else {
            // Cases 1 and 2 share one layout, as do 5 and 6. Case 9 sets the same closed text and
            // buttons as the cancelled branch, with its own delete handler.
            switch (item.getStatus()) {
                case 0:
                    binding.payStatusView.setText("需付款");
                    binding.statusView.setText("等待买家付款");
                    // 未付款主按钮：修改地址
                    binding.primaryButton.setText("修改地址");
                    binding.primaryButton.setOnClickListener(v -> onModifyAddressClick(item, v));
                    // 未付款副按钮：付款
                    binding.secondaryButton.setText("付款");
                    // The secondary button's label depends on pay type and voucher, but its click
                    // goes to onPayClick in every case, and that method does the routing. Example:
                    // an offline order with an empty voucher image shows the upload label, and one
                    // with an image shows the re-upload label. Any other pay type keeps the pay
                    // label.
                    if (TextUtils.equals(item.getPayType(), "offline") && TextUtils.isEmpty(item.getOfflinePayImage())) {
                        // 未付款副按钮：付款凭证上传（当该订单是线下支付但没有上传凭证时显示付款凭证上传）
                        binding.secondaryButton.setText("付款凭证上传");
                    } else if (TextUtils.equals(item.getPayType(), "offline")
                            && !TextUtils.isEmpty(item.getOfflinePayImage())) {
                        // 未付款副按钮：重新上传（当该订单是线下支付且已经上传过凭证时显示重新上传）
                        binding.secondaryButton.setText("重新上传");
                    }
                    binding.secondaryButton.setOnClickListener(v -> onPayClick(item, v));
                    // 未付款更多按钮：取消订单
                    binding.menuButton.setVisibility(View.VISIBLE);
                    binding.menuButton.setOnClickListener(v -> showCancelMenu(item, v));
                    break;
                case 1:
                case 2:
                    binding.statusView.setText("等待卖家发货");
                    // The primary button is hidden first and shown again only for an offline order
                    // that already has a voucher image. Without one, address editing moves to the
                    // secondary button.
                    binding.primaryButton.setVisibility(View.GONE);
                    if (TextUtils.equals(item.getPayType(), "offline")
                            && !TextUtils.isEmpty(item.getOfflinePayImage())) {
                        // 已付款主按钮：修改地址（当该订单是线下支付且已经上传过凭证时）
                        binding.primaryButton.setVisibility(View.VISIBLE);
                        binding.primaryButton.setText("修改地址");
                        binding.primaryButton.setOnClickListener(v -> onModifyAddressWithUploadClick(item, v));
                        // 已付款副按钮：重新上传
                        binding.secondaryButton.setText("重新上传");
                        binding.secondaryButton.setOnClickListener(v -> onReuploadVoucherClick(item, v));
                    } else {
                        // 已付款副按钮：仅修改地址
                        binding.secondaryButton.setText("修改地址");
                        binding.secondaryButton.setOnClickListener(v -> onEditAddressClick(item, v));
                    }
                    // 已付款更多按钮：申请售后
                    binding.menuButton.setVisibility(View.VISIBLE);
                    binding.menuButton.setOnClickListener(v -> showAfterSaleMenu(item, v));
                    break;
                case 3:
                    binding.statusView.setText("待核销");
                    binding.primaryButton.setVisibility(View.GONE);
                    binding.secondaryButton.setText("删除订单");
                    binding.secondaryButton.setOnClickListener(v -> onDeleteUnverifiedOrderClick(item, v));
                    break;
                case 4:
                    binding.statusView.setText("商家已发货");
                    binding.primaryButton.setText("查看物流");
                    // Any delivery type other than the exact string delivery, null included, opens
                    // logistics through the listener. Delivery orders open the detail screen
                    // instead.
                    if (!TextUtils.equals(item.getDeliveryType(), "delivery")) {
                        binding.primaryButton.setOnClickListener(v -> onViewLogisticsClick(item, v));
                    } else {
                        binding.primaryButton.setOnClickListener(v -> openOrderDetail(item, v));
                    }
                    binding.secondaryButton.setText("确认收货");
                    binding.secondaryButton.setOnClickListener(v -> onConfirmReceiptClick(item, v));
                    // 申请售后
                    binding.menuButton.setVisibility(View.VISIBLE);
                    binding.menuButton.setOnClickListener(v -> showRefundMenu(item, v));
                    break;
                case 9:
                    binding.payStatusView.setText("需付款");
                    binding.statusView.setText("交易关闭");
                    binding.primaryButton.setVisibility(View.GONE);
                    binding.secondaryButton.setText("删除订单");
                    binding.secondaryButton.setOnClickListener(v -> onDeleteClosedOrderClick(item, v));
                    break;
                case 5:
                case 6:
                    binding.statusView.setText("交易成功");
                    // Once the order is reviewed the evaluate button is hidden, leaving only buy
                    // again and the menu.
                    if (item.isReply()) {
                        binding.primaryButton.setVisibility(View.GONE);
                    } else {
                        binding.primaryButton.setText("评价");
                        binding.primaryButton.setOnClickListener(v -> onEvaluateClick(item, v));
                    }
                    binding.secondaryButton.setText("再来一单");
                    binding.secondaryButton.setOnClickListener(v -> onBuyAgainClick(item, v));
                    // 更多
                    binding.menuButton.setVisibility(View.VISIBLE);
                    // The menu holds exactly one entry: delete when the order already has an
                    // invoice, and apply for an invoice otherwise. onInvoiceMenuSelected relies on
                    // this layout.
                    String[] invoiceMenu = item.isHaveBill()
                            ? new String[]{"删除订单"}
                            : new String[]{"申请开票"};
                    binding.menuButton.setOnClickListener(v -> showInvoiceMenu(invoiceMenu, item, v));
                    break;
            }
        }
        // 商品信息
        OrderListProductAdapter productAdapter = new OrderListProductAdapter(mContext, item);
        productAdapter.submitList(item.getOrderInfoList());
        binding.productList.setAdapter(productAdapter);
        // Product taps call performClick on the card root, which runs the detail handler set on
        // the next line.
        productAdapter.setOnItemClickListener((p, v, pos) -> onProductItemClick(binding, p, v, pos));
        // 查看详情
        binding.getRoot().setOnClickListener(v -> onOrderDetailClick(item, v));
        // 抵扣标签
        binding.discountTypeView.setVisibility(View.VISIBLE);
        binding.discountContainerView.setVisibility(View.VISIBLE);
        // 焕新币抵扣
        if (item.getHxCoin() != null
                && !(item.getHxCoin().floatValue() == 0)) {
            binding.hxCoinView.setVisibility(View.VISIBLE);
            binding.hxCoinView.setText("焕新币抵扣：" + item.getHxCoin().toString());
        } else {
            binding.hxCoinView.setVisibility(View.GONE);
        }
        // 付款账号
        if (!TextUtils.isEmpty(item.getOfflineAccount())) {
            binding.offlineAccountView.setText(item.getOfflineAccount());
            binding.offlineAccountView.setVisibility(View.VISIBLE);
        } else {
            binding.offlineAccountView.setVisibility(View.GONE);
        }
        // The voucher preview is offered only when an image is set, and a tap passes that image to
        // the listener.
        if (!TextUtils.isEmpty(item.getOfflinePayImage())) {
            binding.offlinePayImageView.setVisibility(View.VISIBLE);
            binding.offlinePayImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener(OrderListAdapter.this).onPreviewPayImage(item.getOfflinePayImage());
                }
            });
        } else {
            binding.offlinePayImageView.setVisibility(View.GONE);
        }
        // Discount type must not be null, since a switch on a null String throws
        // NullPointerException. The label text is set here only for the three known discount
        // types.
        switch (item.getDiscountType()) {
            case "return":
                binding.discountTypeView.setText("立返");
                break;
            case "reduce":
                binding.discountTypeView.setText("立减");
                break;
            case "all":
                binding.discountTypeView.setText("优惠");
                break;
            case "none":
                binding.discountTypeView.setVisibility(View.GONE);
                binding.discountContainerView.setVisibility(View.GONE);
                break;
        }
        // Both tags below are set in each branch, so reused cards never keep a stale tag. A new
        // status of 4 hides the new-status view, and a refund status of 4 shows the refund tag.
        if (item.getNewStatus() == 4) {
            binding.newStatusView.setVisibility(View.GONE);
        } else {
            binding.newStatusView.setVisibility(View.VISIBLE);
        }
        if (item.getRefundStatus() == 4) {
            binding.refundTagView.setVisibility(View.VISIBLE);
        } else {
            binding.refundTagView.setVisibility(View.GONE);
        }
    }

    // 商品子项点击：转交给整个订单条目
    public static void onProductItemClick(ItemOrderListViewBinding binding, int p, OrderListBean.ListBean.OrderInfoListBean v,
                                          int pos) {
        // Every product of an order leads to the same detail screen, since the click is replayed
        // on the card whatever row was tapped.
        binding.getRoot().performClick();
    }

    // 查看详情
    private void onOrderDetailClick(OrderListBean.ListBean item, View v) {
        // An order with a refund order number opens the detail screen in refund mode with both
        // numbers. Otherwise only the order number is passed.
        if (TextUtils.isEmpty(item.getRefundOrderNo())) {
            OrderDetailActivity.start(mContext, item.getOrderNo());
        } else {
            OrderDetailActivity.startWithRefund(mContext, item.getOrderNo(), item.getRefundOrderNo());
        }
    }

    // 已发货：打开订单详情
    private void openOrderDetail(OrderListBean.ListBean item, View v) {
        OrderDetailActivity.start(mContext, item.getOrderNo());
    }

    // 付款
    private void onPayClick(OrderListBean.ListBean item, View v) {
        // Offline orders pay by uploading a voucher, so they go to the upload callback. Any other
        // pay type is passed on to onPay together with the order number.
        if (TextUtils.equals(item.getPayType(), "offline")) {
            listener.onUploadPayVoucher(item.getOrderNo());
        } else {
            listener.onPay(item.getOrderNo(), item.getPayType());
        }
    }

    // 修改地址
    private void onModifyAddressClick(OrderListBean.ListBean item, View v) {
        listener.onModifyAddress(item.getOrderNo());
    }

    // 已付款：修改地址
    private void onModifyAddressWithUploadClick(OrderListBean.ListBean item, View v) {
        listener.onModifyAddress(item.getOrderNo());
    }

    // 已付款：重新上传
    private void onReuploadVoucherClick(OrderListBean.ListBean item, View v) {
        listener.onUploadPayVoucher(item.getOrderNo());
    }

    // 已付款：修改地址
    private void onEditAddressClick(OrderListBean.ListBean item, View v) {
        listener.onModifyAddress(item.getOrderNo());
    }

    // 待核销：删除订单
    private void onDeleteUnverifiedOrderClick(OrderListBean.ListBean item, View v) {
        listener.onDeleteOrder(item.getOrderNo());
    }

    // 交易成功：评价
    private void onEvaluateClick(OrderListBean.ListBean item, View v) {
        listener.onEvaluate(item.getOrderNo(), item.getOrderDetailId());
    }

    // 交易成功：再来一单
    private void onBuyAgainClick(OrderListBean.ListBean item, View v) {
        // Buying again uses only the first product's id; an order with no products is ignored.
        if (item.getOrderInfoList() == null || item.getOrderInfoList().isEmpty()) {
            return;
        }
        listener.onBuyAgain(item.getOrderInfoList().get(0).getProductId());
    }

    // 已发货：查看物流
    private void onViewLogisticsClick(OrderListBean.ListBean item, View v) {
        listener.onViewLogistics(item.getOrderNo());
    }

    // 确认收货
    private void onConfirmReceiptClick(OrderListBean.ListBean item, View v) {
        listener.onConfirmReceipt(item.getOrderNo());
    }

    // 申请开票菜单
    private void showInvoiceMenu(String[] items, OrderListBean.ListBean item, View v) {
        // Builds a popup list anchored to the tapped menu button. The chosen position and text go
        // to onInvoiceMenuSelected.
        new XPopup.Builder(mContext)
                .atView(v)
                .asAttachList(
                        items,
                        new int[]{},
                        (pos, text) -> onInvoiceMenuSelected(item, pos, text)
                ).show();
    }

    private void onInvoiceMenuSelected(OrderListBean.ListBean item, int pos, String text) {
        // An order without products does nothing, even for delete, because applying for an invoice
        // needs the first product's image.
        if (item.getOrderInfoList() == null || item.getOrderInfoList().isEmpty()) {
            return;
        }
        // With an invoice present the menu offered only delete, so any choice deletes the order
        // without checking the position.
        if (item.isHaveBill()) {
            // 删除订单
            listener.onDeleteOrder(item.getOrderNo());
            return;
        }
        // Position 0 is the single apply entry. It opens the invoice dialog with the first
        // product's image, the order number and the pay price.
        switch (pos) {
            case 0:
                // 申请开票
                OrderBillDialog.show(mContext, item.getOrderInfoList().get(0).getImage(),
                        item.getOrderNo(), item.getPayPrice());
                break;
            case 1:
                // 删除订单
                listener.onDeleteOrder(item.getOrderNo());
                break;
        }

    }

    // 取消订单菜单
    private void showCancelMenu(OrderListBean.ListBean item, View v) {
        // The popup has a single cancel entry, so onCancelOrderSelected cancels whatever position
        // is reported.
        new XPopup.Builder(mContext)
                .atView(v)
                .asAttachList(new String[]{"取消订单"}, new int[]{}, (pos, text) -> onCancelOrderSelected(item, pos, text))
                .show();
    }

    private void onCancelOrderSelected(OrderListBean.ListBean item, int pos, String text) {
        listener.onCancelOrder(item.getOrderNo());
    }

    // 已发货：申请售后菜单
    private void showRefundMenu(OrderListBean.ListBean item, View v) {
        // Same single-entry popup as for paid orders; both routes end in onRefundMenuSelected.
        new XPopup.Builder(mContext)
                .atView(v)
                .asAttachList(new String[]{"申请售后"}, new int[]{}, (pos, text) -> onRefundMenuSelected(item, pos, text))
                .show();
    }

    private void onRefundMenuSelected(OrderListBean.ListBean item, int pos, String text) {
        // Builds the after-sale request from the first product only, plus order-level price,
        // count, detail id, status and refund number. The order must hold at least one product,
        // since get(0) throws on an empty list and a null list fails as well.
        listener.onApplyRefund(new RefundData(
                item.getOrderInfoList().get(0).getImage(),
                item.getOrderInfoList().get(0).getProductName(),
                item.getOrderInfoList().get(0).getSku(),
                item.getFinalPrice(),
                item.getOrderInfoList().get(0).getLocationUnderTitle(),
                item.getOrderNo(),
                item.getTotalNum(),
                item.getOrderDetailId(),
                item.getStatus(),
                item.getRefundOrderNo()

        ));
    }

    // 已付款：申请售后菜单
    private void showAfterSaleMenu(OrderListBean.ListBean item, View v) {
        new XPopup.Builder(mContext)
                .atView(v)
                .asAttachList(new String[]{"申请售后"}, new int[]{}, (pos, text) -> onAfterSaleMenuSelected(item, pos, text))
                .show();
    }

    private void onAfterSaleMenuSelected(OrderListBean.ListBean item, int pos, String text) {
        // Paid and shipped orders share one request builder, so both send the same RefundData
        // shape, which includes the order status.
        onRefundMenuSelected(item, pos, text);
    }

    // 售后订单：删除订单
    private void onDeleteRefundedOrderClick(OrderListBean.ListBean item, View v) {
        // The three delete handlers differ only in which card state wired them, and each removes
        // the order by order number through the listener.
        listener.onDeleteOrder(item.getOrderNo());
    }

    // 交易关闭删除订单
    private void onDeleteCancelStatusOrderClick(OrderListBean.ListBean item, View v) {
        listener.onDeleteOrder(item.getOrderNo());
    }

    // 交易关闭删除订单
    private void onDeleteClosedOrderClick(OrderListBean.ListBean item, View v) {
        listener.onDeleteOrder(item.getOrderNo());
    }
}
