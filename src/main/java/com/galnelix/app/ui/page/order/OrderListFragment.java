/*
 * Shows one tab of the user's order list, filtered by an order status read from the fragment
 * arguments, with pull-to-refresh and cursor-based paging, and turns each row action (pay, cancel,
 * delete, confirm receipt, logistics, after-sales, voucher upload) into a requester call. Requests
 * go out through OrderRequester, PayRequester and ImageRequester, and their results come back
 * through observers registered in onViewCreated, which show a toast, reload, or open the next
 * screen or dialog. Most result handlers post the "order_refresh_data" event, which the event
 * subscriber turns into a first-page reload while the fragment is visible. Fields such as
 * payOrderNo, refundData, refundType, refundReason and payChannel carry the context of an action
 * until its later callback runs, so they must be set before the request they belong to. A shared
 * loading popup is shown before requests and closed by results or by a delayed handler message.
 */
package com.galnelix.app.ui.page.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OfflinePayReq;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.OrderPaySuccess;
import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.domain.request.PayRequester;
import com.galnelix.app.payment.PayClient;
import com.galnelix.app.payment.callback.PayResultCallback;
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.order.adapter.OrderListNewAdapter;
import com.galnelix.app.ui.page.order.dialog.AboutMergeRefundDialog;
import com.galnelix.app.ui.page.order.dialog.AfterSaleDialog;
import com.galnelix.app.ui.page.order.dialog.AfterSaleExchangeDialog;
import com.galnelix.app.ui.page.order.dialog.PhotoDialog;
import com.galnelix.app.ui.page.order.dialog.ReceiptTipsDialog;
import com.galnelix.app.ui.page.order.dialog.RequestMergeRefundDialog;
import com.galnelix.app.ui.page.order.dialog.ReturnConfirmDialog;
import com.galnelix.app.ui.page.refund.dialog.RefundApplyDialog;
import com.galnelix.app.ui.picpreview.PicturePreviewActivity;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.galnelix.app.ui.yunvip.dialog.PayChooseDialog;
import com.galnelix.app.utils.UploadImageUtils;
import com.galnelix.app.utils.ClipboardUtils;
import com.galnelix.app.widget.WrapContentLinearLayoutManager;
import com.galnelix.app.widget.dialog.TipsDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.event.BaseEventBusSubscriber;
import com.live.module.core.event.EventBusMessage;
import com.live.module.core.event.EventBusUtils;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.LogUtil;
import com.sydedex.livecommon.helper.GlideImageEngine;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ToastUtils2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import album.AlbumModel;

import compress.CompressCallback;
import top.zibin.luban.Luban;

import message.PageMessage;

/**
 * Its fields hold both the page state and the context of the user's pending action, which later
 * observer callbacks read back.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * The three view fields are bound in onViewCreated and are null before it runs.
     */
    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;
    public RecyclerView recyclerView;

    /**
     * Created in getDataBindingConfig; its row timers are cancelled when page 1 replaces the rows
     * and again in onDestroyView.
     */
    public OrderListNewAdapter orderAdapter;

    /**
     * Static, so it is shared by every instance: the last instance whose view was created owns it,
     * and destroying any instance's view clears it.
     */
    public static BaseAdapterItemCall<Boolean> finishCallback;
    /** 订单状态 **/
    public int status;
    /** 查询关键词 **/
    public String keywords;

    /**
     * Replaced each time pay types arrive; the previous dialog is dismissed first so only one is
     * open.
     */
    public PayChooseDialog payChooseDialog;
    /** 支付订单号 **/
    public String payOrderNo;
    /**
     * Set by uploadVoucher and read in onUploadResult when the upload was started from the image
     * picker (payChannel 3).
     */
    public String offlineOrderNo;
    /**
     * Obtained in initViewModel; orderList is handed to data binding through getDataBindingConfig.
     */
    public OrderListStates states;
    public OrderRequester orderRequester;
    public PayRequester payRequester;
    public ImageRequester imageRequester;
    /**
     * Application-scoped, unlike the requesters, so page messages from other screens reach
     * onPageMessage.
     */
    public PageMessenger messenger;
    /** 加载中 **/
    public LoadingPopupView loadingPopup;
    /** 页面大小 **/
    public final int pageSize = 20;
    /** 分页 **/
    public int pageNum = 1;

    /**
     * Accumulates the rows of all loaded pages; the bound State receives a fresh copy of it after
     * each successful load.
     */
    public final List<OrderListBean.ListBean> orderItems = new ArrayList<>();

    /** 是否可评价 **/
    public boolean canReply = true;


    /**
     * Set by applyAfterSales and read by the reason, return-confirm and exchange dialogs that
     * follow in the after-sales chain.
     */
    public RefundData refundData;
    /** 退货理由 **/
    public String refundReason;
    /** 售后类型 **/
    public int refundType;

    /**
     * Last successful page response; loadMoreData reads its hasNext flag and its cursor (last
     * create time and last id) to request the following page.
     */
    public OrderListBean orderListBean;
    /** 是否有数据 **/
    public boolean hasData = false;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // A new adapter is built on each call, and OrderItemActions is passed as its row listener
        // so row buttons call back into this fragment.
        orderAdapter = new OrderListNewAdapter(getContext(), new OrderItemActions());
        // 44 和 1 为布局中绑定变量的编号
        return new DataBindingConfig(R.layout.fragment_order_list, 44, states)
                .addBindingParam(1, orderAdapter);
    }


    @Override
    public void initViewModel() {
        // Fragment-scoped requesters give each tab its own instances, so one tab's results are not
        // delivered to another tab's observers through these objects.
        orderRequester = getFragmentScopeViewModel(OrderRequester.class);
        states = getFragmentScopeViewModel(OrderListStates.class);
        payRequester = getFragmentScopeViewModel(PayRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        imageRequester = getFragmentScopeViewModel(ImageRequester.class);
    }

    /**
     * Holds the list that the layout binds; onOrderListLoaded sets it and then calls notifyChange.
     */
    public static class OrderListStates extends StateHolder {
        /** 订单列表数据 **/
        public final State<List<OrderListBean.ListBean>> orderList = new State<>(new ArrayList<>());

    }

    /** 加载下一页数据 **/
    public final void loadMoreData() {
        // With no response yet or no further page, the load-more gesture only stops the spinners
        // and pageNum stays unchanged; for example, if page 1 returned hasNext false, pulling up
        // just finishes.
        if (orderListBean == null || !orderListBean.isHasNext()) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // pageNum is raised before the request and lowered again by onOrderListLoaded if the
        // request fails, so after a failed move from page 2 to 3 it returns to 2.
        pageNum++;
        orderRequester.loadOrderList( status, keywords, pageSize, pageNum, orderListBean.getLastCreateTime(), orderListBean.getLastId());
    }

    /**
     * Row callbacks from OrderListNewAdapter; each one either starts a request whose result
     * arrives in an observer below or opens a dialog or screen.
     */
    public class OrderItemActions implements OrderActionListener {

        @Override
        public void updateAddress(String payOrderNo1) {
            // The address callback is empty, so the list is not reloaded after the address changes
            // here.
            DeliveryAddressDialog.create(getContext(), payOrderNo1, bean -> {
            });
        }

        @Override
        public void addComment(String no, int od) {
            ReplyProductActivity.start(getContext(), no, od);
        }

        @Override
        public void pay(String payOrderNo1, String payType, boolean isCcbLoan, int period) {
            // The popup shown here is closed by a result handler or, failing that, by the 3-second
            // delayed message queued in showLoading.
            showLoading();
            // The offline path makes no request here; it posts message 122 with the order number
            // and this tab's status through the application messenger, and onPageMessage in this
            // class does not handle that code.
            if (TextUtils.equals(payType, "offline")) {
                // 线下支付，发送页面消息
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(
                        new PageMessage(122, payOrderNo1, status));
            } else {
                // 如果是线上支付，则调用支付
                PaymentRequest paymentRequest = new PaymentRequest();
                paymentRequest.setOrderNo(payOrderNo1);
                paymentRequest.setMoreMerOrder(false);
                // The channel and the pay type sent to the server are both derived from the single
                // payType code.
                PayConfigBean payConfigBean = new PayConfigBean(payType);
                paymentRequest.setPayChannel(payConfigBean.getPayChannel());
                paymentRequest.setPayType(payConfigBean.getPayType());
                // 建行分期参数
                paymentRequest.isUseCcbInstallment = isCcbLoan;
                paymentRequest.period = period;
                // 请求支付
                payRequester.requestPayment(paymentRequest);
            }
        }

        /** 跳转到补贴审核界面 **/
        @Override
        public void applyRefund(String no, int od) {
            SubsidyReviewActivity.start(getActivity(), no, od);
        }

        /**
         * 删除
         *
         * @param payOrderNo1
         */
        @Override
        public void deleteOrder(String payOrderNo1) {
            // Deletion starts only from the dialog's confirm callback; closing the dialog
            // otherwise sends nothing.
            TipsDialog.Builder(getContext())
                    .setTitle("删除确认")
                    .setContent("你确定要删除该订单吗？")
                    .setDialogClickListener(dialog -> {
                        onConfirmDelete(payOrderNo1, dialog);
                    })
                    .build();
        }

        /**
         * 确认删除
         *
         * @param payOrderNo1
         * @param dialog
         */
        public final void onConfirmDelete(String payOrderNo1, TipsDialog dialog) {
            // 显示加载
            showLoading();
            // Deletion goes through cancelOrder on the requester, whose result is observed through
            // getOrderCancelResult and handled in onDeleteResult.
            orderRequester.cancelOrder(payOrderNo1);
            // 关闭弹窗
            dialog.dismiss();
        }

        @Override
        public void cancelOrder(String orderNo, boolean isGroupOrder) {
            // Group orders are cancelled through loadReceipt, whose result goes to
            // onCancelOrderDone; other orders go through loadOrderStatus and onCancelOrderResult,
            // and both show the same cancelled toast on success.
            showLoading();
            if (isGroupOrder) {
                orderRequester.loadReceipt(orderNo);
                return;
            }
            orderRequester.loadOrderStatus(orderNo);
        }

        /**
         * 查看物流
         *
         * @param orderNo
         */
        @Override
        public void viewLogistics(String orderNo) {
            // 弹出加载动画
            showLoading();
            // The detail response is handled in onLogisticsResult, which opens the logistics
            // screen with it.
            orderRequester.loadOrderDetail(new OrderDetaiReq(orderNo, false, ""));
        }

        /**
         * 确认收货
         *
         * @param orderNo
         */
        @Override
        public void confirmReceipt(String orderNo, int od, boolean canReply) {
            // The three values are stored in fields because onReceiveResult, which runs after the
            // track request, needs them to open the review screen; a second confirmation before
            // that result overwrites them.
            orderDetailId = od;
            payOrderNo = orderNo;
            OrderListFragment.this.canReply = canReply;
            showReceiptTips(payOrderNo);
        }

        /**
         * 申请退款
         *
         * @param refundData 退款数据
         * @param isGroupOrder  是否组合订单退款
         */
        @Override
        public void applyAfterSales(RefundData refundData, boolean isGroupOrder, boolean isUseGovernmentSubsidy) {
            // Stored first, because the dialogs opened below and the later steps of the chain read
            // the field rather than a parameter.
            OrderListFragment.this.refundData = refundData;
            // Only a group order that also used a government subsidy gets the merge-refund dialog;
            // a group order without a subsidy takes the normal after-sales path.
            if (isGroupOrder && isUseGovernmentSubsidy) {
                // 如果是组合订单，且使用了政府补贴，则显示合并退款弹窗
                showMergeRefundDialog(refundData);
            } else {
                // 否则直接显示售后弹窗
                showAfterSaleDialog(refundData, isUseGovernmentSubsidy);
            }
        }

        /**
         * 跳转商品详情
         *
         * @param productId
         */
        @Override
        public void viewProduct(int productId) {
            ProductDetailsActivity.startActivity(getContext(), productId, null);
        }

        /**
         * 去支付
         *
         * @param orderNo 订单编号
         * @param payType 支付方式
         */
        @Override
        public void payOrder(String orderNo, String payType) {
            // 显示加载
            showLoading();
            if (TextUtils.equals(payType, "offline")) {
                // 线下支付，发送页面消息
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(
                        new PageMessage(122, orderNo, status));
            } else {
                // 如果是线上支付，则调用支付
                PaymentRequest paymentRequest = new PaymentRequest();
                paymentRequest.setOrderNo(orderNo);
                paymentRequest.setMoreMerOrder(false);
                PayConfigBean payConfigBean = new PayConfigBean(payType);
                paymentRequest.setPayChannel(payConfigBean.getPayChannel());
                paymentRequest.setPayType(payConfigBean.getPayType());
                // 请求支付
                payRequester.requestPayment(paymentRequest);
            }
        }

        /**
         * 获取支付方式
         *
         * @param orderNo 订单编号
         */
        @Override
        public void continuePay(String orderNo) {
            // payOrderNo is updated before the throttle check, so even a tap that is throttled
            // changes the order that onPayTypeSelected will pay.
            payOrderNo = orderNo;
            // 如果是在短时间内重复点击则不调用
            if (ClipboardUtils.isWithinThrottleWindow()) {
                return;
            }
            // The pay types arrive in onPayChannelsLoaded, which opens the chooser dialog.
            payRequester.loadPayTypes(payOrderNo);
        }

        /**
         * 申请存储访问权限
         *
         * @param orderNo 订单编号
         */
        @Override
        public void uploadVoucher(String orderNo) {
            // Kept for onUploadResult, which sends the uploaded voucher URL together with this
            // order number.
            offlineOrderNo = orderNo;
            // 申请权限
            String permission;
            // From Android 13 (API 33) gallery images are read with READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                permission = android.Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            // Once PermissionHelper is satisfied, openImagePicker runs, and the picked image is
            // uploaded as the voucher.
            requestGalleryPermission(permission, "请打开相册权限");
        }

        /**
         * 预览图片
         *
         * @param images 图片路径，多个图片用逗号分隔
         */
        @Override
        public void viewPayImage(String images) {
            if (!StringUtils.isEmpty(images)) {
                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList for
                // the preview; for example "a.jpg,b.jpg" opens the preview at index 0 with two
                // images.
                List<String> list = Arrays.asList(images.split(","));
                PicturePreviewActivity.Companion.startActivity(getContext(), 0, new ArrayList<>(list));
            }
        }

        /** 订单移除 **/
        @Override
        public void onOrderUpdated(OrderListBean.ListBean item) {
            // Only the first row with the same order number is handled; if none matches, nothing
            // happens.
            for (int i = 0; i < orderItems.size(); i++) {
                if (orderItems.get(i).getOrderNo().equals(item.getOrderNo())) {
                    // On the status 0 tab the adapter is notified of a removal at the matching
                    // index; on the other tabs the refresh event makes every visible subscribed
                    // list reload page 1.
                    if (status == 0) {
                        orderAdapter.notifyItemRemoved(i);
                    } else {
                        // 发送数据刷新事件
                        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Any message closes the loading popup; showLoading queues what 0 after 3 seconds, and onStop
     * removes pending ones.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismissLoading();
            super.handleMessage(msg);
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定view
        refreshLayout = view.findViewById(R.id.refresh_layout);
        errorView = view.findViewById(R.id.error_view);
        recyclerView = view.findViewById(R.id.rvOrder);
        // 获取参数
        if (getArguments() != null) {
            // Without arguments status stays 0; newInstance stores count minus one here.
            status = getArguments().getInt("status");
        }

        // Bound to the view lifecycle, so the subscription ends with the view; a hidden tab only
        // clears hasData, which makes onResume reload it later.
        getViewLifecycleOwner().getLifecycle().addObserver(new BaseEventBusSubscriber() {
            @Override
            public void handleBasicEvent(EventBusMessage.BasicEvent basicEvent) {
                super.handleBasicEvent(basicEvent);
                if ("order_refresh_data".equals(basicEvent.getMessage())) {
                    if (!isHidden()) {
                        loadOrders(true);
                    } else {
                        // 标记为需要重新加载
                        hasData = false;
                    }
                }
            }
        });

        // The first request is sent before the observers below are registered; its result is
        // handled by onOrderListLoaded once the list observer is in place.
        loadOrders(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // 列表数据
        orderRequester.getOrderList().observe(getViewLifecycleOwner(), this::onOrderListLoaded);
        // 删除订单
        orderRequester.getOrderCancelResult().observe(getViewLifecycleOwner(), this::onDeleteResult);
        orderRequester.getOrderStatusResult().observe(getViewLifecycleOwner(), this::onCancelOrderResult);
        orderRequester.getOrderReceiptResult().observe(getViewLifecycleOwner(), this::onCancelOrderDone);
        // Pull-down restarts from page 1 with an empty cursor; pull-up continues from the stored
        // cursor through loadMoreData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOrders(false);
            }
        });
        // 查看物流
        orderRequester.getOrderDetail().observe(getViewLifecycleOwner(), this::onLogisticsResult);
        // 确认收货
        orderRequester.getOrderTrackResult().observe(getViewLifecycleOwner(), this::onReceiveResult);

        // Payment results arrive here both from row payments and from the pay-type chooser.
        payRequester.getPaymentResult().observe(getViewLifecycleOwner(), this::onPaymentResult);
        // 图片上传接口返回
        imageRequester.getUploadImg().observe(getViewLifecycleOwner(), this::onUploadResult);

        // On success the refresh event reloads visible lists before the toast; on failure only the
        // server message is shown.
        orderRequester.getOfflinePayResult().observe(getViewLifecycleOwner(), responseDataDataResult -> {
            if (responseDataDataResult.getResponseStatus().isSuccess()) {
                EventBusUtils.INSTANCE.post("order_refresh_data", 0);
                ToastUtils2.showBottomToastOnce("上传线下支付凭证成功");
            } else {
                ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
            }
        });

        // Pay types requested by continuePay arrive here.
        payRequester.getPayTypes().observe(getViewLifecycleOwner(), this::onPayChannelsLoaded);

        // Page messages are delivered to onPageMessage while this fragment is the lifecycle owner.
        messenger.output(this, this::onPageMessage);
        // Both callback arguments are ignored; calling the callback just finishes the host
        // activity.
        OrderListFragment.finishCallback = (baseBindingAdapter, dataHolder)
                -> onFinishRequested(baseBindingAdapter, dataHolder);
    }

    /**
     * Neither parameter is used; only the host activity is finished.
     */
    public final void onFinishRequested(Boolean baseBindingAdapter, int dataHolder) {
        requireActivity().finish();
    }

    /**
     * The refresh event is posted before the status check, so visible lists reload after both
     * success and failure; on success the popup is left to the reload result or the 3-second
     * timer.
     */
    public final void onCancelOrderResult(DataResult<?> responseDataDataResult) {
        // 发送数据刷新事件
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!responseDataDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
            dismissLoading();
            return;
        }
        ToastUtils2.showBottomToastOnce("订单已取消");
    }


    /**
     * Same handling as onCancelOrderResult, for the group-order cancel path started through
     * loadReceipt.
     */
    public final void onCancelOrderDone(DataResult<?> responseDataDataResult) {
        // 发送数据刷新事件
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!responseDataDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
            dismissLoading();
            return;
        }
        ToastUtils2.showBottomToastOnce("订单已取消");
    }

    /**
     * On success the logistics screen gets the full order detail and the popup is closed right
     * away.
     */
    public final void onLogisticsResult(DataResult<OrderDetailBean> responseDataDataResult) {
        // 发送数据刷新事件
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!responseDataDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
            dismissLoading();
            return;
        }
        LogisticsActivity.start(getContext(), responseDataDataResult.getResult());
        dismissLoading();
    }

    /**
     * Detail id of the order being received; set in confirmReceipt and passed to the review screen
     * in onReceiveResult.
     */
    public int orderDetailId;

    /**
     * Besides the refresh event, a success reloads page 1 directly and, when the row allowed it,
     * opens the review screen with the order and detail id stored by confirmReceipt.
     */
    public final void onReceiveResult(DataResult<?> responseDataDataResult) {
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!responseDataDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
            dismissLoading();
            return;
        }
        ToastUtils2.showBottomToastOnce("收货成功");
        loadOrders(true);
        if (canReply) {
            ReplyProductActivity.start(getContext(), payOrderNo, orderDetailId);
        }
    }

    /** 确认收货提示弹窗 **/
    private void showReceiptTips(String orderNo) {
        // Nothing is sent until the user confirms; the confirm action sends the track request
        // whose result reaches onReceiveResult.
        ReceiptTipsDialog.show(getActivity(), new ReceiptTipsDialog.ReceiptAction() {
            @Override
            public void action() {
                showLoading();
                orderRequester.loadOrderTrack(orderNo);
            }
        });
    }

    /**
     * Assigned AlbumModel.getInstance() in the return dialog's add-image click before the
     * permission request, because showPermissionDialog uses it.
     */
    public AlbumModel dialogHelper;

    /**
     * The same upload result serves two flows, chosen by payChannel: the offline payment voucher
     * (3) and the return certificate images (anything else).
     */
    public final void onUploadResult(DataResult<List<UploadImgBean>> responseDataDataResult) {
        dismissLoading();
        // 上传成功，处理结果
        if (responseDataDataResult.getResponseStatus().isSuccess()) {
            // URLs are joined with commas and no trailing comma, so uploads "u1" and "u2" give
            // "u1,u2".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < responseDataDataResult.getResult().size(); i++) {
                if (i == responseDataDataResult.getResult().size() - 1) {
                    sb.append(responseDataDataResult.getResult().get(i).getUrl());
                } else {
                    sb.append(responseDataDataResult.getResult().get(i).getUrl());
                    sb.append(",");
                }
            }
            // For a return certificate the joined URLs go to the open return dialog, which submits
            // the refund itself.
            if (payChannel != 3 && returnConfirmDialog != null) {
                returnConfirmDialog.submitRefund(sb.toString());
            }

            // For a voucher the URLs are sent with offlineOrderNo, and the reply is handled by the
            // offline-pay observer in onViewCreated.
            if (payChannel == 3) {
                OfflinePayReq offlinePayReq = new OfflinePayReq(offlineOrderNo, sb.toString());
                orderRequester.offlinePay(offlinePayReq);
            }

        } else {
            ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
        }
        // 凭证上传只作用于本次结果
        payChannel = 0;
        imageRequester.getUploadImg().setValue(null);
        // Clearing the dialog's request flag lets the user submit again after either outcome.
        if (returnConfirmDialog != null && returnConfirmDialog.isShow()) {
            // 重置提交状态
            returnConfirmDialog.setRequest(false);
        }
    }

    /**
     * 支付通道列表
     *
     * @param responseDataDataResult
     */
    private void onPayChannelsLoaded(DataResult<List<PreOrderBean.PayTypeItemBean>> responseDataDataResult) {
        // 发送数据刷新事件
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        // Failures and empty lists return silently, so no chooser opens; the refresh event is
        // still posted first.
        if (!responseDataDataResult.getResponseStatus().isSuccess()) {
            return;
        }
        if (responseDataDataResult.getResult() == null || responseDataDataResult.getResult().isEmpty()) {
            return;
        }
        if (payChooseDialog != null) {
            payChooseDialog.dismiss();
        }
        // Stored so the index reported by the chooser can be resolved in onPayTypeSelected.
        payTypeItems = responseDataDataResult.getResult();
        payChooseDialog = new PayChooseDialog(getActivity(), responseDataDataResult.getResult(), this::onPayTypeSelected);
        payChooseDialog.show();
    }

    /**
     * Indexed by the position the chooser reports; replaced on each new pay-type result.
     */
    public List<PreOrderBean.PayTypeItemBean> payTypeItems;

    /**
     * 3 marks an upload started from the voucher picker; any other value routes the upload to the
     * return dialog, and it is reset to 0 after each upload result.
     */
    public int payChannel;

    /** 选择支付类型 **/
    public final void onPayTypeSelected(Boolean boolean1, int position) {
        // 显示加载
        showLoading();
        // The boolean argument is ignored; position picks the entry, so position 1 pays with the
        // second listed type's code.
        PaymentRequest paymentRequest = new PaymentRequest();
        // This is the order last passed to continuePay.
        paymentRequest.setOrderNo(payOrderNo);
        paymentRequest.setMoreMerOrder(false);
        PayConfigBean payConfigBean = new PayConfigBean(payTypeItems.get(position).getPayTypeCode());
        paymentRequest.setPayChannel(payConfigBean.getPayChannel());
        paymentRequest.setPayType(payConfigBean.getPayType());
        // 请求支付
        payRequester.requestPayment(paymentRequest);
    }

    /**
     * 支付结果
     *
     * @param paymentBeanDataResult
     */
    private void onPaymentResult(DataResult<PaymentBean> paymentBeanDataResult) {
        // The refresh event is posted before the result is checked, so the list also reloads after
        // a failed payment request.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!paymentBeanDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(paymentBeanDataResult.getResponseStatus().getMessage());
            return;
        }
        PaymentBean paymentBean = paymentBeanDataResult.getResult();
        // When the bean reports isNotAllExchangeMoneyPaid, the order is treated as paid: a toast,
        // a page-1 reload, and no payment client is started.
        if (paymentBean != null && paymentBean.isNotAllExchangeMoneyPaid()) {
            ToastUtils2.showBottomToastOnce("支付成功");
            loadOrders(true);
            return;
        }
        if (paymentBean != null) {
            // payOrderNo is replaced by the order number from the response before the payment
            // client starts, so sendPaySuccess later uses that number.
            payOrderNo = paymentBean.getOrderNo();
            PayClient.startPay(getActivity(), paymentBean, new PayResultCallback() {
                @Override
                public void onPayError(int errorCode, String errorMsg) {
                    // After the error message, sendPaySuccess reports payOrderNo to
                    // confirmPaySuccess and clears it.
                    ToastUtils2.showBottomToastOnce(errorMsg);
                    sendPaySuccess();
                }

                @Override
                public void onPaySuccess() {
                    ToastUtils2.showBottomToastOnce("支付成功");
                }
            });
        }
    }

    /**
     * The status stored is one less than the given count, so count 1 gives status 0 and count 3
     * gives status 2.
     */
    public static OrderListFragment newInstance(int count) {
        Bundle args = new Bundle();
        args.putInt("status", count - 1);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clearing hasData makes onResume load again once a new view exists; the static callback is
     * cleared whichever instance set it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OrderListFragment.finishCallback = null;
        orderAdapter.cancelAllTimers();
        hasData = false;
        LogUtil.e("onDestroyView" + status);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            keywords = "";
        }

    }

    /**
     * hasData is false until a non-empty result arrives and is cleared by a hidden refresh event,
     * an empty first page or onDestroyView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hasData) {
            // 加载订单列表
            loadOrders(true);
        }
    }

    /** 移除延时关闭加载框的消息 **/
    @Override
    public void onStop() {
        // Removing pending dismiss messages stops a delayed dismissLoading from running while the
        // fragment is stopped.
        dismissHandler.removeMessages(0);
        super.onStop();
    }

    /** 是否正在请求权限 **/
    public boolean permissionRequested = false;

    /**
     * The flag blocks a second request while one is in progress; it is cleared again only by
     * onStoragePermissionDenied and by the photo dialog's dismiss and confirm callbacks.
     */
    private void requestStoragePermission() {
        if (permissionRequested) {
            return;
        }
        permissionRequested = true;
        PermissionHelper.INSTANCE.ensure(this, PermissionScene.STORAGE_IMAGE, this::onStoragePermissionDenied, this::showPermissionDialog);
    }

    public final void onStoragePermissionDenied() {
        permissionRequested = false;
        ToastUtils2.showBottomToastOnce("请在设置中开启访问文件夹权限");
    }

    /**
     * Album loading reports through onLoadFinished, and this handler shows the photo dialog from
     * its own message queue rather than inside that callback.
     */
    public Handler photoHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoDialog();
            super.handleMessage(msg);
        }
    };

    /** 已选图片数量 **/
    public int imageCount = 0;

    @SuppressLint("CheckResult")
    private void requestGalleryPermission(String permission, String message) {
        // The permission and message arguments are not passed on; PermissionHelper is given the
        // STORAGE_IMAGE scene and openImagePicker as its callback.
        PermissionHelper.INSTANCE.ensure(this, PermissionScene.STORAGE_IMAGE, this::openImagePicker);
    }

    private void showPermissionDialog() {
        // Only the finish event matters here; it posts message 0 so photoHandler opens the photo
        // dialog.
        dialogHelper.loadPhotos(getContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onBatchLoaded() {
            }

            @Override
            public void onLoadFinished() {
                photoHandler.sendEmptyMessage(0);
            }
        });
    }

    /** 弹出照片选择窗口 **/
    public final void showPhotoDialog() {
        // In this class the photo dialog is reached only from the return-confirm dialog's
        // add-image click, so returnConfirmDialog is set; the limit is 4 minus the images already
        // attached, so with 1 attached 3 more may be chosen.
        PhotoDialog.showWithCallback(getActivity(), new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onDismiss() {
                permissionRequested = false;
            }

            @Override
            public void onConfirm(String images) {
                permissionRequested = false;
                // The dialog returns the chosen paths joined by "》》", so "a》》b" becomes the list
                // a, b, which replaces the images in the return dialog.
                String[] imageArray = images.split("》》");
                List<String> imageList = new ArrayList<>();
                for (String path : imageArray) {
                    imageList.add(path);
                }
                returnConfirmDialog.setImage(imageList);
            }

        }, 4 - returnConfirmDialog.getUploadImg().size());


    }

    /** 订单合并退款申请 **/
    private void showMergeRefundDialog(RefundData refundData) {
        // The user's answer from the first dialog is passed unchanged to the merge-refund request
        // dialog; returning null satisfies the Kotlin Unit return.
        AboutMergeRefundDialog.Companion.create(requireActivity(), refundData,
                isYes -> {
                    showMergeRefundRequest(refundData, isYes);
                    return null;
                });

    }

    /** 显示合并退款申请弹窗 **/
    public final Unit showMergeRefundRequest(RefundData refundData, Boolean isYes) {
        // The completion callback does nothing; null stands for Kotlin Unit.
        RequestMergeRefundDialog.Companion.create(requireActivity(), refundData, isYes, () -> {
            return null;
        });
        return null;
    }

    /** 根据状态加载数据 **/
    public final void loadOrders(boolean showLoading) {
        // A reload resets paging to page 1 and sends an empty cursor; the showLoading argument is
        // not read.
        pageNum = 1;
        orderRequester.loadOrderList(status, keywords, pageSize, pageNum, "", "");
    }

    /** 订单搜索 **/
    public void searchOrders(String keywords) {
        // 设置搜索关键词
        this.keywords = keywords;
        // 刷新列表
        loadOrders(true);
    }


    /** 售后弹窗 **/
    public AfterSaleDialog afterSaleDialog;

    /** 售后弹窗 **/
    public final void showAfterSaleDialog(RefundData refundData, boolean isGovernmentSubsidy) {
        // The dialog is kept in a field so the return and exchange dialogs can dismiss it when the
        // request succeeds; the chosen type is forwarded together with the subsidy flag.
        afterSaleDialog = AfterSaleDialog.showDialog(getActivity(), refundData, type -> onRefundTypeSelected(isGovernmentSubsidy, type));
    }

    /**
     * 选择售后类型
     *
     * @param isGovernmentSubsidy
     * @param type
     */
    public final void onRefundTypeSelected(boolean isGovernmentSubsidy, int type) {
        // Stored before the reason dialog opens, because its callback and the dialogs after it
        // read refundType from the field.
        refundType = type;
        // 显示申请理由弹窗
        showRefundApplyDialog(isGovernmentSubsidy);
    }

    /** 退款申请弹窗 **/
    public RefundApplyDialog refundApplyDialog;

    /** 退货确认弹窗 **/
    public ReturnConfirmDialog returnConfirmDialog;

    /** 显示退货确认弹窗 **/
    public final void showReturnConfirmDialog(boolean isGovernmentSubsidy) {
        // Built from refundType, refundData and refundReason, which the earlier steps
        // (applyAfterSales, onRefundTypeSelected, the reason callback) must already have set.
        returnConfirmDialog = ReturnConfirmDialog.showDialog(getActivity(), isGovernmentSubsidy, refundType, refundData, refundReason,
                new ReturnConfirmDialog.ReturnListener() {
                    @Override
                    public void onAddImageClick() {
                        // 选择照片
                        dialogHelper = AlbumModel.getInstance();
                        // dialogHelper must be assigned before the permission request, since
                        // showPermissionDialog loads photos through it.
                        requestStoragePermission();
                    }

                    @Override
                    public void action(String msg) {
                        // A successful submission closes the whole chain of after-sales dialogs
                        // that may still be open and then reloads page 1.
                        if (afterSaleDialog != null) {
                            afterSaleDialog.dismiss();
                        }
                        if (refundApplyDialog != null) {
                            refundApplyDialog.dismiss();
                        }
                        if (returnConfirmDialog != null) {
                            returnConfirmDialog.dismiss();
                        }
                        loadOrders(true);
                    }

                    @Override
                    public void submitWithCertificate() {
                        // 上传凭证,在该接口完成后，调用退货申请接口
                        showLoading();
                        // The upload result reaches onUploadResult, which passes the joined image
                        // URLs to returnConfirmDialog.submitRefund because payChannel is not 3 on
                        // this path.
                        imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(returnConfirmDialog.getUploadImg()),
                                "product", "9");
                    }


                });

    }

    /** 申请换货弹窗 **/
    public AfterSaleExchangeDialog exchangeDialog;

    private void showExchangeDialog() {
        // The exchange request uses the order and detail id from refundData plus the reason chosen
        // earlier; its image callbacks do nothing.
        exchangeDialog = AfterSaleExchangeDialog.showDialog(getActivity(), refundData.getOrderNo(), refundData.getOrderDetailId(), refundReason,
                new ReturnConfirmDialog.ReturnListener() {
                    @Override
                    public void action(String msg) {
                        if (afterSaleDialog != null) {
                            afterSaleDialog.dismiss();
                        }
                        if (refundApplyDialog != null) {
                            refundApplyDialog.dismiss();
                        }
                        if (exchangeDialog != null) {
                            exchangeDialog.dismiss();
                        }
                        loadOrders(true);
                    }

                    @Override
                    public void onAddImageClick() {

                    }

                    @Override
                    public void submitWithCertificate() {
                    }
                });

    }

    /**
     * The reason callback stores the reason first, then opens the exchange dialog for
     * TYPE_EXCHANGE and the return-confirm dialog for any other type.
     */
    public final void showRefundApplyDialog(boolean isGovernmentSubsidy) {
        // 显示申请理由的弹窗
        refundApplyDialog = RefundApplyDialog.showReasonDialog(getActivity(), refundData.getOrderNo(), refundData.getOrderDetailId(), refundType,
                reason -> {
                    this.refundReason = reason;
                    if (refundType == AfterSaleDialog.TYPE_EXCHANGE) {
                        showExchangeDialog();
                    } else {
                        // 退货确认弹窗
                        showReturnConfirmDialog(isGovernmentSubsidy);
                    }
                });
    }


    /** 显示加载框 **/
    private void showLoading() {
        // 先关闭已存在的加载框
        if (loadingPopup != null) {
            // One popup is created lazily and reused; it is dismissed and shown again so repeated
            // calls leave a single visible popup.
            loadingPopup.dismiss();
        }
        // 如果Popup不存在，则创建并显示
        if (loadingPopup == null) {
            // Created only on the first call, with the context available at that moment.
            loadingPopup = new XPopup.Builder(getContext()).asLoading();
        }
        loadingPopup.show();
        // 延时3秒关闭
        dismissHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /** 关闭加载框 **/
    private void dismissLoading() {
        // Safe to call before any popup exists, since it only dismisses an existing one.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Page 1 replaces the rows and cancels the adapter timers of the old rows. Any later page is
     * appended. A null result keeps the current rows, and on failure the stored cursor in
     * orderListBean is kept too while pageNum returns to the last page that was loaded.
     */
    public final void onOrderListLoaded(DataResult<OrderListBean> orderListBeanDataResult) {
        if (!orderListBeanDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(orderListBeanDataResult.getResponseStatus().getMessage());
            // Only pages after the first are rolled back; for example a failed request for page 3
            // returns pageNum to 2, while a failed page 1 stays at 1.
            if (pageNum > 1) {
                pageNum--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            dismissLoading();
            return;
        }
        if (orderListBeanDataResult.getResult() != null) {
            this.orderListBean = orderListBeanDataResult.getResult();
            // Page 1 drops the old rows and their adapter timers before the new rows are added, so
            // a reload does not duplicate rows.
            if (pageNum == 1) {
                orderItems.clear();
                orderAdapter.cancelAllTimers();
            }
            orderItems.addAll(orderListBeanDataResult.getResult().getList());
        }
        // The decision uses all accumulated rows, so an empty later page still shows the list
        // loaded so far.
        if (!orderItems.isEmpty()) {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A copy is set so the bound State does not share the list that later pages append to.
            states.orderList.set(new ArrayList<>(orderItems));
            states.orderList.notifyChange();
            orderAdapter.notifyDataSetChanged();
            // 标记已有数据
            hasData = true;
        } else {
            // An empty first page clears hasData, so onResume will ask for the list again.
            if (pageNum == 1) {
                hasData = false;
            }
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
        // Both spinners and the popup are stopped in both branches, whichever gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
    }

    /**
     * 删除数据结果返回
     *
     * @param responseDataDataResult
     */
    public final void onDeleteResult(DataResult<?> responseDataDataResult) {
        // As with cancelling, the refresh event is posted before the status check; the popup is
        // closed directly only on failure.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!responseDataDataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(responseDataDataResult.getResponseStatus().getMessage());
            dismissLoading();
            return;
        }
        ToastUtils2.showBottomToastOnce("删除成功");
    }

    /**
     * 发送支付成功消息
     */
    private void sendPaySuccess() {
        // Nothing is sent when payOrderNo is null or empty; clearing it afterwards means a second
        // call for the same payment sends nothing.
        if (!TextUtils.isEmpty(payOrderNo)) {
            OrderPaySuccess orderPaySuccess = new OrderPaySuccess(payOrderNo, false);
            orderRequester.confirmPaySuccess(orderPaySuccess);
            payOrderNo = null;
        }
    }

    /**
     * 自定义管道的消息事件
     *
     * @param pageMessage 自定义消息结构体
     */
    public final void onPageMessage(PageMessage pageMessage) {
        // Codes not listed here, including 122 posted by the offline payment paths above, fall
        // through to default and are ignored.
        switch (pageMessage.code) {
            case 128:
                // 云闪付支付失败
                ToastUtils2.showBottomToastOnce("云闪付支付失败");
                // After a failure or cancel message, sendPaySuccess reports payOrderNo to
                // confirmPaySuccess and clears it.
                sendPaySuccess();
                break;
            case 129:
                // 云闪付支付取消
                ToastUtils2.showBottomToastOnce("用户取消了云闪付支付");
                sendPaySuccess();
                break;
            case 123:
                // 是更新订单列表
                loadOrders(true);
                // 关闭时也需要取消显示
                dismissLoading();
                break;
            case 133:
                // 刷新订单列表
                loadOrders(true);
                break;
            default:
                break;
        }
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Opens the gallery for one image and compresses it with Luban before returning; the
        // upload of the result is treated as an offline payment voucher.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source,
                                                OnKeyValueResultCallbackListener call) {
                        // ignoreBy(100) makes Luban leave images of 100 KB or less uncompressed.
                        Luban.with(context).load(source)
                                .ignoreBy(100)
                                .setCompressListener(new CompressCallback() {

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        // A failed compression is reported with a null path for
                                        // that source, so the picker still receives a result for
                                        // every image.
                                        if (call != null) call.onCallback(source, null);
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null)
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onStart() {

                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The popup opens before the upload request and is closed in
                        // onUploadResult or by the 3-second timer.
                        showLoading();
                        imageCount = result.size();
                        List<String> strings = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            strings.add(localMedia.getRealPath());
                            // 确保文件存在
                            File file = new File(localMedia.getRealPath());
                            if (file.exists()) {
                                long fileSizeInBytes = file.length();
                                // Sizes are logged in binary units; for example 1,572,864 bytes
                                // logs as 1536.00 KB and 1.50 MB.
                                double fileSizeInKB = (double) fileSizeInBytes / 1024.0;
                                double fileSizeInMB = fileSizeInKB / 1024.0;

                                System.out.println("文件: " + file.getName() +
                                        " 大小: " + fileSizeInBytes + " 字节 (" +
                                        String.format("%.2f", fileSizeInKB) + " KB / " +
                                        String.format("%.2f", fileSizeInMB) + " MB)");
                            }
                        }
                        LogUtil.e("图片路径：" + strings.toString());
                        // Setting payChannel to 3 before the upload makes onUploadResult send the
                        // URL to offlinePay with offlineOrderNo instead of the return dialog.
                        payChannel = 3;
                        imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(strings), "product", "9");
                    }


                    @Override
                    public void onCancel() {
                    }
                });
    }


}
