/*
 * Bottom popup that runs checkout. onCreate sets request defaults, attaches observers and asks for
 * a pre-order, and each successful pre-order rebuilds the RecyclerView list and then loads the
 * default address. Submitting creates the order; that result requests payment, and the payment
 * result either counts as paid at once or hands off to PayClient with a Weixin or Alipay callback.
 * The success, failure and cancel paths open PayResultActivity, tell a single-product order from a
 * multi-product one, and report to OrderRequester. Actions in SubmitActionHandler mostly edit the
 * shared requestPreOrder and reload, so changes come back through onPreOrderResult and
 * setupSubmitList.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.OrderCreateBean;
import com.galnelix.app.data.bean.OrderCreateRequest;
import com.galnelix.app.data.bean.OrderPaySuccess;
import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PersonInfoBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.DialogConfirmOrderBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.domain.request.PayRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.order.PayResultActivity;
import com.galnelix.app.ui.page.order.adapter.SubmitOrderAdapter;
import com.lxj.xpopup.XPopup;

import orderitem.OrderItem;
import orderitem.Address;
import orderitem.BalancePayData;
import orderitem.OrderInfoData;
import orderitem.OrderPayData;
import orderitem.ServiceItem;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.payment.PayClient;

/**
 * 确认订单弹出框
 */
public class ConfirmOrderDialog extends BaseBottomPopupDialog<DialogConfirmOrderBinding> {

    /**
     * The three requesters are built in the constructor, but their results are observed only from
     * onCreate.
     */
    public final OrderRequester orderRequester;
    public final PayRequester payRequester;
    public final AddressRequester addressRequester;
    /**
     * Latest successful pre-order. It is null until the first load succeeds, and it is read by
     * submit, the address result and every pay outcome handler.
     */
    public PreOrderBean preOrderBean;
    /**
     * Set from the created order and passed to the result page and the verify and confirm calls.
     */
    public String orderNo;
    public Context context;
    public SubmitOrderAdapter orderAdapter;
    public FlashVerificationDialog flashVerificationDialog;
    /**
     * The caller's request object, changed in place by onCreate and by the action handler before
     * each reload.
     */
    public RequestPreOrderBean requestPreOrder;
    /**
     * Last successful payment response; onPaySucceeded reads its pay type to choose the offline
     * branch.
     */
    public PaymentBean paymentBean;

    // 余额在结算项数据中所处的位置
    public int exchangeMoneyItemIndex = -1;
    /**
     * Set to 1 by selectCashMode and back to 0 on dismiss. It is handed to the adapter when the
     * list is rebuilt.
     */
    public int checkoutMode = 0;

    /**
     * Hides the spinner when the message that submitOrder posts arrives 5000 ms later, whether or
     * not the order and payment requests have answered; the message content is ignored.
     */
    public Handler timeoutHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {

            binding.loading.setVisibility(View.GONE);

            super.handleMessage(msg);
        }
    };


    /**
     * Only stores the arguments and builds the requesters; observers and the first load wait for
     * onCreate.
     */
    public ConfirmOrderDialog(@NonNull Context context, @NonNull RequestPreOrderBean requestPreOrder) {
        super(context);
        this.context = context;
        this.requestPreOrder = requestPreOrder;
        // 构建对象
        orderRequester = new OrderRequester();
        payRequester = new PayRequester();
        addressRequester = new AddressRequester();
    }

    /**
     * 显示对话框
     */
    public static ConfirmOrderDialog show(Context context, RequestPreOrderBean bean) {
        // Creates the dialog and shows it through XPopup, returning it so the caller can keep a
        // reference.
        ConfirmOrderDialog oc = new ConfirmOrderDialog(context, bean);
        new XPopup.Builder(context).asCustom(oc).show();
        return oc;
    }

    public static void checkResponse(DataResult<String> result) {
        if (result.getResponseStatus().isSuccess()){

        }
    }

    // 供支付回调使用

    public static void handlePaySuccess(ConfirmOrderDialog dialog) {
        dialog.onPaySucceeded();
    }

    /**
     * All four binding getters return the same binding; the pay callbacks use them only to hide
     * the shared loading view.
     */
    public static DialogConfirmOrderBinding getPayBinding(ConfirmOrderDialog dialog) {
        return dialog.binding;
    }

    public static DialogConfirmOrderBinding getPayErrorBinding(ConfirmOrderDialog dialog) {
        return dialog.binding;
    }

    public static void handlePayFailed(ConfirmOrderDialog dialog) {
        dialog.onPayFailed();
    }

    public static void handlePayCancel(ConfirmOrderDialog dialog) {
        dialog.onPayCancelled();
    }

    public static DialogConfirmOrderBinding getAlipayBinding(ConfirmOrderDialog dialog) {
        return dialog.binding;
    }

    public static DialogConfirmOrderBinding getAlipayErrorBinding(ConfirmOrderDialog dialog) {
        return dialog.binding;
    }

    /**
     * 地址发生了变化
     */
    private void onAddressResult(DataResult<AddressBean> result) {
        // A failed address load closes the whole checkout. On success the address is patched into
        // the current pre-order, and only item 0 is redrawn, which setupSubmitList always fills
        // with the Address row.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            dismiss();
        } else {
            preOrderBean.setUserAddress(result.getResult());
            orderAdapter.notifyItemChanged(0);
        }
    }

    /**
     * 下单前接口
     */
    private void onPreOrderResult(DataResult<PreOrderBean> result) {
        // Any failure closes the dialog, and a response code of "402", compared ignoring case,
        // also opens the login screen.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            dismiss();

            if ("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode())) {
                LoginOneActivity.start(getActivity(), null);
            }

        } else {
            // 组合数据
            preOrderBean = result.getResult();
            // Each success rebuilds the adapter and list from scratch. The default address is
            // loaded only after this, so preOrderBean and orderAdapter are set when
            // onAddressResult runs.
            setupSubmitList();

            addressRequester.loadDefaultAddress();
        }
    }

    /**
     * 提交创建订单的返回结果
     */
    private void onOrderCreated(DataResult<OrderCreateBean> result) {
        // On success the spinner stays visible because the payment request is still pending; it is
        // hidden here only on failure or a null bean.
        if (!result.getResponseStatus().isSuccess()) {
            binding.loading.setVisibility(View.GONE);
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        } else {
            OrderCreateBean bean = result.getResult();
            if (bean != null) {
                // 提交订单成功
                this.orderNo = bean.getOrderNo();

                // 构建请求数据
                PaymentRequest request = new PaymentRequest();
                request.setOrderNo(bean.getOrderNo());
                request.setMoreMerOrder(bean.isMoreMerOrder());
                // Pay channel and type come from the adapter's checked config; if none is checked
                // they stay unset on the request.
                PayConfigBean checkedPay = orderAdapter.getCheckedPayConfig();
                if (checkedPay != null) {
                    request.setPayChannel(checkedPay.getPayChannel());
                    request.setPayType(checkedPay.getPayType());
                }

                // 请求支付
                payRequester.requestPayment(request);
            } else {
                binding.loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 支付的返回结果
     */
    private void onPaymentResult(DataResult<PaymentBean> result) {
        if (!result.getResponseStatus().isSuccess()) {
            binding.loading.setVisibility(View.GONE);
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        } else {
            paymentBean = result.getResult();
            // A verification dialog opened by submitOrder is closed once payment answers
            // successfully.
            if (flashVerificationDialog != null) {
                flashVerificationDialog.dismiss();
            }

            // When isNotAllExchangeMoneyPaid is true the order is treated as paid with no external
            // payment. The offline type below is treated as paid too, but without the toast.
            if (paymentBean != null && paymentBean.isNotAllExchangeMoneyPaid()) {
                // 无需第三方渠道支付，直接按支付成功处理
                binding.loading.setVisibility(View.GONE);
                ToastUtils.showShortToast("支付成功");

                // 处理支付成功
                onPaySucceeded();
            } else if (paymentBean != null && TextUtils.equals(paymentBean.getPayType(), "offline")) {
                // For offline payment, onPaySucceeded sends its offline page message instead of
                // opening the result page.
                binding.loading.setVisibility(View.GONE);
                // 处理支付成功
                onPaySucceeded();
            } else {
                // ============================================
                //  调用第三方支付
                // ============================================
                if (paymentBean != null) {
                    // Only "weixin", "alipay" and "flash" start an external payment. Any other
                    // type just hides the spinner. Flash reports only a missing TN through its callback.
                    if (TextUtils.equals("weixin", paymentBean.getPayType())) {
                        // 微信支付
                        PaymentBean.JsConfigBean jsConfigBean = paymentBean.getJsConfig();
                        // Without a JS config nothing is started, and the spinner is left for the
                        // submit timeout to hide.
                        if (jsConfigBean != null) {
                            PayClient.startPay(getActivity(), paymentBean, new WeixinPayCallback(ConfirmOrderDialog.this));
                        }
                    } else if (TextUtils.equals("alipay", paymentBean.getPayType())) {
                        // 支付宝
                        String orderInfo = paymentBean.getAlipayRequest();
                        // Alipay needs a non-empty request string; with none, nothing starts, just
                        // as with a missing Weixin JS config.
                        if (!TextUtils.isEmpty(orderInfo)) {
                            PayClient.startPay(getActivity(), paymentBean, new AlipayPayCallback(ConfirmOrderDialog.this));
                        }
                    } else if (TextUtils.equals("flash", paymentBean.getPayType())) {
                        // 闪付
                        PayClient.startPay(getActivity(), paymentBean, new WeixinPayCallback(ConfirmOrderDialog.this));
                    } else {
                        // 其他类型
                        binding.loading.setVisibility(View.GONE);
                    }
                } else {
                    binding.loading.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns without dismissing when the pre-order has no merchant list. Otherwise it first
     * broadcasts page message 79 on the application-scoped PageMessenger and then branches on the
     * pay type.
     */
    public final void onPaySucceeded() {

        List<PreOrderBean.OrderMerInfo> orderMerInfoList = preOrderBean.getOrderMerInfoList();
        if (orderMerInfoList == null) {
            return;
        }

        // 页面消息广播
        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(79));

        // 处理支付成功
        if (paymentBean != null && TextUtils.equals(paymentBean.getPayType(), "offline")) {
            // 线下支付

            // 检查是否购物车下单
            int eventType = TextUtils.equals(requestPreOrder.getPreOrderType(), "shoppingCart")
                    ? 126
                    : 124;

            // An offline payment opens no result page. It sends 126 for a shoppingCart pre-order
            // and 124 otherwise, carrying the offline wait time and the getCustomerRay value.
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(eventType,
                    paymentBean.getOfflinePayWaitTime(), paymentBean.getCustomerRay()));
        } else {
            // 检查单品
            boolean isSingleProduct = orderMerInfoList.size() == 1 && orderMerInfoList.get(0).getOrderProductInfoList().size() == 1;
            // Single product means exactly one merchant with exactly one product; for example, one
            // shop with 2 products counts as multi. A single product passes its order number to
            // the result page and false to verification; otherwise it passes an empty string and
            // true.
            if (isSingleProduct) {
                openPayResult(1, this.orderNo);
                orderRequester.verifyPaySuccess(new OrderPaySuccess(this.orderNo, false));
            } else {
                openPayResult(1, "");
                orderRequester.verifyPaySuccess(new OrderPaySuccess(this.orderNo, true));
            }
        }

        // Dismiss also resets checkoutMode to 0.
        dismiss();
    }

    /**
     * 跳转未支付的结果页并关闭对话框
     */
    public final void onPayCancelled() {
        // Uses the same single-product test as onPaySucceeded, opens the result page with status
        // 0, makes no server call, then dismisses.
        List<PreOrderBean.OrderMerInfo> orderMerInfoList = preOrderBean.getOrderMerInfoList();
        if (orderMerInfoList == null) {
            return;
        }

        // 检查单品
        boolean isSingleProduct = orderMerInfoList.size() == 1 && orderMerInfoList.get(0).getOrderProductInfoList().size() == 1;
        if (isSingleProduct) {
            openPayResult(0, this.orderNo);
        } else {
            openPayResult(0, "");
        }

        dismiss();
    }

    /**
     * 支付失败
     */
    public final void onPayFailed() {
        // Opens the status 0 result page and calls confirmPaySuccess with the same single or multi
        // flag, but leaves the dialog open; the callers in this package follow it with a call that
        // dismisses.
        List<PreOrderBean.OrderMerInfo> orderMerInfoList = preOrderBean.getOrderMerInfoList();
        if (orderMerInfoList == null) {
            return;
        }

        // 检查单品
        boolean isSingleProduct = orderMerInfoList.size() == 1 && orderMerInfoList.get(0).getOrderProductInfoList().size() == 1;
        if (isSingleProduct) {
            openPayResult(0, this.orderNo);
            orderRequester.confirmPaySuccess(new OrderPaySuccess(this.orderNo, false));
        } else {
            openPayResult(0, "");
            orderRequester.confirmPaySuccess(new OrderPaySuccess(this.orderNo, true));
        }
    }

    /**
     * 显示订单数据
     */
    public final void setupSubmitList() {

        // 订单页行为事件处理
        SubmitActionHandler handler = new SubmitActionHandler();

        // 数据绑定
        binding.setData(preOrderBean);
        // A new handler and adapter are built on each pre-order result. The adapter gets the
        // current exchange-money flag and pay type from requestPreOrder, plus this dialog's
        // checkoutMode.
        binding.setClick(handler);

        // RecyclerView的适配器
        orderAdapter = new SubmitOrderAdapter(getActivity(), handler, new OnProductNumChangeListener() {
            @Override
            public void onProductNumChanged(int num, int productId) {
                // 数量更改
                if (num == 0) {
                    // A count of 0 is sent as 1. Every order detail with a matching productId is
                    // updated, then the pre-order is reloaded, which rebuilds the list.
                    num = 1;
                }
                for (int i = 0; i < requestPreOrder.getOrderDetails().size(); i++) {
                    if (requestPreOrder.getOrderDetails().get(i).getProductId() == productId) {
                        requestPreOrder.getOrderDetails().get(i).setProductNum(num);
                    }
                }
                orderRequester.loadPreOrder(requestPreOrder);
            }
        }, requestPreOrder.isUseExchangeMoney(), requestPreOrder.getPayType(), checkoutMode);
        // Row order is Address at index 0, one OrderInfoData per merchant, then ServiceItem,
        // OrderPayData and, only with exchange money, BalancePayData last. For example, 2
        // merchants give indices 0 to 5 with the balance row at 5.
        List<OrderItem> orderList = new ArrayList<>();

        // 构建多个默认结算选项
        orderList.add(new Address(preOrderBean));
        List<PreOrderBean.OrderMerInfo> orderMerInfoList = preOrderBean.getOrderMerInfoList();
        if (orderMerInfoList != null) {
            // 每个商家一项
            for (int i = 0; i < orderMerInfoList.size(); i++) {
                OrderInfoData orderInfoData = new OrderInfoData(preOrderBean, i);
                orderList.add(orderInfoData);
            }
        }
        orderList.add(new ServiceItem(preOrderBean));
        orderList.add(new OrderPayData(preOrderBean));

        // 处理充值余额
        if (preOrderBean.getTotalExchangeMoney() != null && preOrderBean.getTotalExchangeMoney().floatValue() > 0f) {
            BalancePayData balancePayData = new BalancePayData(preOrderBean);
            if (requestPreOrder.isUseExchangeMoney()) {
                balancePayData.setChecked(true);
            } else {
                balancePayData.setChecked(false);
            }
            orderList.add(balancePayData);

            exchangeMoneyItemIndex = orderList.size() - 1;
        }

        orderAdapter.submitList(orderList);
        binding.rvOrder.setAdapter(orderAdapter);
    }

    /**
     * 打开支付结果页
     */
    public final void openPayResult(int payResult, String orderNo) {

        // 支付结果跳转

        Intent intent = new Intent();
        // Status goes under intent_type, 1 from the success path and 0 from failure and cancel.
        // The order number, or an empty string for multi-product orders, goes under intent_source.
        intent.putExtra("intent_type", payResult);
        intent.putExtra("intent_source", orderNo);

        PayResultActivity.start(getActivity(), intent);
    }

    // =====================================================================================================================
    // ========== Dialog相关事件处理
    // =====================================================================================================================

    /**
     * 支付结果
     */
    public void onPayFinished(boolean isSuccess, String message) {
        // The final dismiss also closes the dialog after failure, which onPayFailed leaves open.
        if (isSuccess) {
            ToastUtils.showShortToast("支付成功");

            // 支付成功调用的方法
            onPaySucceeded();
            binding.loading.setVisibility(View.GONE);
        } else {
            onPayFailed();
            ToastUtils.showShortToast(message);
            binding.loading.setVisibility(View.GONE);
        }

        dismiss();
    }

    @Override
    public void dismiss() {
        // Clears cash checkout mode so the next list build after reopening starts at mode 0.
        checkoutMode = 0;
        super.dismiss();
    }

    /**
     * 获取内部包含的适配器
     */
    public SubmitOrderAdapter getOrderAdapter() {
        return orderAdapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm_order;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Each time the popup is created, the request starts with exchange money on and pay type
        // weixin, replacing the caller's values.
        requestPreOrder.setUseExchangeMoney(true);
        requestPreOrder.setPayType("weixin");

        // Address, pre-order and verify results are tied to the dialog's lifecycle. Order creation
        // and payment results use the host context instead, which must be a LifecycleOwner or the
        // cast throws ClassCastException.
        addressRequester.getDefaultAddressResult().observe(this, this::onAddressResult);
        orderRequester.getPreOrder().observe(this, this::onPreOrderResult);
        orderRequester.getOrderCreate().observe((LifecycleOwner) getContext(), this::onOrderCreated);
        payRequester.getPaymentResult().observe((LifecycleOwner) getContext(), this::onPaymentResult);
        orderRequester.getPaySuccessResult().observe(this, ConfirmOrderDialog::checkResponse);


        // 附上城市编码
        LocationBean current = Configs.location.get();
        // Without a location or adcode, the request sends "0".
        if (current != null && !TextUtils.isEmpty(current.getAdcode())) {
            requestPreOrder.setAdCode(current.getAdcode());
        } else {
            requestPreOrder.setAdCode("0");
        }

        // 请求预下单数据
        orderRequester.loadPreOrder(requestPreOrder);
    }

    /**
     * 刷新订单
     */
    public final void refreshPreOrder() {
        // Reloads with the current request; the result rebuilds the list through onPreOrderResult.
        orderRequester.loadPreOrder(requestPreOrder);
    }

    /**
     * Click handler bound to the layout and passed to the adapter. Most actions edit
     * requestPreOrder and reload, so the list is rebuilt from the server response rather than
     * patched locally.
     */
    public class SubmitActionHandler {

        /**
         * 选择地址
         */
        public void chooseAddress() {
            DeliveryAddressDialog.show(getContext(), this::onAddressPicked);
        }

        /**
         * 设置结算模式为 1
         */
        public void selectCashMode() {
            // Only stored; it takes effect when the next pre-order result rebuilds the adapter.
            checkoutMode = 1;
        }

        /**
         * 开启充值余额
         */
        public void toggleExchangeMoney(boolean isChecked) {
            // Callable only when a balance row was built, since it reads that row at
            // exchangeMoneyItemIndex. It reloads only when the requested state differs from the
            // row's current checkbox.
            if (((BalancePayData) orderAdapter.getCurrentList().get(exchangeMoneyItemIndex)).isChecked() != isChecked) {
                requestPreOrder.setUseExchangeMoney(isChecked);
                orderRequester.loadPreOrder(requestPreOrder);
            }
        }

        /**
         * 选择支付渠道
         */
        public void onPayTypeChanged(String payType) {
            // The choice is read from the adapter's selected pay type, and a reload happens only
            // when it differs from the pay type on the request.
            if (orderAdapter.getSelectedPayType() != null
                    && !TextUtils.equals(requestPreOrder.getPayType(), orderAdapter.getSelectedPayType().getPayType())) {
                requestPreOrder.setPayType(orderAdapter.getSelectedPayType().getPayType());
                orderRequester.loadPreOrder(requestPreOrder);
            }
        }

        /**
         * 提交订单
         */
        public void submitOrder() {

            // 解决在等待中时重复点击
            if (binding.loading.getVisibility() == View.VISIBLE) {
                return;
            }

            // When the pre-order needs user auth, the order is created only after the verification
            // dialog submits a name and card id, which go on the request as a PersonInfoBean.
            if (preOrderBean.isNeedUserAuth()) {
                // 是闪付的方式下单，需要校验身份证和姓名

                flashVerificationDialog = FlashVerificationDialog.showFlashVerification(context, preOrderBean.getUserCard(), new FlashVerificationDialog.OnVerifyListener() {
                    @Override
                    public void onSubmit(String userName, String userCardId, String phone) {
                        // 构建请求数据
                        OrderCreateRequest request = orderAdapter.getRequest();
                        request.setPreOrderNo(preOrderBean.getOrderNo());
                        PayConfigBean checkedPay = orderAdapter.getCheckedPayConfig();
                        if (checkedPay != null) {
                            request.setPayType(checkedPay.getPayType());
                        }
                        request.setUserCard(new PersonInfoBean(userName, userCardId));

                        // The visible spinner is also the repeat-click guard checked at the top of
                        // submitOrder.
                        binding.loading.setVisibility(View.VISIBLE);

                        // 超时处理
                        timeoutHandler.sendEmptyMessageDelayed(0, 5000);

                        // 提交订单
                        orderRequester.createOrder(request);
                    }
                });

            } else {
                // 构建请求数据
                OrderCreateRequest request = orderAdapter.getRequest();
                request.setPreOrderNo(preOrderBean.getOrderNo());
                PayConfigBean checkedPay = orderAdapter.getCheckedPayConfig();
                if (checkedPay != null) {
                    request.setPayType(checkedPay.getPayType());
                }

                // Same guard and timeout as the verified path.
                binding.loading.setVisibility(View.VISIBLE);

                // 超时处理
                timeoutHandler.sendEmptyMessageDelayed(0, 5000);

                // 提交订单
                orderRequester.createOrder(request);
            }
        }

        /**
         * 关闭对话框
         */
        public void close() {
            dismiss();
        }

        /**
         * A null pick sends address id 0. Either way the reload returns the address inside the new
         * pre-order.
         */
        private void onAddressPicked(AddressBean addressBean) {
            if (addressBean != null) {
                requestPreOrder.setAddressId(addressBean.getId());
            } else {
                requestPreOrder.setAddressId(0);
            }
            orderRequester.loadPreOrder(requestPreOrder);
        }
    }

    /**
     * 商品数量
     */
    public interface OnProductNumChangeListener {

        /**
         * Receives the new count and product id; the dialog's listener treats 0 as 1.
         */
        void onProductNumChanged(int productNum, int productId);
    }
}
