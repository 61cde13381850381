/*
 * Binds each order row of a RecyclerView list: onBindItem stops any countdown for the order,
 * builds a list of ButtonConfig instructions from the refund, cancel, presale and status fields,
 * applies them to the row's views, then fills the product, discount and price sections. An unpaid
 * order with a future deadline gets a CountDownTimer stored in countDownTimers under its order
 * number. Each tick rewrites the status text and the item's cancel time, and the last tick marks
 * the item closed and reports it through actionListener. Row buttons and popup menus either call
 * OrderActionListener or start activities directly. The bind steps must run in order, because
 * later steps read the status text and button labels that earlier steps wrote.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.databinding.ItemOrderListViewBinding;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.main.MainTab;
import com.galnelix.app.ui.page.order.OrderActionListener;
import com.galnelix.app.ui.page.order.OrderDetailActivity;
import com.galnelix.app.ui.page.order.OrderDetailUpdateAddressActivity;
import com.galnelix.app.ui.page.order.OrderListFragment;
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity;
import com.galnelix.app.ui.page.order.PreSalePayActivity;
import com.galnelix.app.ui.page.order.data.OrderPresaleResponse;
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog;
import com.galnelix.app.ui.page.order.dialog.OrderListProductInventoryListDialog;
import com.galnelix.app.ui.page.order.hhtp.OrderHttp;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.utils.LogUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Each row's item is an OrderListBean.ListBean. Its click handlers capture that bean, so they act
 * on the order that was last bound to the row.
 */
public class OrderListNewAdapter extends SimpleDataBindingAdapter<OrderListBean.ListBean, ItemOrderListViewBinding> {
    /**
     * Receives most row actions. The click handlers call it without a null check, so it has to be
     * non-null before any button is tapped. updateOrderCancelTime only posts its update when it is
     * non-null.
     */
    public final OrderActionListener actionListener;
    /**
     * Time in milliseconds of the last click that isClickAllowed accepted. It is shared by every
     * row, so a fast tap on another row within 500 ms is also dropped.
     */
    public long lastClickTime = 0;
    public OrderListBean.ListBean selectedBean;
    /**
     * Created on the first reorder click whose view context is an AppCompatActivity, then reused
     * for every later reorder from any row.
     */
    public OrderHttp orderHttp;

    // 使用Map管理多个订单的倒计时Timer
    public final java.util.Map<String, android.os.CountDownTimer> countDownTimers = new java.util.HashMap<>();

    public OrderListNewAdapter(Context context, OrderActionListener actionListener) {
        // DiffUtil treats two rows as the same order when their ids match. It redraws a row only
        // when status, refund status, cancel status or order number differs. Changes to prices,
        // presale data or cancel time alone do not trigger a rebind.
        super(context, R.layout.item_order_list_view, new DiffUtil.ItemCallback<OrderListBean.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderListBean.ListBean oldItem, @NonNull OrderListBean.ListBean newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderListBean.ListBean oldItem, @NonNull OrderListBean.ListBean newItem) {
                // Only these four fields count as content. For example, a countdown that sets
                // status to 9 changes content, but a new cancel time alone does not.
                return oldItem.getStatus() == newItem.getStatus() &&
                        oldItem.getRefundStatus() == newItem.getRefundStatus()
                        && oldItem.getCancelStatus()==newItem.getCancelStatus()
                        && Objects.equals(oldItem.getOrderNo(),newItem.getOrderNo());
            }
        });
        this.actionListener = actionListener;
    }

    /**
     * Instructions that applyButtonConfigs runs in list order, so a later entry replaces what an
     * earlier one wrote to the same view. Hide and override entries take effect only because the
     * builders add them after the entries they replace.
     */
    public enum ButtonType {
        LEFT_BUTTON,            // 普通左按钮
        LEFT_BUTTON_OVERRIDE,   // 强制显示左按钮
        RIGHT_BUTTON,           // 普通右按钮
        RIGHT_BUTTON_CUSTOM,    // 自定义样式按钮
        STATUS_TEXT,            // 状态文本
        STATUS_TEXT_OVERRIDE,   // 强制文本（如"待自提"）
        NEED_PAY_TEXT,           // 应付款
        MENU,                    // 显示菜单图标
        SHOW_MENU,               // 强制显示菜单
        HIDE_MENU,               // 强制隐藏菜单
        HIDE_LEFT_BUTTON,        // 强制隐藏左按钮
        HIDE_RIGHT_BUTTON        // 强制隐藏右按钮
    }

    /**
     * One instruction for applyButtonConfigs. text and clickListener may be null, as in MENU
     * entries, which carry only a listener. backgroundResId, textColor and textSize are filled
     * only by addGovStatusConfig.
     */
    public static class ButtonConfig {
        public ButtonType type;
        public String text;
        public View.OnClickListener clickListener;
        /**
         * Read only for RIGHT_BUTTON. When true, the right button gets the red border background
         * and #E20113 text. When false, it keeps whatever style it already had.
         */
        public boolean highlighted;
        public Integer backgroundResId;
        public Integer textColor;
        public Integer textSize;

        // 构造方法
        public ButtonConfig(ButtonType type) {
            this.type = type;
        }

        public ButtonConfig(ButtonType type, String text) {
            this.type = type;
            this.text = text;
        }

        public ButtonConfig(ButtonType type, String text, View.OnClickListener listener) {
            this.type = type;
            this.text = text;
            this.clickListener = listener;
        }

        /**
         * The four-argument form is used for the main right-hand actions with highlighted set to
         * true. The shorter forms leave the listener null and highlighted false.
         */
        public ButtonConfig(ButtonType type, String text, View.OnClickListener listener, boolean highlighted) {
            this.type = type;
            this.text = text;
            this.clickListener = listener;
            this.highlighted = highlighted;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Stops the countdown belonging to the detached row so the timer stops writing into a view
     * that may be rebound. The order is taken from the item bound to the row, and a row with no
     * bound item cancels nothing.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only holders built by the binding adapter carry an ItemOrderListViewBinding on their
        // item view, so other holder types are ignored.
        if (holder instanceof BaseDataBindingAdapter.BaseBindingViewHolder) {
            ItemOrderListViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.tvStatus.setTag(null);
            LogUtil.e("holder.getLayoutPosition()------>"+holder.getLayoutPosition());
            LogUtil.e("getCurrentList().size()------->"+getCurrentList().size());
            // The order number comes from the item last passed to setData in onBindItem. A timer
            // for that order is stopped even if another row started it.
            OrderListBean.ListBean boundItem = binding.getData();
            if (boundItem != null) {
                cancelTimer(boundItem.getOrderNo());
            }

        }
    }

    /**
     * Binds one row. Rows are recycled, so every section resets or overwrites the views it uses
     * before filling them.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemOrderListViewBinding binding, OrderListBean.ListBean item, RecyclerView.ViewHolder holder) {

        // 取消该订单的旧Timer（根据订单编号）
        String orderNo = item.getOrderNo();
        // Cancelling before rebinding matters because the old timer holds the binding of this row
        // and would keep writing its countdown here. addPendingPayConfigs starts a fresh timer
        // when the order still needs one. A null order number skips this step.
        if (orderNo != null) {
            cancelTimer(orderNo);
        }
        // Status 9 is a closed order. For a presale order, the bean's own presale status is
        // rewritten to "preorder_close". addPresaleConfigs and bindPresaleInfo then both render it
        // as closed, and the change stays on the item for later binds.
        if (item.getStatus()==9){
            OrderPresaleResponse orderPresaleResponse = item.getOrderPresaleResponse();
            if (orderPresaleResponse!=null){
                //预售订单交易关闭变成preorder_close
                if (!"preorder_close".equals(orderPresaleResponse.getPreorderStatus())){
                    orderPresaleResponse.setPreorderStatus("preorder_close");
                }
            }
        }
        // setData runs before the builders so the layout's bindings show this item.
        // onViewDetachedFromWindow later reads the same item back through getData.
        binding.setData(item);
        // Button configs are applied first. bindDiscountInfo and the price binders then restyle
        // tvRight and tvLeftLeft and may change tvRight's visibility and tvStatus's text.
        // bindOneMoreOrderButtons reads the final tvRight label and tvStatus text, and
        // updateButtonVisibility picks the emphasised button from the final visibilities.
        // Reordering these calls changes what the later reads see.
        buildButtonConfigs(binding, item); // 构建按钮配置
        bindProductList(binding, item);
        bindItemClick(binding, item);
        bindDiscountInfo(binding, item);


        // The presale layout is chosen only by whether presale data is present, whatever the
        // order's status.
        if (item.getOrderPresaleResponse() == null) {
            bindNormalPrice(binding, item);
        } else {
            bindPresaleInfo(binding, item);
        }

        bindOneMoreOrderButtons(binding, item);
        updateButtonVisibility(binding);
    }

    /**
     * Shows the coin deduction, the offline account, the voucher-image button and the subsidy
     * label, and picks the default tvRight style. The subsidy views are made visible first because
     * a recycled row may still have them hidden from a "none" discount. For buttons that end up
     * visible, updateButtonVisibility later replaces the colours and backgrounds set here.
     */
    public final void bindDiscountInfo(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {
        binding.tvSubsidyPriceUnit.setVisibility(View.VISIBLE);
        binding.tvSubsidyPrice.setVisibility(View.VISIBLE);

        // A null coin amount or a value of zero hides the deduction line. Any other value is shown
        // using its own toString form after the label.
        if(item.getHxCoin()==null||item.getHxCoin().floatValue()==0){
            binding.tvPreHuanxincoin.setVisibility(View.GONE);
        }else{
            binding.tvPreHuanxincoin.setVisibility(View.VISIBLE);
            binding.tvPreHuanxincoin.setText("焕新币抵扣：" + item.getHxCoin().toString());
        }

        if (!TextUtils.isEmpty(item.getOfflineAccount())) {
            binding.tvAccountNum.setText(item.getOfflineAccount());
            binding.tvAccountNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvAccountNum.setVisibility(View.GONE);
        }

        // When a payment-voucher image exists, tvLeftLeft is shown and opens that image through
        // viewPayImage, and tvRight switches to the grey style. Without an image, tvLeftLeft is
        // hidden and tvRight gets the red border style.
        if (!TextUtils.isEmpty(item.getOfflinePayImage())) {
            binding.tvLeftLeft.setTextColor(Color.parseColor("#E20113"));
            binding.tvLeftLeft.setBackgroundResource(R.drawable.border_rect_w1_ff1d29_r16_1);
            binding.tvLeftLeft.setVisibility(View.VISIBLE);
            binding.tvLeftLeft.setOnClickListener(v -> onViewPayImageClick(item, v));

            binding.tvRight.setBackgroundResource(R.drawable.bg_f1f5f8_r16);
            binding.tvRight.setTextColor(Color.BLACK);
        } else {
            binding.tvLeftLeft.setTextColor(Color.BLACK);
            binding.tvLeftLeft.setBackgroundResource(0);
            binding.tvLeftLeft.setVisibility(View.GONE);

            binding.tvRight.setBackgroundResource(R.drawable.border_rect_w1_ff1d29_r16_1);
            binding.tvRight.setTextColor(Color.parseColor("#E20113"));
        }

        // Only these four discount types change the views. Any other value leaves the unit text as
        // the view already had it, and "none" hides both subsidy views.
        switch (item.getDiscountType()) {
            case "reduce":
                binding.tvSubsidyPriceUnit.setText("立减");
                break;
            case "return":
                binding.tvSubsidyPriceUnit.setText("立返");
                break;
            case "all":
                binding.tvSubsidyPriceUnit.setText("优惠");
                break;
            case "none":
                binding.tvSubsidyPriceUnit.setVisibility(View.GONE);
                binding.tvSubsidyPrice.setVisibility(View.GONE);
                break;
        }

        // Refund status 4 alone shows the refund tip. Every other value hides it, which also
        // clears a tip left on a recycled row.
        if (item.getRefundStatus()==4) {
            binding.tvRefundTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvRefundTips.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping anywhere on the row opens a detail page through onItemClick. The product sub-lists
     * forward their item taps here by calling performClick on the root.
     */
    public final void bindItemClick(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {
        binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Chooses the product layout by count. One product gets the inline list, using the pickup
     * adapter for pickup orders and the regular adapter otherwise. Two or more get the compact
     * list with a total that opens the inventory dialog. A null or empty list returns at once and
     * leaves the views exactly as they were.
     */
    public final void bindProductList(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {
        if (item.getOrderInfoList() == null || item.getOrderInfoList().isEmpty()) return;

        if (item.getOrderInfoList().size() == 1) {
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.flProductInfo.setVisibility(View.GONE);

            if (item.isPickUp()) {
                OrderListPickupProductAdapter pickupAdapter = new OrderListPickupProductAdapter(mContext, item);
                pickupAdapter.submitList(item.getOrderInfoList());
                binding.rvProduct.setAdapter(pickupAdapter);
                pickupAdapter.setOnItemClickListener((BaseDataBindingAdapter.OnItemClickListener<OrderListBean.ListBean.OrderInfoListBean>) (position, data, view) -> {
                    binding.getRoot().performClick();
                });
            } else {
                OrderListProductAdapter productAdapter = new OrderListProductAdapter(mContext, item);
                productAdapter.submitList(item.getOrderInfoList());
                binding.rvProduct.setAdapter(productAdapter);
                productAdapter.setOnItemClickListener((BaseDataBindingAdapter.OnItemClickListener<OrderListBean.ListBean.OrderInfoListBean>) (position, data, view) -> {
                    binding.getRoot().performClick();
                });
            }
        } else {
            binding.rvProduct.setVisibility(View.GONE);
            binding.flProductInfo.setVisibility(View.VISIBLE);

            // The count is passed as text into the total_items_no_blank format string, so three
            // products give that string filled with "3".
            binding.tvTotalNum.setText(String.format(mContext.getString(R.string.total_items_no_blank), item.getOrderInfoList().size() + ""));

            OrderListMultipleAdapter productMoreAdapter = new OrderListMultipleAdapter(mContext);
            productMoreAdapter.submitList(item.getOrderInfoList());
            binding.rvProductMore.setAdapter(productMoreAdapter);
            binding.llTotalItems.setOnClickListener(v -> onShowInventoryClick(item, v));

            productMoreAdapter.setOnItemClickListener((BaseDataBindingAdapter.OnItemClickListener<OrderListBean.ListBean.OrderInfoListBean>) (position, data, view) -> {
                binding.getRoot().performClick();
            });
        }
    }

    /**
     * Hides the normal price views and shows the two-stage presale block. It fills the amount from
     * one of four values chosen by the presale status, then the second-stage hint, then colours.
     * It also overwrites tvStatus text for newStatus and close cases, which replaces the
     * STATUS_TEXT that applyButtonConfigs wrote earlier.
     */
    public final void bindPresaleInfo(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {

        binding.tvRight.setBackgroundResource(R.drawable.bg_ffeeee_8px);
        binding.tvTotalPriceUnit.setVisibility(View.GONE);
        binding.tvTotalPrice.setVisibility(View.GONE);
        binding.tvSubsidyPriceUnit.setVisibility(View.GONE);
        binding.tvSubsidyPrice.setVisibility(View.GONE);
        binding.tvNeedPay.setVisibility(View.GONE);
        binding.tvPayPrice.setVisibility(View.GONE);
        binding.tvPreHuanxincoin.setVisibility(View.GONE);
        binding.llPreSale.setVisibility(View.VISIBLE);
        binding.llPreSale11.setVisibility(View.VISIBLE);
        binding.tvPreHuanxincoin1.setVisibility(View.GONE);
        OrderPresaleResponse orderPresaleResponse = item.getOrderPresaleResponse();
        String preorderStatus = orderPresaleResponse.getPreorderStatus();
        // Each amount's string form is split at the decimal point into an integer part and the
        // digits after it, shown in separate views. For example, "199.50" gives "199" and "50"
        // with tvUnits shown, while a string with no point gives one part and hides tvUnits.
        String[] realPaidDepositArray = String.valueOf(orderPresaleResponse.getRealPaidDeposit()).split("\\.");
        String[] disbursementsArray = String.valueOf(orderPresaleResponse.getDisbursements()).split("\\.");
        String[] preorderFinalPaymentArray = String.valueOf(orderPresaleResponse.getPreorderFinalPayment()).split("\\.");
        String[] preorderDepositArray = String.valueOf(orderPresaleResponse.getPreorderDeposit()).split("\\.");
        // Awaiting deposit: the first stage is red and the second grey, both icons are unrotated,
        // the menu icon is visible, and the amount is the real paid deposit.
        if ("deposit_wait_pay".equals(preorderStatus)) {
            binding.ivMenu.setVisibility(View.VISIBLE);
            binding.tvPreSaleNumber.setTextColor(Color.parseColor("#FF0000"));
            binding.tvPreSaleNumber1.setTextColor(Color.parseColor("#999999"));
            binding.ivBg.setImageResource(R.mipmap.icon_dinjin_icon);
            binding.ivBg.setRotation(0);
            binding.ivBg1.setImageResource(R.mipmap.icon_dinjin_icon_huise);
            binding.ivBg1.setRotation(0);
            if (!TextUtils.isEmpty(orderPresaleResponse.getDepositPaymentEndTime())) {
                binding.tvPreSaleNumber.setText(orderPresaleResponse.getDepositPaymentEndTime() + " 前支付定金");
            }
            binding.tvMoneyTitle.setText("定金待支付");
            binding.tvDepositNumber1.setText(realPaidDepositArray[0]);
            binding.tvUnits.setVisibility(realPaidDepositArray.length > 1 ? View.VISIBLE : View.GONE);
            if (realPaidDepositArray.length > 1) {
                binding.tvDepositNumber2.setText(realPaidDepositArray[1]);
            }
        } else if ("deposit_paid".equals(preorderStatus)) {
            if (item.getHxCoin() != null && item.getHxCoin().doubleValue() > 0) {
                binding.tvPreHuanxincoin1.setVisibility(View.VISIBLE);
                binding.tvPreHuanxincoin1.setText("焕新币抵扣：" + item.getHxCoin().toString());
            }
            binding.tvPreSaleNumber.setTextColor(Color.parseColor("#999999"));
            binding.tvPreSaleNumber1.setTextColor(Color.parseColor("#FF0000"));
            binding.ivBg.setImageResource(R.mipmap.icon_dinjin_icon_huise);
            binding.ivBg.setRotation(180);
            binding.ivBg1.setImageResource(R.mipmap.icon_dinjin_icon);
            binding.ivBg1.setRotation(180);
            if (orderPresaleResponse.getRealPaidDeposit() != null) {
                binding.tvPreSaleNumber.setText("定金已付款￥" + orderPresaleResponse.getRealPaidDeposit());
            }
            binding.tvMoneyTitle.setText("定金已付款");
            binding.tvDepositNumber1.setText(realPaidDepositArray[0]);
            binding.tvUnits.setVisibility(realPaidDepositArray.length > 1 ? View.VISIBLE : View.GONE);
            if (realPaidDepositArray.length > 1) {
                binding.tvDepositNumber2.setText(realPaidDepositArray[1]);
            }
            binding.tvRight.setVisibility(View.GONE);
        } else if ("final_payment_wait_pay".equals(preorderStatus)) {
            if (item.getHxCoin() != null && item.getHxCoin().doubleValue() > 0) {
                binding.tvPreHuanxincoin1.setVisibility(View.VISIBLE);
                binding.tvPreHuanxincoin1.setText("焕新币抵扣：" + item.getHxCoin().toString());
            }
            binding.ivMenu.setVisibility(View.GONE);
            binding.tvPreSaleNumber.setTextColor(Color.parseColor("#999999"));
            binding.tvPreSaleNumber1.setTextColor(Color.parseColor("#FF0000"));
            binding.ivBg.setImageResource(R.mipmap.icon_dinjin_icon_huise);
            binding.ivBg.setRotation(180);
            binding.ivBg1.setImageResource(R.mipmap.icon_dinjin_icon);
            binding.ivBg1.setRotation(180);
            if (orderPresaleResponse.getRealPaidDeposit() != null) {
                binding.tvPreSaleNumber.setText("定金已付款￥" + orderPresaleResponse.getRealPaidDeposit());
            }
            binding.tvMoneyTitle.setText("尾款待支付");
            binding.tvDepositNumber1.setText(preorderFinalPaymentArray[0]);
            binding.tvUnits.setVisibility(preorderFinalPaymentArray.length > 1 ? View.VISIBLE : View.GONE);
            if (preorderFinalPaymentArray.length > 1) {
                binding.tvDepositNumber2.setText(preorderFinalPaymentArray[1]);
            }
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText("支付尾款");
            binding.tvRight.setOnClickListener(v -> PreSalePayActivity.startActivity(v.getContext(), item.getOrderNo()));
        } else if ("final_payment_paid".equals(preorderStatus)) {
            binding.llPreSale11.setVisibility(View.GONE);
            binding.tvMoneyTitle.setText("实付款");
            binding.tvDepositNumber1.setText(disbursementsArray[0]);
            binding.tvUnits.setVisibility(disbursementsArray.length > 1 ? View.VISIBLE : View.GONE);
            if (disbursementsArray.length > 1) {
                binding.tvDepositNumber2.setText(disbursementsArray[1]);
            }
        } else if ("preorder_close".equals(preorderStatus)) {
            // For a closed presale, the title and amount depend on isPayDeposit. If true, the real
            // paid deposit is shown. If false, the preorder deposit is shown, and its fraction
            // part is used the same way.
            binding.tvMoneyTitle.setText(orderPresaleResponse.isPayDeposit() ? "定金已付款" : "定金未付款");
            binding.tvDepositNumber1.setText(orderPresaleResponse.isPayDeposit() ? realPaidDepositArray[0] : preorderDepositArray[0]);
            binding.tvUnits.setVisibility((orderPresaleResponse.isPayDeposit() ? realPaidDepositArray.length : preorderDepositArray.length) > 1 ? View.VISIBLE : View.GONE);
            if ((orderPresaleResponse.isPayDeposit() ? realPaidDepositArray.length : preorderDepositArray.length) > 1) {
                if (orderPresaleResponse.isPayDeposit()) {
                    binding.tvDepositNumber2.setText(realPaidDepositArray[1]);
                } else {
                    binding.tvDepositNumber2.setText(preorderDepositArray[1]);
                }
            }
        }

        // Picks the second-stage hint by comparing now with the final-payment start time. An empty
        // or unparsable start time gives 0, so now is always later and the end-time hint is used.
        // When the chosen time text is empty, the hint is left unchanged.
        Date endParsedDate = parseDateString(orderPresaleResponse.getFinalPaymentStartTime());
        long endTimeMillis = endParsedDate != null ? endParsedDate.getTime() : 0;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < endTimeMillis) {
            if (!TextUtils.isEmpty(orderPresaleResponse.getFinalPaymentStartTime())) {
                binding.tvPreSaleNumber1.setText(orderPresaleResponse.getFinalPaymentStartTime() + "开始支付尾款");
            }
        } else {
            if (!TextUtils.isEmpty(orderPresaleResponse.getFinalPaymentEndTime())) {
                binding.tvPreSaleNumber1.setText("需在" + orderPresaleResponse.getFinalPaymentEndTime() + "前支付尾款");
            }
        }
        // The amount colours are reset to red on every bind because the newStatus and close
        // branches below turn them grey, and a recycled row would otherwise keep grey.
        binding.tvUnits.setTextColor(Color.parseColor("#E20113"));
        binding.tvMoneyTitle.setTextColor(Color.parseColor("#E20113"));
        binding.tvDepositNumber1.setTextColor(Color.parseColor("#E20113"));
        binding.tvDepositNumber2.setTextColor(Color.parseColor("#E20113"));

        // 处理NewStatus
        int newStatus = item.getNewStatus();
        // A positive newStatus shows the total disbursed in grey and hides the second stage.
        // newStatus 3 sets the status text from isReply, and any positive cancel status then
        // overrides it with "交易关闭". A negative newStatus changes nothing here.
        if (newStatus > 0) {
            binding.llPreSale11.setVisibility(View.GONE);

            // 实付款字体颜色变成黑色
            binding.tvUnitHeise.setVisibility(View.VISIBLE);
            binding.tvUnitRed.setVisibility(View.GONE);
            binding.tvUnits.setTextColor(Color.parseColor("#333333"));
            binding.tvMoneyTitle.setTextColor(Color.parseColor("#333333"));
            binding.tvDepositNumber1.setTextColor(Color.parseColor("#333333"));
            binding.tvDepositNumber2.setTextColor(Color.parseColor("#333333"));
            binding.tvMoneyTitle.setText("实付款");
            binding.tvDepositNumber1.setText(disbursementsArray[0]);
            if (disbursementsArray.length > 1) {
                binding.tvDepositNumber2.setText(disbursementsArray[1]);
            }
            // 给交易状态赋值，是否评论
            if (newStatus == 3) {
                binding.tvStatus.setText(item.isReply() ? "交易完成" : "待评价");
            }
            if (item.getCancelStatus() > 0) {
                binding.tvStatus.setText("交易关闭");
            }
        } else if (newStatus == 0) {
            binding.tvUnitHeise.setVisibility(View.GONE);
            binding.tvUnitRed.setVisibility(View.VISIBLE);
            binding.llPreSale11.setVisibility(View.VISIBLE);

        }

        // 如果是预售关闭，显示为交易关闭
        if ("preorder_close".equals(preorderStatus)) {
            // This runs last, so a closed presale always ends with "交易关闭" and grey amounts,
            // whatever the newStatus branch did above.
            binding.tvStatus.setText("交易关闭");
            binding.llPreSale11.setVisibility(View.GONE);
            // 实付款字体颜色变成黑色
            binding.tvUnitRed.setVisibility(View.GONE);
            binding.tvUnitHeise.setVisibility(View.VISIBLE);
            binding.tvUnits.setTextColor(Color.parseColor("#333333"));

            binding.tvMoneyTitle.setTextColor(Color.parseColor("#333333"));
            binding.tvDepositNumber1.setTextColor(Color.parseColor("#333333"));
            binding.tvDepositNumber2.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Shows the normal price views and hides the presale blocks. Both steps are needed because a
     * recycled row may last have shown a presale order. The tvRight background set here is
     * replaced by updateButtonVisibility whenever tvRight stays visible.
     */
    public final void bindNormalPrice(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {
        binding.tvTotalPriceUnit.setVisibility(View.VISIBLE);
        binding.tvTotalPrice.setVisibility(View.VISIBLE);
        binding.tvSubsidyPriceUnit.setVisibility(View.VISIBLE);
        binding.tvSubsidyPrice.setVisibility(View.VISIBLE);
        binding.tvNeedPay.setVisibility(View.VISIBLE);
        binding.tvPayPrice.setVisibility(View.VISIBLE);
        binding.tvPreHuanxincoin.setVisibility(View.VISIBLE);
        binding.llPreSale.setVisibility(View.GONE);
        binding.llPreSale11.setVisibility(View.GONE);
        binding.tvPreHuanxincoin1.setVisibility(View.GONE);

        // The coin deduction line uses the same rule as bindDiscountInfo: it is hidden for null or
        // zero and shown with the amount otherwise.
        if(item.getHxCoin()==null||item.getHxCoin().floatValue()==0){
            binding.tvPreHuanxincoin.setVisibility(View.GONE);
        }else{
            binding.tvPreHuanxincoin.setVisibility(View.VISIBLE);
            binding.tvPreHuanxincoin.setText("焕新币抵扣：" + item.getHxCoin().toString());
        }
        binding.tvRight.setBackgroundResource(R.drawable.bg_ffeeee_8px);
    }

    // 预售专用逻辑
    public final Date parseDateString(String startTime) {
        // Accepts "yyyy-MM-dd HH:mm" or the same pattern written with dots, because dots are
        // turned into dashes first. It parses in the default time zone and locale, and parse reads
        // from the start of the text, so trailing text such as seconds is not used. It returns
        // null for empty input or on a ParseException, after printing the stack trace.
        if (!TextUtils.isEmpty(startTime)) {
            // 替换掉原有日期格式中的点号
            String newStartTime = startTime.replace(".", "-");

            // 定义日期格式
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            try {
                return sdf.parse(newStartTime);
            } catch (ParseException e) {
                // 处理解析异常
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Only one builder runs, in this order of precedence: refund first, then cancel, then presale,
     * then the plain status. For example, a presale order with a refund in progress shows the
     * refund buttons, not the presale ones.
     */
    public final void buildButtonConfigs(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {
        List<ButtonConfig> configs = new ArrayList<>();

        if (item.getRefundStatus() > 0) {
            addRefundConfigs(configs, item);
        } else if (item.getCancelStatus() > 0) {
            addCancelledConfigs(configs, item);
        } else if (item.getOrderPresaleResponse() != null) {
            addPresaleConfigs(configs, item);
        } else {
            addStatusConfigs(binding, configs, item);
        }
        applyButtonConfigs(binding, configs, item);
    }

    /**
     * Any refund stops the order's countdown. A refund status of 3 or more means finished: 5 shows
     * "已撤销" and other values show "售后完成". Lower positive values show "售后中", and
     * bindOneMoreOrderButtons then hides every action button except tvOneMoreOrders.
     */
    public final void addRefundConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        cancelTimer(item.getOrderNo());
        if (item.getRefundStatus() >= 3) {
            if (item.getRefundStatus() == 5){
                configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "已撤销"));
            }else{
                configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "售后完成"));
            }

        } else {
            configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "售后中"));
        }
        configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "删除订单", v -> onDeleteRefundClick(item, v), true));
    }

    /**
     * A cancelled order also stops its countdown and gets the same closed status, amount label and
     * delete button as status 9.
     */
    public final void addCancelledConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        cancelTimer(item.getOrderNo());
        configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "需付款"));
        configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "交易关闭"));
        configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "删除订单", v -> onDeleteCancelledClick(item, v), true));
    }

    /**
     * HIDE_MENU comes first, so the menu stays hidden unless a later SHOW_MENU entry turns it back
     * on, which only the awaiting-deposit case adds. bindPresaleInfo later sets the menu icon
     * again for the two awaiting-payment statuses.
     */
    public final void addPresaleConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        String status = item.getOrderPresaleResponse().getPreorderStatus();
        configs.add(new ButtonConfig(ButtonType.HIDE_MENU)); // 预售默认隐藏菜单

        switch (status) {
            case "deposit_wait_pay":
                configs.add(new ButtonConfig(ButtonType.SHOW_MENU));
                configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "等待支付定金"));
                configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "继续付款", v -> onPayClick(item, v), true));
                break;
            case "deposit_paid":
                configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "定金已支付"));
                break;
            case "final_payment_wait_pay":
                configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "等待支付尾款"));
                configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "支付尾款",
                        v -> PreSalePayActivity.startActivity(v.getContext(), item.getOrderNo()), true));
                break;
            case "preorder_close":
                configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "交易关闭"));
                break;
        }
    }

    /**
     * Maps each status code to its builder. A code not listed adds nothing. The cash-on-delivery
     * label is added last, so it replaces any NEED_PAY_TEXT the branch wrote.
     */
    public final void addStatusConfigs(ItemOrderListViewBinding binding, List<ButtonConfig> configs, OrderListBean.ListBean item) {
        switch (item.getStatus()) {
            case 0: // 待付款
                addPendingPayConfigs(binding, configs, item);
                break;
            case 1:
            case 2: // 待发货
                addPendingDeliveryConfigs(configs,  item);
                break;
            case 3: // 待核销
                addPendingWriteOffConfigs(configs,  item);
                break;
            case 4: // 已发货
                addShippedConfigs(configs,  item);
                break;
            case 5:
            case 6: // 交易完成
                addCompletedConfigs(configs,  item);
                break;
            case 9: // 交易关闭
                addDeletedConfigs(configs,  item);
                break;
        }

        if (item.isCashOnDelivery()) {
            configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "货到付款"));
        }
    }

    /**
     * Adds the amount label, a status text that may carry a live countdown, an optional address
     * button, a right-hand payment button chosen by pay type, and the cancel menu. The binding is
     * passed in so the countdown can write straight into this row's status view.
     */
    public final void addPendingPayConfigs(ItemOrderListViewBinding binding, List<ButtonConfig> configs, OrderListBean.ListBean item) {

        final String orderNo = item.getOrderNo(); // 获取订单编号作为唯一标识

        configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "应付款"));
        long currentTimeMillis = System.currentTimeMillis();
        long deadlineMillis = item.getDeadLineTimeMills();

        // Remaining time is truncated to whole seconds. For example, a deadline 90,500 ms ahead
        // gives 90 seconds, shown as "待支付01:30" with a timer started. A deadline less than a
        // second ahead gives 0, which shows "交易关闭" and starts no timer.
        if (deadlineMillis > currentTimeMillis) {
            LogUtil.e("截至时间："+deadlineMillis);
            int remainingSeconds = (int) ((deadlineMillis - currentTimeMillis) / 1000);

            if (remainingSeconds > 0) {
                LogUtil.e("剩余时间："+remainingSeconds);
                setCountdownText(binding, remainingSeconds);
                startCountdown(binding, orderNo, remainingSeconds);
            } else {
                setCountdownText(binding, 0);
            }
            // This reads back the text setCountdownText just wrote, so applyButtonConfigs writes
            // the same countdown text again.
            configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, binding.tvStatus.getText().toString())); // 避免覆盖
        } else {
            // A deadline at or before now, including a deadline of 0, shows a fixed "待支付" with no
            // timer.
            configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "待支付"));
        }

        // The address can only be changed for orders that are not pickup orders and whose
        // showUpdateAddress flag is set.
        if (!item.isPickUp() && item.isShowUpdateAddress()) {
            configs.add(new ButtonConfig(ButtonType.LEFT_BUTTON, "修改地址", v -> onUpdateAddressClick(item, v)));
        }
        // 线下支付逻辑
        if (TextUtils.equals(item.getPayType(), "offline")) {
            // Offline payments upload a first voucher, or re-upload one when a voucher image
            // already exists. Cash on delivery goes to onContinuePayClick. Every other pay type
            // goes to onPresalePayClick, which pays or uploads directly when the order has no
            // presale data.
            if (TextUtils.isEmpty(item.getOfflinePayImage())) {
                configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "付款凭证上传", v -> onUploadVoucherClick(item, v), true));
            } else {
                configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "重新上传", v -> onResubmitVoucherClick(item, v), true));
            }
        } else if (TextUtils.equals(item.getPayType(), "cash_on_delivery")) {
            configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "继续付款", v -> onContinuePayClick(item, v), true));
        } else {
            configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "继续付款", v -> onPresalePayClick(item, v), true));
        }
        // The cancel menu is offered only for orders that are not cash on delivery.
        if (!item.isCashOnDelivery()){
            configs.add(new ButtonConfig(ButtonType.MENU, null, v -> showCancelMenu(item, v)));
        }
    }

    /**
     * Writes the remaining seconds into the first list item with this order number, changing the
     * bean in place. At zero it also sets status 9 and anotherOrder, so the next bind renders the
     * order closed with a reorder button. It also posts onOrderUpdated to the row's message queue
     * when a listener exists. If no item matches, nothing changes.
     */
    public final void updateOrderCancelTime(ItemOrderListViewBinding binding, String orderNo, int remainingSeconds) {
        for (int i = 0; i < getItemCount(); i++) {
            OrderListBean.ListBean item = getItem(i);
            if (item != null && orderNo.equals(item.getOrderNo())) {
                if (remainingSeconds!=0){
                    item.setCancelTime(remainingSeconds);
                }else{
                    item.setCancelTime(remainingSeconds);
                    item.setStatus(9);
                    item.setAnotherOrder(true);
                    // 触发 UI 更新
                    if (actionListener != null) {
                        binding.getRoot().post(() -> {
                            notifyOrderUpdated(item);
                        });
                    }
                }
                break;
            }
        }
    }

    /**
     * Formats the status text from remaining seconds. For example, 3725 splits into 1 hour, 2
     * minutes and 5 seconds and gives "待支付01:02:05". 125 has no hours and gives "待支付02:05". Zero
     * or less gives "交易关闭".
     */
    public final void setCountdownText(ItemOrderListViewBinding binding, int remainingSeconds) {
        String text;
        if (remainingSeconds > 0) {
            int hours = remainingSeconds / 3600;
            int minutes = (remainingSeconds % 3600) / 60;
            int seconds = remainingSeconds % 60;
            text = (hours > 0) ? String.format("待支付%02d:%02d:%02d", hours, minutes, seconds) : String.format("待支付%02d:%02d", minutes, seconds);
        } else {
            text = "交易关闭";
        }
        binding.tvStatus.setText(text);
    }

    /**
     * Replaces any timer for this order with one that fires every 1000 ms until remainingSeconds
     * have passed. The timer is created during binding, so its callbacks run on that same thread's
     * looper. It holds this row's binding, which is why both onBindItem and the detach handler
     * cancel it.
     */
    public final void startCountdown(ItemOrderListViewBinding binding, String orderNo, long remainingSeconds) {
        android.os.CountDownTimer existingTimer = countDownTimers.get(orderNo);
        if (existingTimer != null) {
            existingTimer.cancel();
            countDownTimers.remove(orderNo);
        }

        android.os.CountDownTimer timer = new android.os.CountDownTimer(remainingSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Dividing milliseconds by 1000 truncates. For example, 89,990 ms left is shown
                // and stored as 89 seconds.
                int secondsLeft = (int) (millisUntilFinished / 1000);
                setCountdownText(binding, secondsLeft);
                updateOrderCancelTime(binding, orderNo, secondsLeft);
            }

            @Override
            public void onFinish() {
                // The entry is removed before the final updates, so a finished order leaves no
                // timer in the map.
                countDownTimers.remove(orderNo);
                setCountdownText(binding, 0);
                updateOrderCancelTime(binding, orderNo, 0);

            }
        }.start();
        countDownTimers.put(orderNo, timer);
    }

    /**
     * When the payment is offline and a voucher image exists, the row shows an optional left
     * address button and a right "重新上传" button. Otherwise an allowed address change becomes the
     * highlighted right button. The menu always offers "申请售后" and adds "修改地址" only when a voucher
     * image exists, whatever the pay type. Cash-on-delivery orders get no menu.
     */
    public final void addPendingDeliveryConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "等待卖家发货"));
        configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "实付款"));

        boolean emptyOfflinePayImage = TextUtils.isEmpty(item.getOfflinePayImage());
        // 线下支付逻辑
        if (TextUtils.equals(item.getPayType(), "offline")&&!emptyOfflinePayImage) {
            if (item.isShowUpdateAddress()) {
                configs.add(new ButtonConfig(ButtonType.LEFT_BUTTON, "修改地址", v -> onModifyAddressClick(item, v)));
            }
            configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "重新上传", v -> onResubmitVoucherClick(item, v), true));
        } else {
            if (item.isShowUpdateAddress()) {
                configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "修改地址", v -> onEditAddressClick(item, v), true));
            }
        }
        if (!item.isCashOnDelivery()){
            List<String> menuList = new ArrayList<>();
            menuList.add("申请售后");
            if (!emptyOfflinePayImage) {
                menuList.add("修改地址");
            }
            configs.add(new ButtonConfig(ButtonType.MENU, null, v -> showPopupMenu(menuList, item, v)));
        }
    }

    /**
     * An order awaiting write-off gets only a status text and a delete button.
     */
    public final void addPendingWriteOffConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "待核销"));
        configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "删除订单", v -> onDeleteWaitWriteOffClick(item, v), true));
    }

    /**
     * The logistics button opens the listener's logistics view, except for the delivery type
     * "delivery", which opens the order detail. A government order status other than -1 adds a
     * styled config instead of "确认收货". The pickup and self-delivery hide entries come last so they
     * win over the buttons added before them.
     */
    public final void addShippedConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "商家已发货"));
        configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "实付款"));

        if (!TextUtils.equals(item.getDeliveryType(), "delivery")) {
            configs.add(new ButtonConfig(ButtonType.LEFT_BUTTON, "查看物流", v -> onLogisticsClick(item, v)));
        } else {
            configs.add(new ButtonConfig(ButtonType.LEFT_BUTTON, "查看物流", v -> onOrderDetailClick(item, v)));
        }
        if (item.getGovOrderStatus() != -1) {
            addGovStatusConfig(configs, item);
        } else {
            configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "确认收货", v -> onConfirmReceiptClick(item, v), true));
        }
        if (!item.isCashOnDelivery()){
            configs.add(new ButtonConfig(ButtonType.MENU, null, v -> showApplyAfterSalesMenu(item, v)));
        }

        if (item.isPickUp()) {
            configs.add(new ButtonConfig(ButtonType.STATUS_TEXT_OVERRIDE, "待自提"));
            configs.add(new ButtonConfig(ButtonType.HIDE_RIGHT_BUTTON));
        }

        // For pickup orders and cloud self-delivery orders, the "查看物流" left button is hidden.
        if (item.isPickUp() || item.isCloudSelfDelivery()) {
            configs.add(new ButtonConfig(ButtonType.HIDE_LEFT_BUTTON));
        }
    }

    /**
     * Status 9 gets the same labels and delete button as a cancelled order.
     */
    public final void addDeletedConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "需付款"));
        configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "交易关闭"));
        configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "删除订单", v -> onDeleteDeletedClick(item, v), true));
    }

    /**
     * Completed orders show "去评价" until they are reviewed. Status 6 with a review adds a later
     * left entry, so "删除订单" replaces the left slot. The "再来一单" right button is added here but
     * hidden again by bindOneMoreOrderButtons.
     */
    public final void addCompletedConfigs(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        configs.add(new ButtonConfig(ButtonType.STATUS_TEXT, "交易完成"));
        configs.add(new ButtonConfig(ButtonType.NEED_PAY_TEXT, "实付款"));
        if (!item.isReply()) {
            configs.add(new ButtonConfig(ButtonType.LEFT_BUTTON, "去评价", v -> onAddCommentClick(item, v)));
        }

        configs.add(new ButtonConfig(ButtonType.RIGHT_BUTTON, "再来一单", v -> onViewProductClick(item, v), true));

        if (item.getStatus() == 6 && item.isReply()) {
            configs.add(new ButtonConfig(ButtonType.LEFT_BUTTON_OVERRIDE, "删除订单", v -> onDeleteClick(item, v)));
        }
        // Only one menu is chosen, by priority. An order with a bill gets the delete menu.
        // Otherwise status 5 with refunds allowed, no cash on delivery and no government subsidy
        // gets the after-sales menu. Otherwise status 6 gets the invoice menu.
        if (item.isHaveBill()) {
            configs.add(new ButtonConfig(ButtonType.MENU, null, v -> showDeleteMenu(item, v)));
        } else if (item.getStatus() == 5 && item.isShowRefund() && !item.isCashOnDelivery() && !item.isUseGovernmentSubsidy()) {
            configs.add(new ButtonConfig(ButtonType.MENU, null, v -> showAfterSalesMenu(item, v)));
        } else if (item.getStatus() == 6) {
            configs.add(new ButtonConfig(ButtonType.MENU, null, v -> showInvoiceMenu(item, v)));
        }
    }

    /**
     * Government order statuses 0 to 3 each get their own label, text size, colour and background,
     * and all of them open onRefundApplyClick. Any other value adds nothing.
     */
    public final void addGovStatusConfig(List<ButtonConfig> configs, OrderListBean.ListBean item) {
        ButtonConfig statusConfig = null;
        switch (item.getGovOrderStatus()) {
            case 0:
                statusConfig = new ButtonConfig(ButtonType.RIGHT_BUTTON_CUSTOM, "国补核销\n资料上传");
                statusConfig.textSize = 10;
                statusConfig.textColor = Color.parseColor("#E20113");
                statusConfig.backgroundResId = R.drawable.bg_ffeeee_r16;
                break;
            case 1:
                statusConfig = new ButtonConfig(ButtonType.RIGHT_BUTTON_CUSTOM, "审核中");
                statusConfig.textSize = 12;
                statusConfig.textColor = Color.parseColor("#0082E6");
                statusConfig.backgroundResId = R.drawable.bg_ebf5fd_r16;
                break;
            case 2:
                statusConfig = new ButtonConfig(ButtonType.RIGHT_BUTTON_CUSTOM, "审核通过");
                statusConfig.textSize = 12;
                statusConfig.textColor = Color.parseColor("#13BF78");
                statusConfig.backgroundResId = R.drawable.bg_ecfaf4_r16;
                break;
            case 3:
                statusConfig = new ButtonConfig(ButtonType.RIGHT_BUTTON_CUSTOM, "审核未通过");
                statusConfig.textSize = 12;
                statusConfig.textColor = Color.parseColor("#FA9600");
                statusConfig.backgroundResId = R.drawable.bg_fff7eb_r16;
                break;
        }
        if (statusConfig != null) {
            statusConfig.clickListener = v -> onRefundApplyClick(item, v);
            configs.add(statusConfig);
        }
    }

    /**
     * Hides the five action views first, because a recycled row may still show buttons from
     * another order. It then runs each config in list order, so the last write to a view wins.
     * Finally it styles tvLeft red when tvRight is hidden and grey otherwise. tvOneMoreOrders is
     * not touched here, because bindOneMoreOrderButtons sets it.
     */
    public final void applyButtonConfigs(ItemOrderListViewBinding binding, List<ButtonConfig> configs, OrderListBean.ListBean item) {
        // 重置按钮状态
        binding.tvLeft.setVisibility(View.GONE);
        binding.tvRight.setVisibility(View.GONE);
        binding.tvLeftLeft.setVisibility(View.GONE);
        binding.ivMenu.setVisibility(View.GONE);
        binding.tvOneMoreOrder.setVisibility(View.GONE);

        // RIGHT_BUTTON_CUSTOM and any type without a case are skipped. A non-highlighted
        // RIGHT_BUTTON keeps the background that tvRight already had.
        for (ButtonConfig config : configs) {
            switch (config.type) {
                case LEFT_BUTTON:
                    binding.tvLeft.setVisibility(View.VISIBLE);
                    binding.tvLeft.setText(config.text);
                    binding.tvLeft.setOnClickListener(config.clickListener);
                    break;
                case LEFT_BUTTON_OVERRIDE:
                    binding.tvLeft.setVisibility(View.VISIBLE);
                    binding.tvLeft.setText(config.text);
                    binding.tvLeft.setOnClickListener(config.clickListener);
                    break;
                case RIGHT_BUTTON:
                    binding.tvRight.setVisibility(View.VISIBLE);
                    binding.tvRight.setText(config.text);
                    binding.tvRight.setOnClickListener(config.clickListener);
                    if (config.highlighted) {
                        binding.tvRight.setBackgroundResource(R.drawable.border_rect_w1_ff1d29_r16_1);
                        binding.tvRight.setTextColor(Color.parseColor("#E20113"));
                    }
                    break;
                case STATUS_TEXT:
                    binding.tvStatus.setText(config.text);
                    break;
                case STATUS_TEXT_OVERRIDE:
                    binding.tvStatus.setText(config.text);
                    break;
                case NEED_PAY_TEXT:
                    binding.tvNeedPay.setText(config.text);
                    break;
                case MENU:
                    binding.ivMenu.setVisibility(View.VISIBLE);
                    binding.ivMenu.setOnClickListener(config.clickListener);
                    break;
                case SHOW_MENU:
                    binding.ivMenu.setVisibility(View.VISIBLE);
                    break;
                case HIDE_MENU:
                    binding.ivMenu.setVisibility(View.GONE);
                    break;
                case HIDE_LEFT_BUTTON:
                    binding.tvLeft.setVisibility(View.GONE);
                    break;
                case HIDE_RIGHT_BUTTON:
                    binding.tvRight.setVisibility(View.GONE);
                    break;
            }
        }

        // 统一处理按钮样式
        if (binding.tvRight.getVisibility() == View.GONE) {
            // This styling holds only until updateButtonVisibility restyles tvLeft whenever it is
            // visible.
            binding.tvLeft.setBackgroundResource(R.drawable.bg_ffeeee_8px);
            binding.tvLeft.setTextColor(Color.parseColor("#E20113"));
        } else {
            binding.tvLeft.setBackgroundResource(R.drawable.bg_f7f7f7_r8);
            binding.tvLeft.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Shows a reorder button when the item's anotherOrder flag is set. Which of the two reorder
     * views is used depends on the status text that earlier steps left in tvStatus. Both views
     * share one listener, and that listener still checks the flag when tapped.
     */
    public final void bindOneMoreOrderButtons(ItemOrderListViewBinding binding, OrderListBean.ListBean item) {
        boolean showOneMoreOrder = item.getAnotherOrder();

        binding.tvOneMoreOrder.setVisibility(showOneMoreOrder ? View.VISIBLE : View.GONE);
        binding.tvOneMoreOrders.setVisibility(showOneMoreOrder ? View.VISIBLE : View.GONE);

        // 处理特殊状态的按钮显示
        String status = binding.tvRight.getText().toString();
        // Hides the right button whenever its label is "再来一单", including the one that
        // addCompletedConfigs adds. If tvRight is already hidden, this changes nothing.
        if (status.equals("再来一单")) {
            binding.tvRight.setVisibility(View.GONE);
        }

        String statusText = binding.tvStatus.getText().toString();
        // 处理售后状态
        if ("售后中".equals(statusText)) {
            // "售后中" hides every action button, and the reorder action moves to tvOneMoreOrders.
            binding.tvLeft.setVisibility(View.GONE);
            binding.tvLeftLeft.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.GONE);
            binding.tvOneMoreOrder.setVisibility(View.GONE);
            binding.tvOneMoreOrders.setVisibility(showOneMoreOrder ? View.VISIBLE : View.GONE);
        } else if ("售后完成".equals(statusText) || "交易关闭".equals(statusText) || "交易完成".equals(statusText)) {
            // The finished texts "售后完成", "交易关闭" and "交易完成" use tvOneMoreOrders. Every other text
            // uses tvOneMoreOrder. For example, an order closed by its countdown reads "交易关闭" and
            // gets tvOneMoreOrders.
            binding.tvOneMoreOrder.setVisibility(View.GONE);
            binding.tvOneMoreOrders.setVisibility(showOneMoreOrder ? View.VISIBLE : View.GONE);
        } else {
            binding.tvOneMoreOrder.setVisibility(showOneMoreOrder ? View.VISIBLE : View.GONE);
            binding.tvOneMoreOrders.setVisibility(View.GONE);
        }

        View.OnClickListener listener = v -> onOneMoreOrderClick(showOneMoreOrder, item, v);
        binding.tvOneMoreOrder.setOnClickListener(listener);
        binding.tvOneMoreOrders.setOnClickListener(listener);
    }

    /**
     * Gives one visible button the red emphasis, checked in this order of priority:
     * tvOneMoreOrders, tvLeftLeft, tvRight, tvLeft, tvOneMoreOrder. The other buttons that can be
     * visible at that point get the grey style. For example, an unpaid offline order with a
     * voucher image emphasises tvLeftLeft and greys tvRight.
     */
    public final void updateButtonVisibility(ItemOrderListViewBinding binding) {
        if (binding.tvOneMoreOrders.getVisibility() == View.VISIBLE) {
            styleTextView(binding.tvLeft, false);
            styleTextView(binding.tvOneMoreOrder, false);
            styleTextView(binding.tvRight, false);
            styleTextView(binding.tvLeftLeft, false);
            styleTextView(binding.tvOneMoreOrders, true);
        } else if (binding.tvLeftLeft.getVisibility() == View.VISIBLE) {
            styleTextView(binding.tvLeft, false);
            styleTextView(binding.tvOneMoreOrder, false);
            styleTextView(binding.tvRight, false);
            styleTextView(binding.tvLeftLeft, true);
        } else if (binding.tvRight.getVisibility() == View.VISIBLE) {
            styleTextView(binding.tvLeft, false);
            styleTextView(binding.tvOneMoreOrder, false);
            styleTextView(binding.tvRight, true);
        } else if (binding.tvLeft.getVisibility() == View.VISIBLE) {
            styleTextView(binding.tvOneMoreOrder, false);
            styleTextView(binding.tvLeft, true);
        } else {
            styleTextView(binding.tvOneMoreOrder, true);
        }
    }

    /**
     * true gives #E20113 text on bg_ffeeee_8px, and false gives #333333 text on bg_f7f7f7_r8. Both
     * are bold.
     */
    public final void styleTextView(TextView textView, boolean visible) {
        if (visible) {
            textView.setTextColor(Color.parseColor("#E20113"));
            textView.setBackgroundResource(R.drawable.bg_ffeeee_8px);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_r8);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    // 接口点击方法

    public final void onViewPayImageClick(OrderListBean.ListBean item, View v) {
        // Passes the voucher image value straight to the listener. This button is only shown when
        // that value is non-empty.
        actionListener.viewPayImage(item.getOfflinePayImage());
    }

    public final void onDeleteRefundClick(OrderListBean.ListBean item, View v) {
        actionListener.deleteOrder(item.getOrderNo());
    }

    public final void onDeleteCancelledClick(OrderListBean.ListBean item, View v) {
        actionListener.deleteOrder(item.getOrderNo());
    }

    public final void onDeleteDeletedClick(OrderListBean.ListBean item, View v) {
        actionListener.deleteOrder(item.getOrderNo());
    }

    public final void onDeleteWaitWriteOffClick(OrderListBean.ListBean item, View v) {
        actionListener.deleteOrder(item.getOrderNo());
    }

    public final void onContinuePayClick(OrderListBean.ListBean item, View v) {
        // Does nothing when the pay price is empty or parses to zero. For example, "0.00" returns
        // here, while "12.5" continues to continuePay. Double.parseDouble throws
        // NumberFormatException for text that is not a number.
        if (TextUtils.isEmpty(item.getPayPrice()) || Double.parseDouble(item.getPayPrice()) == 0) return;
        actionListener.continuePay(item.getOrderNo());
    }

    public final void onDeleteClick(OrderListBean.ListBean item, View v) {
        actionListener.deleteOrder(item.getOrderNo());
    }

    public final void onLogisticsClick(OrderListBean.ListBean item, View v) {
        actionListener.viewLogistics(item.getOrderNo());
    }

    public final void onOrderDetailClick(OrderListBean.ListBean item, View v) {
        OrderDetailActivity.start(mContext, item.getOrderNo());
    }

    public final void onRefundApplyClick(OrderListBean.ListBean item, View v) {
        actionListener.applyRefund(item.getOrderNo(), item.getOrderDetailId());
    }

    public final void onAddCommentClick(OrderListBean.ListBean item, View v) {
        actionListener.addComment(item.getOrderNo(), item.getOrderDetailId());
    }

    /**
     * Reorders by the first product's id, so the order needs at least one product.
     */
    public final void onViewProductClick(OrderListBean.ListBean item, View v) {
        actionListener.viewProduct(item.getOrderInfoList().get(0).getProductId());
    }

    public final void onEditAddressClick(OrderListBean.ListBean item, View v) {
        // Cloud self-delivery orders and orders with pick type "appointmentDelivery" open the
        // address activity with the refund order number. All others go through the listener's
        // updateAddress.
        if (item.isCloudSelfDelivery() || "appointmentDelivery".equals(item.getPickType())) {
            OrderDetailUpdateAddressActivity.startActivity(mContext, item.getOrderNo(), item.getRefundOrderNo());
        } else {
            actionListener.updateAddress(item.getOrderNo());
        }
    }

    public final void onUploadVoucherClick(OrderListBean.ListBean item, View v) {
        actionListener.uploadVoucher(item.getOrderNo());
    }

    public final void onResubmitVoucherClick(OrderListBean.ListBean item, View v) {
        actionListener.uploadVoucher(item.getOrderNo());
    }

    /**
     * A presale order not awaiting its deposit opens the presale payment page. Otherwise offline
     * orders upload a voucher, and any other pay type calls pay with the installment flag and
     * period.
     */
    public final void onPresalePayClick(OrderListBean.ListBean item, View v) {
        OrderPresaleResponse orderPresaleResponse = item.getOrderPresaleResponse();
        if (orderPresaleResponse != null && !"deposit_wait_pay".equals(orderPresaleResponse.getPreorderStatus())) {
            PreSalePayActivity.startActivity(v.getContext(), item.getOrderNo());
        } else if (TextUtils.equals(item.getPayType(), "offline")) {
            actionListener.uploadVoucher(item.getOrderNo());
        } else {
            actionListener.pay(item.getOrderNo(), item.getPayType(), item.isUseCcbInstallment, item.period);
        }
    }

    public final void onUpdateAddressClick(OrderListBean.ListBean item, View v) {
        if (item.isCloudSelfDelivery() || "appointmentDelivery".equals(item.getPickType())) {
            OrderDetailUpdateAddressActivity.startActivity(mContext, item.getOrderNo(), item.getRefundOrderNo());
        } else {
            actionListener.updateAddress(item.getOrderNo());
        }
    }

    public final void onItemClick(OrderListBean.ListBean item, View v) {
        // A presale order with newStatus 0 opens the presale detail page. Every other order opens
        // the normal detail page, with the refund order number when one is present.
        if (item.getOrderPresaleResponse() != null && item.getNewStatus() == 0) {
            PreSaleOrdersDetailActivity.startActivity(v.getContext(), item.getOrderNo());
        } else {
            if (TextUtils.isEmpty(item.getRefundOrderNo())) {
                OrderDetailActivity.start(mContext, item.getOrderNo());
            } else {
                OrderDetailActivity.startWithRefund(mContext, item.getOrderNo(), item.getRefundOrderNo());
            }
        }
    }

    public final void onShowInventoryClick(OrderListBean.ListBean item, View v) {
        // Opens the inventory dialog with the full product list. It is wired only for orders with
        // two or more products.
        OrderListProductInventoryListDialog.create(mContext, item.getOrderInfoList());
    }

    public final void onOneMoreOrderClick(boolean showOneMoreOrder, OrderListBean.ListBean item, View v) {
        // Stops when the reorder flag is off or the click falls within 500 ms of the last accepted
        // one. Because isClickAllowed records the time as it passes, even a click that later fails
        // the context check counts as accepted.
        if (!showOneMoreOrder || !isClickAllowed()) return;

        // OrderHttp needs an AppCompatActivity. With any other context and no existing instance,
        // the method returns without showing the loader.
        if (orderHttp == null && v.getContext() instanceof AppCompatActivity) {
            orderHttp = new OrderHttp((AppCompatActivity) v.getContext());
        }
        if (orderHttp == null) return;
        XPopup.Builder builder = new XPopup.Builder(v.getContext());
        LoadingPopupView loadingPopupView = builder.asLoading("加载中...");
        loadingPopupView.show();
        // The loader stays up until the callback arrives. On success the app switches to the cart
        // tab, and OrderListFragment.finishCallback is called with true and 0 if one is set. On
        // failure the loader just closes.
        orderHttp.reorderFromList(item, (aBoolean, integer) -> {
            loadingPopupView.dismiss();
            if (aBoolean) {
                PageRouter.toMainActivity(v.getContext(), MainTab.CART);
                BaseAdapterItemCall<Boolean> finishCallback = OrderListFragment.finishCallback;
                if (finishCallback != null) {
                    finishCallback.clickItemCall(true, 0);
                }
            }
        });
    }

    public final void onModifyAddressClick(OrderListBean.ListBean item, View v) {
        if (item.isCloudSelfDelivery() || "appointmentDelivery".equals(item.getPickType())) {
            OrderDetailUpdateAddressActivity.startActivity(mContext, item.getOrderNo(), item.getRefundOrderNo());
        } else {
            actionListener.updateAddress(item.getOrderNo());
        }
    }

    public final void onPayClick(OrderListBean.ListBean bean, View v) {
        if (TextUtils.equals(bean.getPayType(), "offline")) {
            actionListener.uploadVoucher(bean.getOrderNo());
        } else {
            actionListener.pay(bean.getOrderNo(), bean.getPayType(), bean.isUseCcbInstallment, bean.period);
        }
    }

    public final void onConfirmReceiptClick(OrderListBean.ListBean bean, View v) {
        // The flag is true for any order that is not cash on delivery, and for cash-on-delivery
        // orders whose pay price parses to zero. For example, a cash-on-delivery order priced "99"
        // passes false, and one with an empty price also passes false.
        final boolean b = !bean.isCashOnDelivery() || (!TextUtils.isEmpty(bean.getPayPrice()) && Double.parseDouble(bean.getPayPrice()) == 0);
        actionListener.confirmReceipt(bean.getOrderNo(), bean.getOrderDetailId(), b);
    }

    // XPopup相关方法
    public final void showPopupMenu(List<String> menuList, OrderListBean.ListBean item, View v) {
        // Attaches a text-only list to the tapped icon, since the icon array is empty. The choice
        // is matched by its text, so the labels here must stay identical to those in
        // onMenuItemSelected.
        XPopup.Builder builder = new XPopup.Builder(mContext);
        String[] menuArray = menuList.toArray(new String[0]);
        builder.atView(v)
                .asAttachList(menuArray, new int[0],
                        (index, text) -> onMenuItemSelected(item, index, text))
                .show();
    }

    public final void onMenuItemSelected(OrderListBean.ListBean item, int index, String text) {
        // The index is not used. An unrecognised label does nothing.
        if ("申请售后".equals(text)) {
            actionListener.applyAfterSales(buildRefundData(item), item.isGroupOrder(), item.isUseGovernmentSubsidy());
        } else if ("修改地址".equals(text)) {
            if (item.isCloudSelfDelivery() || "appointmentDelivery".equals(item.getPickType())) {
                OrderDetailUpdateAddressActivity.startActivity(mContext, item.getOrderNo(), item.getRefundOrderNo());
            } else {
                actionListener.updateAddress(item.getOrderNo());
            }
        }
    }

    /**
     * Image, name, sku, location title and unit price all come from the first product only, so the
     * order needs at least one product. The order-level fields come from the order itself.
     */
    public final RefundData buildRefundData(OrderListBean.ListBean item) {
        return new RefundData(item.getOrderInfoList().get(0).getImage(),
                item.getOrderInfoList().get(0).getProductName(),
                item.getOrderInfoList().get(0).getSku(),
                item.getFinalPrice(),
                item.getOrderInfoList().get(0).getLocationUnderTitle(),
                item.getOrderNo(), item.getTotalNum(), item.getOrderDetailId(), item.getStatus(),
                item.getRefundOrderNo(), item.isPickUp(),
                item.getOrderInfoList().get(0).getPrice());
    }

    public final void showAfterSalesMenu(OrderListBean.ListBean item, View v) {
        // This single-entry menu always leads to an after-sales request, since the handler ignores
        // both index and text.
        XPopup.Builder builder = new XPopup.Builder(mContext);
        String[] menuArray = {"申请售后"};
        builder.atView(v)
                .asAttachList(menuArray, new int[0],
                        (index, text) -> onAfterSalesMenuSelected(item, index, text))
                .show();
    }

    public final void onAfterSalesMenuSelected(OrderListBean.ListBean item, int index, String text) {
        actionListener.applyAfterSales(buildRefundData(item), item.isGroupOrder(), item.isUseGovernmentSubsidy());
    }

    public final void showInvoiceMenu(OrderListBean.ListBean item, View v) {
        XPopup.Builder builder = new XPopup.Builder(mContext);
        String[] menuArray = {"申请开票"};
        builder.atView(v)
                .asAttachList(menuArray, new int[0],
                        (index, text) -> onInvoiceMenuSelected(item, index, text))
                .show();
    }

    public final void onInvoiceMenuSelected(OrderListBean.ListBean item, int index, String text) {
        // The invoice dialog uses the first product's image together with the order number and pay
        // price.
        OrderBillDialog.show(mContext, item.getOrderInfoList().get(0).getImage(), item.getOrderNo(), item.getPayPrice());
    }

    public final void showApplyAfterSalesMenu(OrderListBean.ListBean item, View v) {
        XPopup.Builder builder = new XPopup.Builder(mContext);
        String[] menuArray = {"申请售后"};
        builder.atView(v)
                .asAttachList(menuArray, new int[0],
                        (index, text) -> onApplyAfterSalesSelected(item, index, text))
                .show();
    }

    public final void onApplyAfterSalesSelected(OrderListBean.ListBean item, int index, String text) {
        actionListener.applyAfterSales(buildRefundData(item), item.isGroupOrder(), item.isUseGovernmentSubsidy());
    }

    public final void showCancelMenu(OrderListBean.ListBean item, View v) {
        XPopup.Builder builder = new XPopup.Builder(mContext);
        // The cancel request also passes whether the order is a group order.
        String[] menuArray = {"取消订单"};
        builder.atView(v)
                .asAttachList(menuArray, new int[0],
                        (index, text) -> onCancelOrderSelected(item, index, text))
                .show();
    }

    public final void onCancelOrderSelected(OrderListBean.ListBean item, int index, String text) {
        actionListener.cancelOrder(item.getOrderNo(), item.isGroupOrder());
    }

    public final void showDeleteMenu(OrderListBean.ListBean item, View v) {
        XPopup.Builder builder = new XPopup.Builder(mContext);
        String[] menuArray = {"删除订单"};
        builder.atView(v)
                .asAttachList(menuArray, new int[0],
                        (index, text) -> onDeleteMenuSelected(item, index, text))
                .show();
    }

    public final void onDeleteMenuSelected(OrderListBean.ListBean item, int index, String text) {
        actionListener.deleteOrder(item.getOrderNo());
    }

    // 工具方法
    public boolean isClickAllowed() {
        // Accepts a click only if more than 500 ms have passed since the last accepted one, and a
        // rejected click does not reset the timer. For example, clicks at 1000, 1400 and 1501 ms
        // are accepted, rejected and accepted. With the start value 0, the first click is always
        // accepted.
        if (System.currentTimeMillis() - lastClickTime <= 500) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Stops the timer for this order and removes it from the map. An order with no timer is left
     * alone. The status text already on screen stays as it was.
     */
    public final void cancelTimer(String orderNo) {
        android.os.CountDownTimer timer = countDownTimers.get(orderNo);
        if (timer != null) {
            timer.cancel();
            countDownTimers.remove(orderNo);
        }
    }

    /**
     * Called on the main thread through the post in updateOrderCancelTime, after the bean has
     * already been marked closed.
     */
    public final void notifyOrderUpdated(OrderListBean.ListBean item) {
        // 通知外部更新
        actionListener.onOrderUpdated(item);
    }

    /**
     * Stops every stored timer and empties the map. Countdown texts already shown keep their last
     * value, and no order is marked closed.
     */
    public void cancelAllTimers() {
        for (android.os.CountDownTimer timer : countDownTimers.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimers.clear();
    }
}
