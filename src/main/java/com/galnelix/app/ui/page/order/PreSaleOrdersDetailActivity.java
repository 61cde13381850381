/*
 * Shows one pre-sale order (a deposit, then a final payment) and drives the actions the user can
 * take on it. initData builds the request from the "orderNo" extra and calls loadOrderDetail; its
 * callback, bindOrderDetail, runs the bind methods in a fixed order, and later ones overwrite
 * titles, labels and visibility set by earlier ones. Click handlers and the countdown read
 * viewModel.orderDetail, and they branch on two values: the integer newStatus and the
 * preorderStatus string. Actions that change the order either reload through loadOrderDetail or
 * close the page. A java.util.Timer ticks cancelCountdown down once a second, and each tick posts
 * its view update to the root view.
 */
package com.galnelix.app.ui.page.order;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.databinding.ActivityPreSaleDetailBinding;
import com.galnelix.app.databinding.ItemOrderCouponInfoBinding;
import com.galnelix.app.payment.PayClient;
import com.galnelix.app.payment.callback.PayResultCallback;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.ui.page.order.data.OrderPresaleResponse;
import com.galnelix.app.ui.page.order.dialog.ReceiptTipsDialog;
import com.galnelix.app.ui.page.order.model.PreSaleOrdersDetailModel;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.SpannableTextBuilder;
import com.galnelix.app.widget.dialog.TipsDialog;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.utils.ToastUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SetTextI18n")
public class PreSaleOrdersDetailActivity extends BaseActivity<ActivityPreSaleDetailBinding> {
    
    /**
     * Created in initData before the first load; click handlers and the countdown read its
     * orderDetail and orderDetailRequest, so it must exist before any of them runs.
     */
    public PreSaleOrdersDetailModel viewModel;
    /**
     * Stays 0 until an address is picked. It is passed to DeliveryAddressDialog, which matches
     * saved addresses against it, and to editOrderAddress2.
     */
    public int addressId;
    /**
     * Non-null only while a countdown runs; startCountdown replaces it and cancelCountdownTimer
     * clears it.
     */
    public Timer countdownTimer;
    /**
     * Remaining seconds, reseeded from data.getCancelTime() on every bind and lowered by one on
     * each one-second tick.
     */
    public int cancelCountdown;

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, PreSaleOrdersDetailActivity.class);
        intent.putExtra("orderNo", orderId);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no task to join.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then this method dispatches on the view id.
        super.onClick(view);
        if (view.getId() == binding.ivBreak.getId()){
            finish();
        } else if (view.getId() == binding.tvCopy.getId()) {
            copyOrderNo();
        } else if(view.getId() == binding.tvCancelOrder.getId()){
            // The loading dialog is dismissed whatever the result; the page closes only when
            // cancelOrder reports success.
            showTransparentLoadingDialog("");
            viewModel.cancelOrder((aBoolean, integer) -> {
                dismissLoadingDialog();
                if (aBoolean){
                    finish();
                }
            });
        } else if (view.getId() == binding.tvChangeAddress.getId()){
            handleChangeAddressClick();
        } else if(view.getId() == binding.tvDynamicEvents.getId()){
            handleDynamicEventClick();
        } else if (view.getId() == binding.rlBusinessesService.getId() || view.getId() == binding.rlPlatformService.getId()){
            // The merchant row maps to type 1 and the platform row to type 0; openCustomerService
            // branches on that value.
            openCustomerService(view.getId() == binding.rlBusinessesService.getId() ? 1 : 0);
        } else if (view.getId() == binding.clAddress.getId() || view.getId() == binding.ivAddress.getId() || view.getId() == binding.tvNowChangeAddress.getId()){
            showDeliveryAddressDialog();
        } else if (view.getId() == binding.llCommodity.getId()){
            // Opens the product page of the first line item only; nothing happens until the detail
            // has loaded with at least one item.
            if (viewModel.orderDetail != null && viewModel.orderDetail.getMerchantOrder() != null){
                List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList = viewModel.orderDetail.getMerchantOrder().getOrderInfoList();
                if (orderInfoList != null && orderInfoList.size() > 0){
                    ProductDetailsActivity.startActivity(this, orderInfoList.get(0).getProductId(), null);
                }
            }
        } else if (view.getId() == binding.tvStore.getId()){
            if (viewModel.orderDetail != null && viewModel.orderDetail.getMerchantOrder() != null){
                MerchantActivity.startActivity(this, viewModel.orderDetail.getMerchantOrder().getMerId());
            }
        }
    }

    
    // ==================== Data Binding Methods ====================
    
    /**
     * 绑定商品信息
     */
    public final void bindGoodsInfo(NewOrderDetailBean data) {
        // Hidden first, so the tag line stays hidden whenever one of the early returns below
        // fires.
        binding.tvRights.setVisibility(View.GONE);
        binding.tvChooseAllNumber.setText("共"+ data.getTotalNum() +"件");
        OrderDetailBean.MerchantOrderBean merchantOrder = data.getMerchantOrder();
        if (merchantOrder != null){
            binding.tvStore.setText(merchantOrder.getMerName());
            
            List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList = merchantOrder.getOrderInfoList();
            // With no items, the store name is set but the product fields keep their earlier text.
            if (orderInfoList == null || orderInfoList.size() == 0){
                return;
            }
            OrderDetailBean.MerchantOrderBean.OrderInfoListBean listBean = orderInfoList.get(0);
            binding.tvCommodityName.setText(listBean.getProductName());
            ImageLoader2.loadUrl(binding.ivCommodityImage, listBean.getImage());
            binding.tvSpecification.setText(listBean.getSku());
            binding.tvCommodityNumber.setText("￥"+listBean.getPrice());
            List<ProductTagItemBean> tagList = listBean.getLocationUnderTitle();
            if (tagList == null || tagList.size() == 0) {
                return;
            }
            // Caps the line at three tags. For tags A, B, C, D the index takes the values 1, 2 and
            // 3 while appending "A B C ", then reaches 4 at D and breaks.
            int index = 1;
            StringBuilder tagBuilder = new StringBuilder();
            for (ProductTagItemBean itemBean : tagList) {
                if (index > 3){
                    break;
                }
                index++;
                tagBuilder.append(itemBean.getTagName()).append(" ");
            }
            binding.tvRights.setText(tagBuilder.toString());
            // Shown only if the trimmed text is non-empty, so tags whose names are all blank leave
            // the line hidden.
            binding.tvRights.setVisibility(!TextUtils.isEmpty(tagBuilder.toString().trim()) ? View.VISIBLE : View.GONE);
        }
    }
    
    /**
     * 绑定支付信息
     */
    public final void bindPaymentState(NewOrderDetailBean data) {
        // Without presale data the whole payment block is left untouched.
        OrderPresaleResponse orderPresaleResponse = data.getOrderPresaleResponse();
        if (orderPresaleResponse != null){
            String preorderStatus = orderPresaleResponse.getPreorderStatus();
            long currentTimeMillis = System.currentTimeMillis();
            // A missing or unparsable start time gives 0. The current time is never below 0, so
            // the default text below then uses the end-time wording.
            Date d1 = parseDateTime(orderPresaleResponse.getFinalPaymentStartTime());
            long milliseconds = (d1 != null) ? d1.getTime() : 0;
            
            // Default balance label: before the final-payment start it reads "<start>开始支付尾款",
            // after it "<end>前支付尾款". Some branches below replace it.
            String str = (currentTimeMillis < milliseconds) ?
                    (orderPresaleResponse.getFinalPaymentStartTime() + "开始支付尾款") :
                    (orderPresaleResponse.getFinalPaymentEndTime() + "前支付尾款");
            String str01 = "已付款";

            // The action button is shown by default; the deposit_paid and preorder_close branches
            // hide it again.
            binding.tvDynamicEvents.setVisibility(View.VISIBLE);

            // In both states the deposit step is greyed with its icon turned 180 degrees, the
            // balance step is red, and the amount label then depends on which of the two states
            // applies.
            if ("final_payment_wait_pay".equals(preorderStatus) || "deposit_paid".equals(preorderStatus)){ // 尾款待支付，描述定金状态
                binding.itemPreSale.tvDepositTitle.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.tvDepositState.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.ivDeposit.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                binding.itemPreSale.ivDeposit.setRotation(180);

                binding.itemPreSale.tvBalancePaymentTitle.setTextColor(Color.parseColor("#FF0000"));
                binding.itemPreSale.tvBalancePaymentState.setTextColor(Color.parseColor("#FF0000"));
                binding.itemPreSale.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon);
                binding.itemPreSale.ivBalancePayment.setRotation(180);
                if ("final_payment_wait_pay".equals(preorderStatus)){ // 尾款待支付
                    binding.tvMoneyTitle.setText("尾款需付款");
                    binding.tvDepositNumber1.setText(String.valueOf(orderPresaleResponse.getRealPaidFinalPayment()));
                }
                if ("deposit_paid".equals(preorderStatus)){ // 定金已支付
                    binding.tvMoneyTitle.setText("定金实付款");
                    binding.tvDepositNumber1.setText(String.valueOf(orderPresaleResponse.getDisbursements()));
                }

                // deposit_paid has nothing for the action button to do yet. bindFinalPaymentHint
                // and the tail of bindOrderDetail may replace this top title.
                if ("deposit_paid".equals(preorderStatus)){
                    binding.tvTopStateTitle.setText("尾款待支付");
                    binding.tvDynamicEvents.setVisibility(View.GONE);
                }
            } else if ("deposit_wait_pay".equals(preorderStatus)){
                binding.tvDynamicEvents.setText("继续付款");
                binding.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.itemPreSale.tvDepositTitle.setTextColor(Color.parseColor("#FF0000"));
                binding.itemPreSale.tvDepositState.setTextColor(Color.parseColor("#FF0000"));
                binding.itemPreSale.ivDeposit.setImageResource(R.mipmap.icon_dinjin_icon);
                binding.itemPreSale.ivDeposit.setRotation(0);
                binding.itemPreSale.tvBalancePaymentTitle.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.tvBalancePaymentState.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                binding.itemPreSale.ivBalancePayment.setRotation(0);
                str = orderPresaleResponse.getFinalPaymentStartTime() + "开始支付尾款";
                str01 = "";
                binding.tvMoneyTitle.setText("定金需付款");
                binding.tvDepositNumber1.setText(String.valueOf(orderPresaleResponse.getRealPaidDeposit()));
            } else if ("final_payment_paid".equals(preorderStatus)){ // 尾款已支付
                binding.itemPreSale.tvDepositTitle.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.tvDepositState.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.tvBalancePaymentTitle.setTextColor(Color.parseColor("#999999"));
                binding.itemPreSale.tvBalancePaymentState.setTextColor(Color.parseColor("#999999"));

                binding.itemPreSale.ivDeposit.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                binding.itemPreSale.ivDeposit.setRotation(0);
                binding.itemPreSale.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                binding.itemPreSale.ivBalancePayment.setRotation(0);
                binding.itemPreSale.tvBalancePaymentToast.setVisibility(View.GONE);

                binding.tvMoneyTitle.setText("实付款(包含定金)");
                binding.tvDepositNumber1.setText(String.valueOf(orderPresaleResponse.getDisbursements()));

                // 底部优惠信息
                List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList = data.getOrderCouponInfoList();
                // A null coupon list becomes an empty one, so the adapter always gets a list.
                if (orderCouponInfoList == null){
                    orderCouponInfoList = new ArrayList<>();
                }
                BaseAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoBinding> couponInfoANew = new BaseAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoBinding>(orderCouponInfoList) {
                };
                binding.itemPreSale.rvList.setAdapter(couponInfoANew);
                binding.itemPreSale.rvList.setLayoutManager(new GridLayoutManager(this, 1));
                str = "尾款已经支付";
            } else if ("preorder_close".equals(preorderStatus)){
                binding.tvTopStateTitle.setText("订单超时自动取消");
                binding.tvChangeAddress.setText("删除订单");
                binding.tvChangeAddress.setVisibility(View.VISIBLE);
                binding.tvDynamicEvents.setVisibility(View.GONE);
                binding.tvCancelOrder.setVisibility(View.GONE);
                binding.clAddress.setVisibility(View.GONE);
                binding.itemPreSale.llView.setVisibility(View.GONE);
                binding.itemPreSale.rvList.setVisibility(View.GONE);
                binding.itemPreSale.tvUnit1.setText("￥");
                binding.tvTitle.setText("交易关闭");
                binding.tvMoneyTitle.setTextColor(Color.parseColor("#FF000000"));
                binding.tvUnit.setTextColor(Color.parseColor("#FF000000"));
                binding.tvMoneyTitle.setTextColor(Color.parseColor("#FF000000"));
                str = "尾款未支付";
                // isPayDeposit picks the wording: an unpaid deposit keeps the deposit step red and
                // shows the deposit amount, while a paid deposit greys both steps and shows the
                // final-payment amount.
                if (!data.getOrderPresaleResponse().isPayDeposit()){ // 定金还没付款
                    binding.tvMoneyTitle.setText("定金未付款");
                    binding.tvDepositNumber1.setText(String.valueOf(orderPresaleResponse.getRealPaidDeposit()));
                    binding.tvCancelOrder.setVisibility(View.VISIBLE);

                    binding.itemPreSale.tvDepositTitle.setTextColor(Color.parseColor("#FF0000"));
                    binding.itemPreSale.tvDepositState.setTextColor(Color.parseColor("#FF0000"));
                    binding.itemPreSale.ivDeposit.setImageResource(R.mipmap.icon_dinjin_icon);
                    binding.itemPreSale.ivDeposit.setRotation(0);
                    binding.itemPreSale.tvBalancePaymentTitle.setTextColor(Color.parseColor("#999999"));
                    binding.itemPreSale.tvBalancePaymentState.setTextColor(Color.parseColor("#999999"));
                    binding.itemPreSale.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                    binding.itemPreSale.ivBalancePayment.setRotation(0);
                    str01 = "定金未支付";
                    binding.tvTopStateTitle.setText("预售商品未按时支付定金，订单自动取消");
                } else {
                    binding.tvMoneyTitle.setText("尾款未付款");
                    binding.tvDepositNumber1.setText(String.valueOf(orderPresaleResponse.getRealPaidFinalPayment()));
                    binding.itemPreSale.tvDepositTitle.setTextColor(Color.parseColor("#999999"));
                    binding.itemPreSale.tvDepositState.setTextColor(Color.parseColor("#999999"));
                    binding.itemPreSale.ivDeposit.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                    binding.itemPreSale.ivDeposit.setRotation(180);

                    binding.itemPreSale.tvBalancePaymentTitle.setTextColor(Color.parseColor("#999999"));
                    binding.itemPreSale.tvBalancePaymentState.setTextColor(Color.parseColor("#999999"));
                    binding.itemPreSale.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon_huise);
                    binding.itemPreSale.ivBalancePayment.setRotation(180);
                    binding.tvTopStateTitle.setText("预售商品未按时支付尾款，订单自动取消");
                }

            } else {
                // An unrecognised status clears the deposit-state label but keeps the time-based
                // balance label.
                str01 = null;
            }

            // The step amounts always come from realPaidDeposit and realPaidFinalPayment,
            // whichever branch ran.
            binding.itemPreSale.setDepositState(str01);
            binding.itemPreSale.setDepositNumber(String.valueOf(orderPresaleResponse.getRealPaidDeposit()));
            binding.itemPreSale.setBalancePaymentState(str);
            binding.itemPreSale.setBalancePaymentNumber(String.valueOf(orderPresaleResponse.getRealPaidFinalPayment()));

            // Styled only while the notice is visible; the two phrases passed to colorRed are
            // highlighted inside the fixed text.
            if (binding.itemPreSale.tvBalancePaymentToast.getVisibility() == View.VISIBLE){
                SpannableTextBuilder builder = new SpannableTextBuilder("页面展示的预估尾款为商户填写的预估尾款价，最终尾款价不得高于预估尾款价；并且商品预售价计入您当前已有的券、焕新币等优惠，可能因为优惠已使用/过期、合并下单优惠分摊等情况发生变化。实际尾款金额请以支付时页面展示为准。")
                        .colorRed("最终尾款价不得高于预估尾款价")
                        .colorRed("券、焕新币等");
                builder.applyToView(binding.itemPreSale.tvBalancePaymentToast);
            }
        }
    }
    
    /**
     * 绑定定金尾款提示
     */
    public final void bindFinalPaymentHint(OrderPresaleResponse item) {
        // Called from bindOrderDetail only when newStatus is 0, and it reads
        // viewModel.orderDetail, so that must already be set.
        String preorderStatus = item.getPreorderStatus();
        // These states start (or restart) the per-second countdown, which rewrites tvTopStateTitle
        // on every tick.
        if ("deposit_wait_pay".equals(preorderStatus) || "final_payment_wait_pay".equals(preorderStatus) || viewModel.orderDetail.getNewStatus() == 2){
            startCountdown();
        }

        
        // For a time in the "yyyy.MM.dd HH:mm" form, splitting on "." gives three parts. Joining
        // the last two keeps "MM.dd HH:mm" and drops the year. bindOrderDetail later overwrites
        // this title with a coloured version.
        if ("deposit_paid".equals(preorderStatus)){ // 定金已支付
            Date d1 = parseDateTime(item.getFinalPaymentStartTime());
            long milliseconds = (d1 != null) ? d1.getTime() : 0;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < milliseconds){
                if (!TextUtils.isEmpty(item.getFinalPaymentStartTime())){
                    String[] split = item.getFinalPaymentStartTime().split("\\.");
                    String tip = split[split.length - 2] + "." + split[split.length - 1] + "开始支付尾款";
                    binding.tvTopStateTitle.setText("定金已支付 " + tip);
                }
            } else {
                if (!TextUtils.isEmpty(item.getFinalPaymentEndTime())){
                    binding.tvTopStateTitle.setText("定金已支付 " + item.getFinalPaymentEndTime() + "前支付尾款");
                }
            }
        }
    }
    
    /**
     * 渲染订单详情
     */
    public final void bindOrderDetail(NewOrderDetailBean data, int code) {
        // Order matters: the hint and countdown need cancelCountdown, and bindPaymentState and
        // bindOrderInfo overwrite texts set by bindStatusTitle. The block at the end has the last
        // word on the top title.
        bindStateItem(data);
        // Reseeding on every reload means a restarted countdown begins from the server value, not
        // from where the old timer stopped.
        cancelCountdown = data.getCancelTime();

        if (data.getNewStatus() == 0 && data.getOrderPresaleResponse() != null){
            bindFinalPaymentHint(data.getOrderPresaleResponse());
        }

        bindStatusTitle(data);
        bindGoodsInfo(data);
        bindPaymentState(data);
        bindOrderInfo(data);

        // Gives the top title its final form for both deposit_paid and final_payment_wait_pay,
        // using the same year-dropping split as bindFinalPaymentHint, with the time part coloured
        // red.
        OrderPresaleResponse item = data.getOrderPresaleResponse();
        if (item != null){
            String preorderStatus = item.getPreorderStatus();
            if ("deposit_paid".equals(preorderStatus) || "final_payment_wait_pay".equals(preorderStatus)){
                Date d1 = parseDateTime(item.getFinalPaymentStartTime());
                long milliseconds = (d1 != null) ? d1.getTime() : 0;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis < milliseconds){
                    if (!TextUtils.isEmpty(item.getFinalPaymentStartTime())){
                        String[] split = item.getFinalPaymentStartTime().split("\\.");
                        String tip = split[split.length - 2] + "." + split[split.length - 1];
                        String ss = "定金已支付," + tip + "开始支付尾款";
                        new SpannableTextBuilder(ss)
                                .colorRed(tip)
                                .applyToView(binding.tvTopStateTitle);
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getFinalPaymentEndTime())){
                        String[] split = item.getFinalPaymentEndTime().split("\\.");
                        String tip = split[split.length - 2] + "." + split[split.length - 1];
                        String ss = "定金已支付," + tip + "前支付尾款";
                        new SpannableTextBuilder(ss)
                                .colorRed(tip)
                                .applyToView(binding.tvTopStateTitle);
                    }
                }
            }
        }
    }
    
    public final void loadOrderDetail() {
        // Used at start-up and after an address change or a receipt confirmation; each result is
        // fully rebound by bindOrderDetail.
        viewModel.loadPresaleDetail((newOrderDetailBean, integer) -> bindOrderDetail(newOrderDetailBean, integer));
    }
    
    // ==================== Helper Methods ====================
    
    /**
     * 绑定地址信息
     */
    public final void bindOrderInfo(NewOrderDetailBean data) {
        // States 0, 1 and 2 show the second bottom button; its label is set at the end of this
        // method or by bindPaymentState.
        int newStatus = data.getNewStatus();
        if (newStatus == 0 || newStatus == 1 || newStatus == 2){
            binding.tvChangeAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvChangeAddress.setVisibility(View.GONE);
        }

        OrderDetailBean.MerchantOrderBean merchantOrder = data.getMerchantOrder();
        // The receiver rows show the merchant order's phone, name and address, and are hidden when
        // there is no merchant order.
        if (merchantOrder != null){
            binding.llAddressDe.setVisibility(View.VISIBLE);
            binding.llAddressNameN.setVisibility(View.VISIBLE);
            binding.llAddressPhone.setVisibility(View.VISIBLE);

            binding.tvAddressPhone.setText(merchantOrder.getUserPhone());
            binding.tvAddressNameN.setText(merchantOrder.getRealName());
            binding.tvAddressDe.setText(merchantOrder.getUserAddress());
        } else {
            binding.llAddressDe.setVisibility(View.GONE);
            binding.llAddressNameN.setVisibility(View.GONE);
            binding.llAddressPhone.setVisibility(View.GONE);
        }

        if (merchantOrder != null){
            binding.tvAddressName.setText(merchantOrder.getUserAddress());
            binding.tvNamePhone.setText(merchantOrder.getRealName() + " " + merchantOrder.getUserPhone());
        }

        // While any payment is still outstanding, the receiver rows are hidden even if a merchant
        // order exists; a closed order shows them again below.
        String preorderStatus = data.getOrderPresaleResponse().getPreorderStatus();
        if ("deposit_wait_pay".equals(preorderStatus) || "deposit_paid".equals(preorderStatus) || "final_payment_wait_pay".equals(preorderStatus)){
            binding.llAddressDe.setVisibility(View.GONE);
            binding.llAddressNameN.setVisibility(View.GONE);
            binding.llAddressPhone.setVisibility(View.GONE);
        }

        // 如果是已关闭
        if (data.getOrderPresaleResponse() != null && "preorder_close".equals(data.getOrderPresaleResponse().getPreorderStatus())){

            binding.llAddressDe.setVisibility(View.VISIBLE);
            binding.llAddressNameN.setVisibility(View.VISIBLE);
            binding.llAddressPhone.setVisibility(View.VISIBLE);
        }

        // The five time rows get fixed titles; their contents are copied straight from the detail
        // and may be null.
        binding.tvOrders.setText(data.getOrderNo());
        binding.itemTime.setTimeTitle("订单备注");
        binding.itemTime.setTimeContent(merchantOrder != null ? merchantOrder.getUserRemark() : "");
        binding.itemTime1.setTimeTitle("创建时间");
        binding.itemTime1.setTimeContent(data.getCreateTime());
        binding.itemTime2.setTimeTitle("付款时间");
        binding.itemTime2.setTimeContent(data.getPayTime());
        binding.itemTime3.setTimeTitle("完成时间");
        binding.itemTime3.setTimeContent(data.getFinishTime());

        binding.itemTime4.setTimeTitle("发货时间");
        binding.itemTime4.setTimeContent(data.getDeliveryTime());

        // The bottom bar defaults to visible. State 2 relabels it to receive or track, state 3 to
        // reorder or review, and state 4 hides it. States 0 and 1 keep the labels set earlier.
        binding.llBottom.setVisibility(View.VISIBLE);
        if (newStatus == 2){
            binding.tvDynamicEvents.setText("确认收货");
            binding.tvChangeAddress.setText("查看物流");
        } else if (newStatus == 4){
            binding.llBottom.setVisibility(View.GONE);
        } else if (newStatus == 3){
            binding.tvDynamicEvents.setText("再来一单");
            binding.tvChangeAddress.setText("去评价");
        }
    }

    // 取消
    public final void cancelOrderFromDialog(TipsDialog dialog) {
        // Reached from the delete confirmation on a closed order, but it calls cancelOrder, not
        // deleteOrder. It shows no loading dialog and closes the page only on success.
        dialog.dismiss();
        viewModel.cancelOrder((aBoolean, integer) -> {
            if(aBoolean){
                finish();
            }
        });
    }

    public final void onAddressSelected(AddressBean bean) {
        // The dialog also reports each reload of its list, with null while no saved address matches addressId.
        if (bean == null) return;
        // Stored, so the next dialog opening matches against the newly chosen address. A
        // successful edit reloads the detail through onAddressUpdated.
        addressId = bean.getId();
        viewModel.editOrderAddress2(addressId, (aBoolean, integer) -> onAddressUpdated(aBoolean, integer));
    }

    public final void showDeliveryAddressDialog() {
        // 显示地址选择弹窗
        DeliveryAddressDialog.create(this, addressId, bean -> {
            onAddressSelected(bean);
        });
    }

    public final void openCustomerService(int type) {
        // Does nothing until the detail has loaded. The merchant branch uses merchantOrder without
        // a null check.
        if (viewModel.orderDetail == null){
            return;
        }
        OrderDetailBean.MerchantOrderBean merchantOrder = viewModel.orderDetail.getMerchantOrder();
        if (type == 1){ // 商家客服
            // Merchant chat: chat id is the merchant id, user type 3, opened through the
            // merchant's service URL.
            KefuGoodsBean bean = new KefuGoodsBean();
            bean.setOrderDetail(viewModel.orderDetail);

            bean.setChatId("" + merchantOrder.getMerId());
            bean.setChatUserType(3);
            PageRouter.INSTANCE.toKeFuWebView(this,viewModel.orderDetail.merCustomerServiceUrl, merchantOrder.getMerName(), bean);
        } else {
            // Platform chat: fixed chat id "0" and user type 4.
            KefuGoodsBean bean = new KefuGoodsBean();
            bean.setChatId("0");
            bean.setChatUserType(4);
            PageRouter.INSTANCE.toService(this,this, bean);
        }
    }

    public final void copyOrderNo() {
        // Copies the order number as displayed, which bindOrderInfo fills in; before that the text
        // is empty, so nothing is copied and no toast appears.
        String text = binding.tvOrders.getText().toString();
        if (!TextUtils.isEmpty(text)){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            ToastUtils2.showBottomToastOnce("文本已复制到剪贴板");
        }
    }
    
    @Override
    public void initData() {
        binding.scView.scrollTo(0, 0);
        binding.setPresenter(this);
        // Must come before loadOrderDetail, which calls into the view model.
        viewModel = new ViewModelProvider(this).get(PreSaleOrdersDetailModel.class);
        binding.itemPreSale.setIsShowBalancePayment(true);
        binding.itemPreSale.setIsShowDeposit(true);

        // The order number comes from the intent extra written by startActivity.
        OrderDetaiReq orderDetaiReq = new OrderDetaiReq(getIntent().getStringExtra("orderNo"),
                false, "");
        // Kept on the view model because the pay and review navigations later read its order
        // number.
        viewModel.orderDetailRequest = orderDetaiReq;
        loadOrderDetail();
    }
    
    @Override
    public void onDestroy() {
        // Stops the timer before the base class drops the binding, so no tick reads it once the page is gone.
        cancelCountdownTimer();
        super.onDestroy();
    }
    
    // ==================== Timer Methods ====================
    
    /**
     * 启动倒计时
     */
    public final void startCountdown() {
        // Cancelling first guarantees only one timer ticks, even when bindOrderDetail runs again
        // after a reload.
        cancelCountdownTimer();
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer thread fires immediately and then every 1000 ms. Posting to the root
                // view moves each view update onto the UI thread.
                binding.getRoot().postDelayed(() -> {
                    // Lowers the count while it is above zero. From 2, the ticks show 1, then 0
                    // (which prints the closed text). Later ticks keep rewriting the closed titles
                    // until the timer is cancelled.
                    if (cancelCountdown - 1 >= 0) {
                        cancelCountdown--;
                        updateCancelCountdownText();
                    } else {
                        binding.tvTitle.setText("交易关闭");
                        binding.tvTopStateTitle.setText("订单超时自动取消");
                    }
                }, 0);
            }
        }, 0, 1000);
    }
    
    /**
     * 取消倒计时
     */
    private void cancelCountdownTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
    }

    public final void updateCancelCountdownText(){
        // Formats cancelCountdown into days, hours, minutes and seconds. For example, 90061 gives
        // n = 25 and m = 1, which prints "1天1时1分钟".
        String string = "";

        // Exactly 3600 takes the next branch and prints "60分钟0秒"; values of 60 or less print
        // seconds only.
        if (cancelCountdown > 3600){
            int n = cancelCountdown / 3600;
            int m = (cancelCountdown %3600) / 60;

            if (n/24 != 0){
                string = n/24 + "天" + n%24 + "时" + m +"分钟";
            }else if (n/24==0){
                string = n + "时" + m +"分钟";
            }
        } else if (cancelCountdown > 60){
            int m = cancelCountdown / 60;
            int sen = cancelCountdown % 60;
            string = m + "分钟" + sen + "秒";
        } else {
            string = cancelCountdown + "秒";
        }

        // Status 0 counts down to closing the order, and any other status counts down to automatic
        // receipt.
        if (viewModel.orderDetail.getNewStatus() == 0){
            string = string + "后订单关闭";
        } else {
            string = string + "自动收货";
        }

        // A recognised presale status adds a prefix ending in a comma, which marks where the red
        // span starts.
        OrderPresaleResponse orderPresaleResponse = viewModel.orderDetail.getOrderPresaleResponse();
        if (orderPresaleResponse != null &&"deposit_paid".equals(orderPresaleResponse.getPreorderStatus())){
            string = "定金已支付," + string;
        } else if (orderPresaleResponse != null &&"deposit_wait_pay".equals(orderPresaleResponse.getPreorderStatus())){
            string = "等待支付定金," + string;
        } else if(orderPresaleResponse != null &&"final_payment_wait_pay".equals(orderPresaleResponse.getPreorderStatus())){
            string = "等待支付尾款," + string;
        }

        // Zero blanks the text, which sends the method to the closed-order titles below.
        if (cancelCountdown == 0){
            string = "";
        }

        // Colours from just after the first comma up to the first "后" or "自". In
        // "等待支付定金,5分钟3秒后订单关闭" that is "5分钟3秒". With no prefix, indexOf returns -1, so the span
        // starts at 0.
        if (!TextUtils.isEmpty(string)){
            int index1 = string.indexOf(",");
            int index2 = string.indexOf(viewModel.orderDetail.getNewStatus() == 0 ? "后" : "自");
            SpannableTextBuilder builder = new SpannableTextBuilder(string)
                    .colorRed(string.substring(index1+1, index2));
            builder.applyToView(binding.tvTopStateTitle);
        } else {
            binding.tvTitle.setText("交易关闭");
            binding.tvTopStateTitle.setText("订单超时自动取消");
        }
    }
    
    /**
     * 绑定顶部状态标题文案
     */
    public final void bindStatusTitle(NewOrderDetailBean data) {
        // Maps newStatus 0 to 4 to the page title and, for some states, a top title. Any other
        // value leaves the title empty.
        int orderStatus = data.getNewStatus();
        String str = "";
        // Only unpaid orders show the address card and the payment notice.
        if (orderStatus == 0) {
            binding.clAddress.setVisibility(View.VISIBLE);
            binding.itemPreSale.rlToast.setVisibility(View.VISIBLE);
            str = "待付款";
        } else if (orderStatus == 1) {
            binding.tvTopStateTitle.setText("等待商家发货");
            str = "待发货";
        } else if (orderStatus == 2) {
            str = "待收货";
        } else if (orderStatus == 3) {
            str = "交易成功";

            // Completed orders prompt for a review when isReply is true, and otherwise just report
            // completion.
            if (data.isReply()){
                binding.tvTopStateTitle.setText("快去写评价，分享你的购物心情~");
            } else {
                binding.tvTopStateTitle.setText("订单已完成");
            }
        } else if(orderStatus == 4){
            binding.tvTopStateTitle.setText("买方申请售后");
            str = "售后中";
        }

        OrderPresaleResponse orderPresaleResponse = data.getOrderPresaleResponse();

        // 如果是已关闭
        if (orderPresaleResponse != null &&"preorder_close".equals(orderPresaleResponse.getPreorderStatus())){
            str = "交易关闭";
            binding.clAddress.setVisibility(View.GONE);
            binding.itemPreSale.rlToast.setVisibility(View.GONE);
            binding.itemPreSale.llView.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(str);
    }
    
    /**
     * 解析日期时间字符串
     */
    public final Date parseDateTime(String str) {
        // Swaps dots for dashes so that "yyyy.MM.dd HH:mm" matches the pattern. An empty or
        // unparsable value gives null, which callers treat as 0, so the start time counts as
        // already passed. Parsing uses the device's default locale and time zone.
        if (!TextUtils.isEmpty(str)){
            str = str.replace(".", "-");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            try {
                return sdf.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final void onReceiptConfirmed(Boolean aBoolean, int code) {
        // Reloads whatever the result, so the page always reflects the server state after
        // confirming.
        loadOrderDetail();
    }

    public final void confirmReceipt() {
        // Run by ReceiptTipsDialog once the user confirms receipt.
        viewModel.confirmDelivery((aBoolean, integer) -> onReceiptConfirmed(aBoolean, integer));
    }

    public final void onPrepayResult(PaymentBean payBean, int integer) {
        // The loading dialog shown by handleDynamicEventClick is dismissed here when there is
        // nothing to pay, or by PayResultListener once payment ends.
        if (payBean != null){
            PayClient.startPay(this, payBean, new PayResultListener(this));
        } else {
            dismissLoadingDialog();
        }
    }

    public final void handleDynamicEventClick() {
        // One button serves several actions, chosen by the same status values that
        // bindPaymentState and bindOrderInfo used to label it.
        if (viewModel.orderDetail == null){
            return;
        }
        OrderPresaleResponse orderPresaleResponse = viewModel.orderDetail.getOrderPresaleResponse();
        String preorderStatus = orderPresaleResponse.getPreorderStatus();

        // A closed order asks for confirmation before removing it, then goes through
        // cancelOrderFromDialog.
        if ("preorder_close".equals(preorderStatus)){
            TipsDialog.Builder(this)
                    .setTitle("删除确认")
                    .setContent("你确定要删除该订单吗？")
                    .setDialogClickListener(dialog -> cancelOrderFromDialog(dialog))
                    .build();
            return;
        }

        int newStatus = viewModel.orderDetail.getNewStatus();
        // Reorder opens the first item's product page; there is no cart step.
        if (newStatus == 3){ // 再来一单
            OrderDetailBean.MerchantOrderBean merchantOrder = viewModel.orderDetail.getMerchantOrder();
            if (merchantOrder != null){
                List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList = merchantOrder.getOrderInfoList();
                if (orderInfoList != null && orderInfoList.size() >= 1){
                    ProductDetailsActivity.startActivity(this, viewModel.orderDetail.getMerchantOrder().getOrderInfoList().get(0).getProductId(), null);
                }
            }
            return;
        }

        // 判断状态
        if (newStatus == 2){ // 待收货
            // Awaiting receipt: a confirmation dialog, then confirmDelivery and a reload.
            ReceiptTipsDialog.show(this, this::confirmReceipt);
        } else if (newStatus == 0){
            // 支付
            if ("deposit_wait_pay".equals(preorderStatus)){
                showTransparentLoadingDialog("");
                viewModel.payOrder(this::onPrepayResult);
            } else if ("final_payment_wait_pay".equals(preorderStatus) || "deposit_paid".equals(preorderStatus)){
                PreSalePayActivity.startActivity(this, viewModel.orderDetailRequest.getOrderNo());
            }
        }
    }

    public final void onOrderDeleted(Boolean ok, int code) {
        // Closes the page whatever the result.
        finish();
    }

    public final void confirmDeleteOrder(TipsDialog dialog) {
        // Starts the delete before dismissing, so the dialog closes while the request runs.
        viewModel.deleteOrder((aBoolean, integer) -> onOrderDeleted(aBoolean, integer));
        dialog.dismiss();
    }

    public final void onAddressUpdated(Boolean succ, int code) {
        // Reloads only on success; on failure the page keeps the old address.
        if (succ) {
            loadOrderDetail();
        }
    }

    /**
     * 处理修改地址点击
     */
    public final void handleChangeAddressClick() {
         // The second bottom button changes meaning by state: delete when closed, review at 3,
         // address at 0 and 1, logistics at 2.
         if (viewModel.orderDetail == null){
             return;
         }
        // 删除订单
        if ("preorder_close".equals(viewModel.orderDetail.getOrderPresaleResponse().getPreorderStatus())){
            TipsDialog.Builder(this)
                    .setTitle("删除确认")
                    .setContent("你确定要删除该订单吗？")
                    .setDialogClickListener(dialog -> confirmDeleteOrder(dialog))
                    .build();
            return;
        }

        int newState = viewModel.orderDetail.getNewStatus();
        if (newState == 3){
            // Opens the review page only if isReply is false; otherwise the click does nothing.
            if (!viewModel.orderDetail.isReply()){
                ReplyProductActivity.start(this, viewModel.orderDetailRequest.getOrderNo(), viewModel.orderDetail.getOrderDetailId());
            }
        } else if (newState == 1){ // 显示地址选择弹窗
           showDeliveryAddressDialog();
        } else if (newState == 2){
            LogisticsActivity.start(this, viewModel.orderDetail);
        } else if (newState == 0){
            showDeliveryAddressDialog();
        }
    }

    /**
     * 绑定状态相关内容
     * 0待付款 1待发货 2待收货 3交易成功 4售后中
     *
     * @param data 订单详情数据
     */
    public final void bindStateItem(NewOrderDetailBean data) {
        // Hidden for states 0 and -1. Otherwise setState runs before the state-specific fields
        // below are filled in.
        int newState = data.getNewStatus();
        if (newState == 0 || newState == -1) {
            binding.itemState.getRoot().setVisibility(View.GONE);
        } else {
            binding.itemState.setState(newState);
            binding.itemState.getRoot().setVisibility(View.VISIBLE);
        }
        if (newState == 1) { // 待发货
            // The shipping deadline is appended to the raw delivery end time.
            binding.itemState.tvSendTime.setText(data.getDeliveryEndTime() + "前发货");
        } else if (newState == 2) { // 待收货
            OrderDetailBean.MerchantOrderBean merchantOrder = data.getMerchantOrder();
            if (merchantOrder != null) {
                binding.itemState.tvAddressName.setText(merchantOrder.getUserAddress());
                binding.itemState.tvNamePhone.setText(merchantOrder.getRealName() + " " + merchantOrder.getUserPhone());
            }

            binding.itemState.tvReceivingState.setText("包裹正在等待揽收");
            binding.itemState.tvReceiving.setOnClickListener((v) -> {

            });
        } else if (newState == 3) { // 交易成功
            // 来源
            String deliveryType = data.getDeliveryType();
            if ("express".equals(deliveryType) || "fictitious".equals(deliveryType)) {

            } else if ("delivery".equals(deliveryType)) {

            }
            OrderDetailBean.MerchantOrderBean merchantOrder = data.getMerchantOrder();
            if (merchantOrder != null) {
                binding.itemState.tvSucceedAddressName.setText(merchantOrder.getUserAddress());
                binding.itemState.tvSucceedNamePhone.setText(merchantOrder.getRealName() + " " + merchantOrder.getUserPhone());
            }
        } else if (newState == 4) { // 售后中
            binding.itemState.setState(newState);
            // After-sale state passes getAfterSaleFlow() + 1 to setState4.
            binding.itemState.setState4(data.getAfterSaleFlow() + 1);
        }
    }

    /**
     * Bridges PayClient's callbacks to the page: both outcomes dismiss the loading dialog, success
     * also closes the page, and an error shows the message as a toast.
     */
    public static class PayResultListener implements PayResultCallback {
        private final PreSaleOrdersDetailActivity activity;

        public PayResultListener(PreSaleOrdersDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPaySuccess() {
            // 处理支付成功的逻辑
            activity.dismissLoadingDialog();
            activity.finish();
        }

        @Override
        public void onPayError(int errorCode, String errorMessage) {
            // 处理支付失败的逻辑
            activity.dismissLoadingDialog();
            ToastUtils2.showBottomToastOnce(errorMessage);
        }
    }

}
