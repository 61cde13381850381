/*
 * Renders one order's detail screen and runs the actions it offers: paying, cancelling, deleting,
 * confirming receipt, editing the address, after-sale requests, reordering, invoicing and store
 * navigation. Requester view models answer through LiveData into the on...Result methods; several
 * of them post an order_refresh_data bus event and, on success, call refreshOrderDetail, which
 * loops back through onOrderDetailResult to renderOrderDetail and bindOrderStatus.
 * renderOrderDetail fills state.items for the bound adapter, while bindOrderStatus sets the status
 * and button texts and rewires the bottom buttons' listeners. A non-empty refundNo switches the
 * page into its after-sale view, and uploadTarget decides where uploaded image URLs are sent.
 */
package com.galnelix.app.ui.page.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drake.statelayout.StateLayout;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.ExpressItemBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.OfflinePayReq;
import com.galnelix.app.data.bean.OrderCheckBean;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.OrderPaySuccess;
import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.QrCodeActivateResultBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.data.bean.StoreAddressBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.ItemProductBannerImageZoomBinding;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.event.AppEventSubscriber;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AfterSaleRequester;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.domain.request.PayRequester;
import com.galnelix.app.domain.request.QRcodeRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.payment.PayClient;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.main.MainTab;
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.order.adapter.OrderDetailAdapter;
import com.galnelix.app.ui.page.order.data.AfterSaleState;
import com.galnelix.app.ui.page.order.data.LogisticsInfoState;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.ui.page.order.data.OrderDetail;
import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;
import com.galnelix.app.ui.page.order.data.OrderDetailDateItem;
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupLookDetailItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupProductItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupQrcodeItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupShopItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupStatusItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupUseTipItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPriceItem;
import com.galnelix.app.ui.page.order.data.OrderDetailProductItem;
import com.galnelix.app.ui.page.order.data.OrderDetailStoreService;
import com.galnelix.app.ui.page.order.data.OrderPresaleResponse;
import com.galnelix.app.ui.page.order.data.PreSaleSubsidyItem;
import com.galnelix.app.ui.page.order.data.RefundState;
import com.galnelix.app.ui.page.order.data.ReturnState;
import com.galnelix.app.ui.page.order.dialog.AboutMergeRefundDialog;
import com.galnelix.app.ui.page.order.dialog.AfterSaleDialog;
import com.galnelix.app.ui.page.order.dialog.AfterSaleExchangeDialog;
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog;
import com.galnelix.app.ui.page.order.dialog.PhotoDialog;
import com.galnelix.app.ui.page.order.dialog.ReceiptTipsDialog;
import com.galnelix.app.ui.page.order.dialog.RequestMergeRefundDialog;
import com.galnelix.app.ui.page.order.dialog.ReturnConfirmDialog;
import com.galnelix.app.ui.page.order.dialog.ReturnLogisticsDialog;
import com.galnelix.app.ui.page.order.hhtp.OrderHttp;
import com.galnelix.app.ui.page.order.model.OrderNewViewModel;
import com.galnelix.app.ui.page.refund.dialog.RefundApplyDialog;
import com.galnelix.app.ui.product.adapter.OrderImageZoomAdapter;
import com.galnelix.app.ui.scan.PhotoFragment;
import com.galnelix.app.ui.store.StoreMapActivity;
import com.galnelix.app.ui.store.vm.StoreViewModel;
import com.galnelix.app.ui.yunvip.dialog.PayChooseDialog;
import com.galnelix.app.utils.LocationFunctionalUtils;
import com.galnelix.app.utils.UploadImageUtils;
import com.galnelix.app.utils.DateUtils;
import com.galnelix.app.utils.ClipboardUtils;
import com.galnelix.app.widget.dialog.TipsDialog;
import com.live.module.core.event.BaseEventBusSubscriber;
import com.live.module.core.event.EventBusMessage;
import com.live.module.core.event.EventBusUtils;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.PhoneUtils;
import com.live.module.core.utils.ToastUtils2;
import com.sydedex.livecommon.helper.GlideImageEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import album.AlbumModel;

import top.zibin.luban.Luban;
import compress.CompressCallback;

import message.PageMessage;

public class OrderDetailFragment extends BaseFragment implements OrderActionListener {

    /**
     * Observable page state handed to the layout through the data binding config. bindOrderStatus
     * resets statusText and buttonText to (null, null) before filling them and calls notifyChange
     * at its end, and renderOrderDetail replaces items with a new list on each render.
     * showUpdateAddress is a plain field copied from the detail, not an observable.
     */
    public static class OrderDetailState extends StateHolder{
        public final State<List<OrderDetail>> items = new State<>(new ArrayList<>());//订单详情数据
        public final State<Pair<String, String>> statusText = new State<>(new Pair<>(null, null));//订单状态、订单提示语
        public final State<Pair<String, String>> buttonText = new State<>(new Pair<>(null, null));//底部操作按钮
        public boolean showUpdateAddress = true;
    }
    //region private data start
    private String orderNo = "";
    private OrderDetailState state;
    private OrderRequester orderRequester;
    private PayRequester payRequester;
    private UserRequester userRequester;
    private PageMessenger pageMessenger;
    private ImageRequester imageRequester;
    /**
     * Id of the courier last picked in showExpressPicker; used to preselect that courier when the
     * picker opens again.
     */
    private String expressId;
    private List<ExpressItemBean> expressItems = new ArrayList<>();
    /**
     * Last detail received from the server. onOrderDetailResult sets it before any rendering, so
     * click handlers and dialogs that read this field see the latest load, while the lambdas in
     * bindOrderStatus capture the detail passed to that call.
     */
    private OrderDetailBean orderDetail;
    /**
     * Non-empty only in the after-sale view: set from the intent or from a submitted after-sale
     * request. It is sent with each detail request, adds the AfterSaleState section and switches
     * the bottom bar to its refund layout.
     */
    private String refundNo = "";
    private AfterSaleRequester afterSaleRequester;
    private QRcodeRequester qrCodeRequester;
    /**
     * Routes onUploadResult and showPhotoDialog: 1 is the return confirm dialog, 2 the return
     * logistics dialog, any other value the offline payment voucher. It is set just before the
     * storage permission request and is not reset afterwards.
     */
    private int uploadTarget;
    private  int uploadScene;
    private AlbumModel pageHelper;
    private  ImageView menuIcon;
    private TextView cancelView;
    private TextView oneMoreOrderView;
    private TextView oneMoreOrdersView;
    private TextView leftButton;
    private TextView rightButton;
    private TextView leftLeftButton;
    /**
     * Seconds left before an unpaid order closes are kept in cancelCountdown; bindOrderStatus
     * seeds it from getCancelTime for status 0 and each tick of this timer lowers it.
     */
    private CountDownTimer countDownTimer;
    private int cancelCountdown;
    private TextView tipView;
    /**
     * Order whose payment voucher is being uploaded; kept apart from orderNo because the upload
     * answer arrives later in onUploadResult, which sends the voucher for this number.
     */
    private String offlineOrderNo;
    private LoadingPopupView loadingPopup;
    private int imageWidth;
    private  FrameLayout flPhoto;
    private AfterSaleDialog afterSaleDialog;
    private RefundApplyDialog refundApplyDialog;
    private ReturnConfirmDialog returnConfirmDialog;
    private ReturnLogisticsDialog returnLogisticsDialog;
    private AfterSaleExchangeDialog exchangeDialog;
    private RefundData refundData;
    private StoreViewModel storeViewModel;
    private OrderNewViewModel orderNewViewModel;
    private OrderDetailAdapter orderDetailAdapter;
    private int afterSaleType;
    private String refundReason;
    /**
     * Bound to the main looper so showPhotoDialog runs on the main thread whatever thread calls
     * the album loader's onLoaded.
     */
    private Handler photoHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoDialog();
            super.handleMessage(msg);
        }
    };
    /**
     * Drives payment-check polling: each message reloads the check for the current detail's order
     * number, and onOrderCheckResult posts the next message after 3 s while the reported status
     * stays 0. onStop removes pending messages, which ends the loop.
     */
    private Handler orderCheckHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            orderRequester.loadOrderCheck(orderDetail.getOrderNo());
            super.handleMessage(msg);
        }
    };
    //刷新loading 消失
    private Handler loadingDismissHandler = new Handler() {
        // Each showLoading posts one message 3 s out, so the loading popup closes after at most
        // that long even when no result callback dismisses it.
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismissLoading();
            super.handleMessage(msg);
        }
    };

    private int selectedImageCount = 0;
    /**
     * Pay channels from the last pay-types load; requestPaymentChoice indexes into it with the
     * position picked in PayChooseDialog, so it is replaced together with the dialog.
     */
    private List<PreOrderBean.PayTypeItemBean> payTypeItems;
    private PayChooseDialog payChooseDialog;
    /**
     * Single instance reused by showPhotoPanel and hidePhotoPanel; it is added to the child
     * fragment manager once and afterwards only shown or hidden.
     */
    private PhotoFragment photoFragment = new PhotoFragment();
    /**
     * Backing list of the full-screen image viewer, cleared and refilled by showImageBanner.
     */
    private List<String> imageUrls = new ArrayList<>();
    //图片
    private RecyclerView imageRecycler;
    //去评价
    private boolean needRefresh = true;

    private View sendLayout;
    private TextView sendTimeView;
    private StateLayout stateLayout;

    private ConstraintLayout deliverySendLayout;
    private TextView deliverySendStatus;

    private TextView deliverySendDate;
    private TextView deliverySendTime;
    private TextView deliverySendStatusTag;
    private TextView deliverySendDesc;

    private  View closeImageView;
    private View imageLayout;
    /**
     * Guards requestStoragePermission against a second request while one is in flight; cleared on
     * denial and when the photo dialog is dismissed or confirmed.
     */
    private boolean permissionRequesting;

    //endregion
    //region view event start
    private void onPayClick(@NonNull OrderDetailBean orderDetail, View v) {
        // Chooses the payment path by the order's stored pay type: offline orders upload a
        // voucher, cash on delivery reopens channel selection, and any other type is paid straight
        // away with the stored installment flag and period.
        if (TextUtils.equals(orderDetail.getPayType(), "offline")) {
            uploadVoucher(orderDetail.getOrderNo());
        } else if (TextUtils.equals(orderDetail.getPayType(), "cash_on_delivery")){
            // A cash-on-delivery order whose pay price parses to exactly 0 has nothing to charge,
            // so the tap does nothing; for example '0.00' returns here. An empty price skips the
            // check and still reaches continuePay.
            if (!TextUtils.isEmpty(orderDetail.getPayPrice()) && Double.parseDouble(orderDetail.getPayPrice()) == 0) {
                return;
            }
            continuePay(orderDetail.getOrderNo());
        } else {
            pay(orderDetail.getOrderNo(), orderDetail.getPayType(), orderDetail.isUseCcbInstallment, orderDetail.period);
        }
    }

    private void onChangeAddressClick(@NonNull OrderDetailBean orderDetail, View v) {
        updateAddress(orderDetail.getOrderNo());
    }

    private void onRefundClick(@NonNull RefundData refundData, @NonNull OrderDetailBean orderDetail, View v) {
        // Both after-sale buttons pass on the RefundData built in bindOrderStatus from the first
        // product line, together with the detail's group and subsidy flags.
        applyAfterSales(refundData, orderDetail.isGroupOrder(), orderDetail.isUseGovernmentSubsidy());
    }

    private void onApplyRefundClick(@NonNull RefundData refundData, @NonNull OrderDetailBean orderDetail, View v) {
        applyAfterSales(refundData, orderDetail.isGroupOrder(), orderDetail.isUseGovernmentSubsidy());
    }

    private void onEditAddressClick(@NonNull OrderDetailBean orderDetail, View v) {
        updateAddress(orderDetail.getOrderNo());
    }

    private void onLogisticsClick(@NonNull OrderDetailBean orderDetail, View v) {
        LogisticsActivity.start(getContext(), orderDetail);
    }

    private void onReceiveClick(@NonNull OrderDetailBean orderDetail, View v) {
        // The third argument is true unless the order is cash on delivery, so only non-COD
        // receipts open the review page after success in onReceiveResult.
        confirmReceipt(orderDetail.getOrderNo(), orderDetail.getOrderDetailId(), !orderDetail.isCashOnDelivery());
    }

    private void onReviewClick(@NonNull OrderDetailBean orderDetail, View v) {
        addComment(orderDetail.getOrderNo(), orderDetail.getOrderDetailId());
    }

    private void onOneMoreOrderClick(View v) {
        // Reorder taps, like the reorder buttons and product taps, all go to requestOrderAction,
        // which reorders from the current detail.
        requestOrderAction();
    }

    private void onDeleteOrderClick(@NonNull OrderDetailBean orderDetail, View v) {
        deleteOrder(orderDetail.getOrderNo());
    }
    //endregion view event end

    //region network start
    private void onReceiveResult(DataResult result) {
        // Answer to loadOrderTrack, the request sent once the receipt tips dialog is confirmed.
        // The refresh bus event is posted whatever the outcome.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            dismissLoading();
        }else {
            ToastUtils2.showBottomToastOnce("收货成功");
            refreshOrderDetail();
            // needRefresh was set by confirmReceipt; orderDetail here is still the previous
            // detail, since refreshOrderDetail has only started a new request.
            if (needRefresh){
                ReplyProductActivity.start(getContext(), orderNo, orderDetail.getOrderDetailId());
            }
        }
    }

    private void onCancelResult(DataResult result) {
        // Answer to loadOrderStatus, which cancelOrder uses for orders that are not group orders.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            dismissLoading();
        }else {
            ToastUtils2.showBottomToastOnce("订单已取消");
            refreshOrderDetail();
        }
    }

    private void onCancelOrderResult(DataResult result) {
        // Answer to loadReceipt, which cancelOrder uses for group orders; handled the same way as
        // the single-order cancel.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            dismissLoading();
        }else {
            ToastUtils2.showBottomToastOnce("订单已取消");
            refreshOrderDetail();
        }
    }

    private void onPayResult(DataResult result) {
        // Answer to requestPayment, sent by pay, payOrder and requestPaymentChoice. Failures toast
        // and drop the loading popup.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            dismissLoading();
            return;
        }

        PaymentBean response = (PaymentBean)result.getResult();
        // When the response reports that not all exchange money was paid, the code treats the
        // order as paid: it toasts success and reloads the detail without starting a client
        // payment.
        if (response != null && response.isNotAllExchangeMoneyPaid()) {
            ToastUtils2.showBottomToastOnce("支付成功");
            refreshOrderDetail();
            return;
        }
        if (response != null){
            // The response's order number replaces orderNo and is stored in the arguments under
            // 'intent_source', the key refreshOrderDetail falls back to when orderNo is empty;
            // getArguments is non-null because onViewCreated set an empty bundle.
            orderNo = response.getOrderNo();
            getArguments().putString("intent_source", orderNo);
            Log.e("TAG", "onViewCreated: ---new--->"+orderNo );
            orderDetail.setOrderNo(response.getOrderNo());
            // PayResultHandler receives the outcome of the client payment flow started here.
            PayClient.startPay(getActivity(), response, new PayResultHandler(this));
        }
    }

    private void onTrackMapResult(DataResult result) {
        // Answer to loadTrackMap, which renderOrderDetail sends for status 4. A failure leaves the
        // list without a map section.
        if (!result.getResponseStatus().isSuccess()){
            return;
        }
        QueryTrackMapResp resp = (QueryTrackMapResp)result.getResult();
        OrderDetailLogisticsItem logisticsItem = new OrderDetailLogisticsItem(orderDetail);
        logisticsItem.setTrackMapResp(resp);
        //添加
        state.items.get().add(0,logisticsItem);
        // The list is changed in place, so notifyChange is needed for the adapter to see the item
        // inserted at index 0. Each status-4 render sends its own track request, and each answer
        // adds one head item to the list current at that moment.
        state.items.notifyChange();
    }

    private void onOrderCheckResult(DataResult result) {
        // Check status 0 schedules another check in 3 s, status 1 or 9 reloads the detail, and any
        // other value or a failed call stops polling. For example answers 0, 0, 1 give two more
        // checks 3 s apart and then one reload.
        if (result.getResponseStatus().isSuccess()){
            OrderCheckBean response = (OrderCheckBean)result.getResult();
            if (response.getOrderStatus() == 0) {
                orderCheckHandler.sendEmptyMessageDelayed(0, 3 * 1000L);
            }else  if (response.getOrderStatus() == 1 ||
                    response.getOrderStatus() == 9){
                refreshOrderDetail();
            }
        }
    }

    private void requestPaymentChoice(Boolean payType, int index) {
        // Builds a single-merchant payment request for the current orderNo from the channel at
        // index; PayConfigBean turns its pay type code into the channel and type the request
        // carries.
        showLoading();
        PaymentRequest request = new PaymentRequest();
        request.setOrderNo(orderNo);
        request.setMoreMerOrder(false);
        PayConfigBean config = new PayConfigBean(payTypeItems.get(index).getPayTypeCode());
        request.setPayChannel(config.getPayChannel());
        request.setPayType(config.getPayType());
        payRequester.requestPayment(request);

    }

    private void onPayChannelsResult(DataResult result) {
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        // The chooser opens only for a successful, non-empty channel list; a failed or empty
        // answer leaves any open chooser as it is.
        if (result.getResponseStatus().isSuccess() && result.getResult() != null && !((List<PreOrderBean.PayTypeItemBean>)result.getResult()).isEmpty()) {
            // The previous chooser is closed before the field is replaced, so only one is on
            // screen.
            if (payChooseDialog != null) {
                payChooseDialog.dismiss();
            }
            payTypeItems = ((List<PreOrderBean.PayTypeItemBean>)result.getResult());
            payChooseDialog = new PayChooseDialog(getActivity(),(List<PreOrderBean.PayTypeItemBean>)result.getResult(),
                    (b, integer) -> {
                        requestPaymentChoice(b, integer);
                    });
            payChooseDialog.show();
        }
    }

    private void onCloudPayEvent(PageMessage msg) {
        // Messages come from the application-scoped PageMessenger registered in onViewCreated.
        // Codes 128 and 129 show their toasts and still report to the server through
        // notifyPaySuccess; code 112 hides the image viewer layer.
        switch (msg.code) {
            case 128:
                ToastUtils2.showBottomToastOnce("云闪付支付失败");
                notifyPaySuccess();
                break;
            case 129:
                ToastUtils2.showBottomToastOnce("用户取消了云闪付支付");
                notifyPaySuccess();
                break;
            case 112:
                imageLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void onUploadResult(DataResult<List<UploadImgBean>> result) {
        // Joins the uploaded URLs with commas, for example ['a', 'b'] gives 'a,b' and an empty
        // list gives an empty string, then hands the text on according to uploadTarget.
        dismissLoading();
        if (result.getResponseStatus().isSuccess()) {
            StringBuffer buffer = new StringBuffer();
            // Target 2: the return logistics dialog receives the image list and submits its
            // request.
            if (uploadTarget == 2){
                for (int i = 0; i < result.getResult().size(); i++) {
                    if (i == result.getResult().size()-1){
                        buffer.append(result.getResult().get(i).getUrl());
                    }else {
                        buffer.append(result.getResult().get(i).getUrl());
                        buffer.append(",");
                    }
                }
                returnLogisticsDialog.setImgList(buffer.toString());
                if (returnLogisticsDialog != null){
                    returnLogisticsDialog.submitRequest();
                }
            }else if (uploadTarget == 1){
                for (int i = 0; i < result.getResult().size(); i++) {
                    if (i == result.getResult().size()-1){
                        buffer.append(result.getResult().get(i).getUrl());
                    }else {
                        buffer.append(result.getResult().get(i).getUrl());
                        buffer.append(",");
                    }
                }
                if (returnConfirmDialog != null){
                    returnConfirmDialog.submitRefund(buffer.toString());
                }
            }else {
                // Any other target is the payment voucher: the URLs go to offlinePay for
                // offlineOrderNo, whose answer is observed in onViewCreated.
                for (int i = 0; i < result.getResult().size(); i++) {
                    if (i == result.getResult().size()-1){
                        buffer.append(result.getResult().get(i).getUrl());
                    }else {
                        buffer.append(result.getResult().get(i).getUrl());
                        buffer.append(",");
                    }
                }
                orderRequester.offlinePay(new OfflinePayReq(offlineOrderNo,buffer.toString()));
            }
        }else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }

        // The confirm dialog's request flag is cleared after success or failure so the user can
        // submit again.
        if (returnConfirmDialog != null && returnConfirmDialog.isShow()){
            returnConfirmDialog.setRequest(false);
        }

    }

    private void onExpressResult(DataResult result) {
        // Stores the courier list and opens the picker; on failure no picker is shown, but the
        // refresh event is still posted.
        if (result.getResponseStatus().isSuccess()){
            expressItems = (List<ExpressItemBean>)result.getResult();
            showExpressPicker();
        }
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
    }

    private void onRebuyClick(View v) {
        requestOrderAction();
    }


    private void onRebuyAllClick(View v) {
        requestOrderAction();
    }

    private void onOrderDetailResult(DataResult result) {
        // Central answer to refreshOrderDetail. Failures toast and drop the loading popup; success
        // merges any rebate record, stores the detail and picks one of three render paths.
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            dismissLoading();
        }else {
            OrderDetailBean data = (OrderDetailBean)result.getResult();
            if (data != null){
                try {
                    // A rebate record is reshaped into the subsidy structure the sections read:
                    // one CartSubsidyResponseBean with one merchant entry marked isRong holding
                    // the single product. It goes first in the existing subsidy list, or becomes
                    // the whole list when the order has none.
                    if (data.rebateRecords != null) {
                        ArrayList<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean> list = new ArrayList<>();
                        OrderDetailBean.OrderSubsidyBean subsidyBean = new OrderDetailBean.OrderSubsidyBean();
                        ArrayList<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean> cartMerProdSubsidyBeans = new ArrayList<>();
                        OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean cartSubsidyResponseBean = new OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean();
                        cartSubsidyResponseBean.setId(data.rebateRecords.id);
                        cartSubsidyResponseBean.setSubsidyManner(data.rebateRecords.subsidyManner);
                        cartSubsidyResponseBean.setName(data.rebateRecords.name);


                        OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean cartMerProdSubsidyBean = new OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean();
                        ArrayList<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean> productsBeans = new ArrayList<>();
                        OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean productsBean = data.rebateRecords.productSimpleResponse;
                        productsBeans.add(productsBean);

                        cartMerProdSubsidyBean.isRong = true;
                        cartMerProdSubsidyBean.rongName=data.rebateRecords.name;
                        cartMerProdSubsidyBean.rightsRebate = data.rebateRecords.rightsRebate;
                        cartMerProdSubsidyBean.setProducts(productsBeans);
                        cartMerProdSubsidyBean.setSubsidyTotal(data.rebateRecords.merSubsidyMoney);
                        cartMerProdSubsidyBeans.add(cartMerProdSubsidyBean);


                        cartSubsidyResponseBean.setMerSubsidyMoney(String.valueOf(data.rebateRecords.merSubsidyMoney));
                        cartSubsidyResponseBean.setCartMerProdSubsidy(cartMerProdSubsidyBeans);

                        list.add(cartSubsidyResponseBean);
                        subsidyBean.setCartSubsidyResponse(list);
                        if (data.getOrderSubsidy() != null) {
                            if (data.getOrderSubsidy().getCartSubsidyResponse() != null) {
                                data.getOrderSubsidy().getCartSubsidyResponse().add(0,cartSubsidyResponseBean);
                            }else {
                                data.getOrderSubsidy().setCartSubsidyResponse(list);
                            }
                        }else {
                            data.setOrderSubsidy(subsidyBean);
                        }

                    }
                } catch (Exception e) {
                    // Any error while reshaping is printed and swallowed, so the detail still
                    // renders without the rebate entry.
                    e.printStackTrace();
                }

                // The field is set before rendering because showOrderContent and the pick-up
                // callbacks read orderDetail rather than data.
                orderDetail = data;
                // Status 0 starts payment-check polling, which onOrderCheckResult continues until
                // the status moves on; the page is shown at once.
                if (data.getStatus() == 0){
                    orderRequester.loadOrderCheck(orderDetail.getOrderNo());
                    EventBusUtils.INSTANCE.post("order_refresh_data", 0);
                    showOrderContent();
                }else if (data.isPickUp()){
                    sendLayout.setVisibility(View.GONE);
                    //未申请售后才查询
                if(data.getRefundStatus() == 0 && data.getStatus() > 0 && data.getStatus() < 5){
                        // QR-code activation is requested only without after-sale and for status 1
                        // to 4, using the orderNo field; other pick-up orders go straight to the
                        // location and store step.
                        qrCodeRequester.requestActivateForOrder(8, orderNo);
                    }else {
                        ensureLocationThenLoad();
                    }
                }else {
                    showOrderContent();
                }
            }
        }
    }

    private void onShopListResult(List<StoreAddressBean>data) {
        // A null or empty store list keeps the detail's previous stores; the page is shown in both
        // cases, ending the pick-up load path.
        if (data != null && !data.isEmpty()){
            orderDetail.setStoreAddressListBean(data);
        }
        showOrderContent();
    }

    private void onQrCodeResult(DataResult result ) {
        // A failed activation only toasts and still continues to the store lookup, so the page is
        // not left waiting on the QR code.
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }else {
            orderDetail.setQrCodeActivateResultBean((QrCodeActivateResultBean)result.getResult());
        }
        ensureLocationThenLoad();
    }

    //endregion network end
    //region page jump start
    @Override
    public void updateAddress(String orderNo) {
        // Ordinary deliveries edit the address in a dialog and reload on selection; cloud
        // self-delivery orders and orders with the 'appointmentDelivery' pick type open a separate
        // page with the whole detail instead.
        if (!orderDetail.getMerchantOrder().isCloudSelfDelivery() && !"appointmentDelivery".equals(orderDetail.getPickType())) {
            DeliveryAddressDialog.create(getContext(), orderNo, this::onAddressSelected);
        } else {
            OrderDetailUpdateAddressActivity.startWithDetail(getContext(), orderDetail);
        }

    }

    @Override
    public void addComment(String orderNo, int orderDetailId) {
        ReplyProductActivity.start(getContext(), orderNo, orderDetailId);
    }

    @Override
    public void applyRefund(String orderNo, int orderDetailId) {
        SubsidyReviewActivity.start(getActivity(), orderNo, orderDetailId);
    }

    //endregion page jump end
    @Override
    public void deleteOrder(String orderNo) {
        // Deletion needs confirmation: the dialog's click calls the private overload, which sends
        // the request whose answer arrives in onDeleteResult.
        TipsDialog.Builder(getContext()).setTitle("删除确认")
                .setContent("你确定要删除该订单吗？").setDialogClickListener(dialog -> deleteOrder(orderNo,dialog)).build();


    }

    void refreshOrderDetail() {
        // Falls back to the 'intent_source' argument when orderNo is empty. The request carries
        // refundNo and a flag that is true only when refundNo is non-empty.
        if (TextUtils.isEmpty(orderNo)){
            orderNo = getArguments().getString("intent_source");
        }
        orderRequester.loadOrderDetail(new OrderDetaiReq(orderNo, !TextUtils.isEmpty(refundNo), refundNo));
    }

    private void onDeleteResult(DataResult result) {
        // A successful deletion toasts and closes the whole activity, since no order is left to
        // show.
        EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        if (!result.getResponseStatus().isSuccess()){
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            dismissLoading();
        }else {
            ToastUtils2.showBottomToastOnce("删除成功");
            dismissLoading();
            getActivity().finish();
        }
    }

    //region Override method start

    @Override
    public void cancelOrder(String orderNo, boolean isGroupOrder) {
        // Group orders cancel through loadReceipt and the rest through loadOrderStatus; their
        // answers are handled by onCancelOrderResult and onCancelResult.
        showLoading();
        if (isGroupOrder){
            orderRequester.loadReceipt(orderNo);
        }else{
            orderRequester.loadOrderStatus(orderNo);
        }

    }

    @Override
    public void viewPayImage(String imgs) {
        showImageBanner(imgs);
    }

    @Override
    public void continuePay(String orderNo) {
        // orderNo is updated before the throttle check, so a throttled tap still switches the
        // page's order number. While ClipboardUtils reports the throttle window no pay types are
        // loaded; otherwise onPayChannelsResult opens the chooser with them.
        this.orderNo = orderNo;
        if (ClipboardUtils.isWithinThrottleWindow()) {
            return;
        }
        payRequester.loadPayTypes(this.orderNo);
    }

    @Override
    public void viewLogistics(String orderNo) {

    }

    @Override
    public void uploadVoucher(String orderNo) {
        // The order number is kept for onUploadResult, which sends the voucher after the upload.
        // SDK 33 and above pick the media-images permission name, older levels the
        // external-storage one.
        this.offlineOrderNo = orderNo;
        String permissionStr = Build.VERSION.SDK_INT >= 33 ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;
        requestImagePermission(permissionStr, "请打开相册权限");
    }

    /**
     * Used when the order's own pay type is known. payOrder below is the same request
     * without the installment fields.
     */
    @Override
    public void pay(String orderNo, String payType, boolean isUseCcbInstallment, int period) {
        // The loading popup is shown first; onPayResult or the 3 s timer dismisses it.
        showLoading();
        PaymentRequest request = new PaymentRequest();
        request.setOrderNo(orderNo);
        request.setMoreMerOrder(false);
        PayConfigBean config = new PayConfigBean(payType);
        request.setPayChannel(config.getPayChannel());
        request.setPayType(config.getPayType());
        request.isUseCcbInstallment = isUseCcbInstallment;
        request.period = period;
        payRequester.requestPayment(request);
    }

    @Override
    public void payOrder(String orderNo, String payType) {
        showLoading();
        PaymentRequest request = new PaymentRequest();
        request.setOrderNo(orderNo);
        request.setMoreMerOrder(false);
        PayConfigBean config = new PayConfigBean(payType);
        request.setPayChannel(config.getPayChannel());
        request.setPayType(config.getPayType());

        payRequester.requestPayment(request);
    }

    @Override
    public void confirmReceipt(String orderNo, int orderDetailId, boolean b) {
        // The flag is stored before the tips dialog opens because the receipt answer arrives later
        // in onReceiveResult.
        this.needRefresh = b;
        showReceiptTips(orderNo);
    }

    @Override
    public void onOrderUpdated(OrderListBean.ListBean data) {

    }

    @Override
    public void viewProduct(int productKey) {
        // Product taps go to the same reorder action as the reorder buttons.
        requestOrderAction();
    }

    @Override
    public void applyAfterSales(RefundData refundData, boolean isGroupOrderRefund, boolean isUseGovernmentSubsidy) {
        // The stored refundData feeds each dialog of the refund chain. Only a group order that
        // also uses the government subsidy goes to the merged refund flow; the rest go through the
        // type, reason and confirmation dialogs.
        this.refundData = refundData;
        if (isGroupOrderRefund && isUseGovernmentSubsidy) {
            showMergeRefundDialog(refundData);
        } else {
            showRefundDialog();
        }
    }

    //endregion Override method end

    //region LifeCycle start
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter and its listener are created here; the listener's handlers read the
        // orderDetail field at click time, so they act on the latest loaded detail.
        orderDetailAdapter = new OrderDetailAdapter(getContext());
        orderDetailAdapter.setListener(new OrderDetailAdapter.OrderDetailActionListener() {
            @Override
            public void onEditAddress(String orderNo) {
                // Same branching as updateAddress: a dialog for ordinary deliveries, the address
                // page for cloud self-delivery or appointment delivery.
                if (!orderDetail.getMerchantOrder().isCloudSelfDelivery() && !"appointmentDelivery".equals(orderDetail.getPickType())) {
                    DeliveryAddressDialog.create(getContext(), orderNo, this::onAddressChosen);
                } else {
                    OrderDetailUpdateAddressActivity.startWithDetail(getContext(), orderDetail);
                }
            }

            @Override
            public void onCallShop(String phone) {
                PhoneUtils.INSTANCE.safeDial(requireActivity(), phone);
            }

            @Override
            public void onPreviewCertificate(String imgs) {
                imageLayout.setVisibility(View.VISIBLE);
                showImageBanner(imgs);
            }

            @Override
            public void onShowAllShops() {
                // The store map opens for the product id of the first product line.
                StoreMapActivity.Companion.start(requireActivity(),String.valueOf(orderDetail.getMerchantOrder().getOrderInfoList().get(0).getProductId()),"");
            }

            @Override
            public void onAddLogistics() {
                showReturnLogisticsDialog();
            }

            @Override
            public void onApplyRefund(RefundData refundData, boolean isUseGovernmentSubsidy) {
                OrderDetailFragment.this.refundData = refundData;
                if (isUseGovernmentSubsidy) {
                    // Unlike applyAfterSales, this path ignores the group flag: the subsidy flag
                    // alone chooses the merged flow.
                    showMergeRefundDialog(refundData);
                } else {
                    showRefundDialog();
                }
            }

            @Override
            public void onGuideToShop(StoreAddressBean storeAddressBean) {
                // Navigation starts from a bottom list of two map apps; index 0 and 1 in
                // onNavigationChosen choose which navigation intent is built, using the store's
                // latitude, longitude and address.
                new XPopup.Builder(getContext())
                        .customHostLifecycle(getLifecycle())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(false)
                        .borderRadius(XPopupUtils.dp2px(getContext(), 15))
                        .asBottomList("", new String[]{"高德","百度"}, (i, s) -> onNavigationChosen(storeAddressBean,i,s))
                        .show();
            }

            public final void onAddressChosen(AddressBean bean) {
                refreshOrderDetail();
            }

            public final void onNavigationChosen(StoreAddressBean bean, int i, String s) {
                String lat = bean.getLatitude();
                String lng = bean.getLongitude();
                String name = bean.getStoreAddress();
                if (i == 0){
                    openAmapNavigation(lat,lng,name);
                }  else if (i == 1){
                    openBaiduMap(lat,lng,name);
                }
            }
        });

        // 数字为 BR 中的绑定变量 id
        return new DataBindingConfig(R.layout.fragment_order_detail, 44, state)
                .addBindingParam(6, new FinishAction())
                .addBindingParam(1, orderDetailAdapter);
    }


    @Override
    protected void initViewModel() {
        // Scopes differ: most requesters live with this fragment, PageMessenger with the
        // application, and ImageRequester and OrderNewViewModel with the activity, so any page in
        // the same scope works with the same instance and its results.
        state = getFragmentScopeViewModel(OrderDetailState.class);
        orderRequester = getFragmentScopeViewModel(OrderRequester.class);
        payRequester = getFragmentScopeViewModel(PayRequester.class);
        userRequester = getFragmentScopeViewModel(UserRequester.class);
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
        afterSaleRequester = getFragmentScopeViewModel(AfterSaleRequester.class);
        qrCodeRequester = getFragmentScopeViewModel(QRcodeRequester.class);
        storeViewModel = getFragmentScopeViewModel(StoreViewModel.class);

        orderNewViewModel = getActivityScopeViewModel(OrderNewViewModel.class);


        // Bus data events carrying a store address show that address in a toast.
        getLifecycle().addObserver(new BaseEventBusSubscriber() {
            @Override
            public void handleDataEvent(EventBusMessage.DataEvent<?> event) {
                super.handleDataEvent(event);
                if (event.getData() instanceof StoreAddressBean) {
                    ToastUtils2.showBottomToastOnce(((StoreAddressBean) event.getData()).getAddress());
                }
            }
        });


        // Picked scan photos arrive as one comma-separated path string and are uploaded; a
        // panel-hide event hides the photo panel.
        getLifecycle().addObserver(new AppEventSubscriber() {
            @Override
            public void handleAppEvent(AppEvent event) {
                if (event instanceof AppEvent.ScanPhotoPicked) {
                    String[] arr = ((AppEvent.ScanPhotoPicked) event).getPath().split(",");
                    //上传选择照片
                    imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(arr), "product", "9");
                } else if (event instanceof AppEvent.PhotoPanelHide) {
                    hidePhotoPanel();
                }
            }
        });

    }


    @Override
    @SuppressLint("SuspiciousIndentation")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are replaced with an empty bundle, so 'intent_source' later holds only
        // what onPayResult writes there.
        setArguments(new Bundle());

        menuIcon = view.findViewById(R.id.iv_menu);
        cancelView = view.findViewById(R.id.tv_cancel);
        oneMoreOrderView = view.findViewById(R.id.tvOneMoreOrder);
        oneMoreOrdersView = view.findViewById(R.id.tvOneMoreOrders);
        leftButton = view.findViewById(R.id.tv_left);
        rightButton = view.findViewById(R.id.tv_right);
        leftLeftButton = view.findViewById(R.id.tv_left_left);

        imageRecycler = view.findViewById(R.id.rv_img);
        closeImageView = view.findViewById(R.id.iv_close_img);
        imageLayout = view.findViewById(R.id.rel_img);
        tipView = view.findViewById(R.id.tv_tip);
        stateLayout = view.findViewById(R.id.state_layout);
        sendLayout = view.findViewById(R.id.llSend);
        sendTimeView = view.findViewById(R.id.tvSendTime);

        RecyclerView rv_order = view.findViewById(R.id.rv_order);
        // Item animations are turned off so replacing the section list does not animate each
        // change.
        if (rv_order != null) {
            rv_order.setItemAnimator(null);
        }

        deliverySendLayout = view.findViewById(R.id.cl_delivery_send);
        deliverySendStatus = view.findViewById(R.id.tv_delivery_send_status);
        deliverySendDate = view.findViewById(R.id.tv_delivery_send_date);
        deliverySendTime = view.findViewById(R.id.tv_delivery_send_time);
        deliverySendStatusTag = view.findViewById(R.id.tv_delivery_send_status_tag);
        deliverySendDesc = view.findViewById(R.id.tv_delivery_send_desc);


        oneMoreOrderView.setOnClickListener(this::onRebuyClick);
        oneMoreOrdersView.setOnClickListener(this::onRebuyAllClick);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageLayout.setVisibility(View.GONE);
            }
        });

        // Observers use the activity as lifecycle owner, so they stay registered for the
        // activity's life rather than the view's. Note the pairings: the cancel result feeds
        // onDeleteResult, the track result onReceiveResult, the status result onCancelResult and
        // the receipt result onCancelOrderResult.
        orderRequester.getOrderDetail().observe(requireActivity(), this::onOrderDetailResult);
        storeViewModel.getShopList().observe(requireActivity(), this::onShopListResult);
        qrCodeRequester.getActivateResult().observe(requireActivity(),this::onQrCodeResult);
        orderRequester.getOrderCancelResult().observe(requireActivity(), this::onDeleteResult);
        orderRequester.getOrderTrackResult().observe(requireActivity(), this::onReceiveResult);
        orderRequester.getOrderStatusResult().observe(requireActivity(), this::onCancelResult);
        orderRequester.getOrderReceiptResult().observe(requireActivity(), this::onCancelOrderResult);
        payRequester.getPaymentResult().observe(requireActivity(), this::onPayResult);
        orderRequester.getTrackMapResp().observe(requireActivity(), this::onTrackMapResult);
        orderRequester.getOrderCheckResult().observe(requireActivity(), this::onOrderCheckResult);
        payRequester.getPayTypes().observe(requireActivity(), this::onPayChannelsResult);

        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            // The intent's values are used only when its order number is non-empty; refundNo comes
            // from the same intent and may be null, which TextUtils.isEmpty treats as empty.
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
                orderNo = intent.getStringExtra("orderNo");
                refundNo = intent.getStringExtra("refundNo");
            }
        }

        // The first detail load starts here, after the result observers are registered.
        refreshOrderDetail();

        pageHelper = AlbumModel.getInstance();

        pageMessenger.output(this, this::onCloudPayEvent);

        imageRequester.getUploadImg().observe(requireActivity(), this::onUploadResult);
        orderRequester.getOfflinePayResult().observe(requireActivity(), result -> {
            if (result.getResponseStatus().isSuccess()) {
                ToastUtils2.showBottomToastOnce("上传线下支付凭证成功");
            } else {
                ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            }
            EventBusUtils.INSTANCE.post("order_refresh_data", 0);
        });
        afterSaleRequester.getExpressItemsResult().observe(requireActivity(), this::onExpressResult);

        // In the after-sale view the bottom bar starts hidden; applyBottomBar shows it again after
        // the first render.
        if (!TextUtils.isEmpty(refundNo)){
            getView().findViewById(R.id.cl_bottom).setVisibility(View.GONE);
        }

    }

    /**
     * Any running timer is cancelled first so repeated renders do not leave two timers writing the
     * text. Ticks come every second, starting from cancelCountdown seconds.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer((long) cancelCountdown * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 4999 ms left gives 4 s.
                cancelCountdown = (int) (millisUntilFinished / 1000);
                updateCountdownText();
            }

            public void onFinish() {
                cancelCountdown = 0;
                updateCountdownText();
            }
        }.start();
    }

    private void updateCountdownText() {
        // With 3725 s left the text shows 01:02:05 (3725 / 3600 = 1 hour, 125 / 60 = 2 minutes, 5
        // seconds); at 0 the text is empty. Hours are not capped, so 90000 s shows as 25:00:00.
        String text = "";
        if (cancelCountdown > 0) {
            int hours = cancelCountdown / 3600;
            int minutes = (cancelCountdown % 3600) / 60;
            int seconds = cancelCountdown % 60;

            text = String.format("还剩%02d:%02d:%02d自动关闭", hours, minutes, seconds);
        }

        showCountdownText(text);

        // The status pair is replaced on every tick, overwriting the status text bindOrderStatus
        // set for status 0.
        state.statusText.set(new Pair<>("待付款", text));
    }



    private void deleteOrder(String orderNo, TipsDialog dia) {
        // The requester's cancelOrder call is the delete request here; its answer reaches
        // onDeleteResult.
        showLoading();
        orderRequester.cancelOrder(orderNo);
        dia.dismiss();
    }

    private void showCountdownText(String countdownText) {
        // Only the time between the two marker phrases is coloured red and bold. For an empty text
        // indexOf gives -1, so startIndex is 1 and endIndex -1, and no span is set.
        SpannableString spannableString = new SpannableString(countdownText);

        int startIndex = countdownText.indexOf("还剩") + 2;
        int endIndex = countdownText.indexOf("自动关闭");

        if (startIndex >= 0 && endIndex > startIndex) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tipView.setText(spannableString);
    }

    @SuppressLint("SetTextI18n")
    private void showDeliveryTime(NewOrderDetailBean response) {
        // Shows the bar with the presale delivery deadline; renderOrderDetail hides it again at
        // the start of each render.
        sendLayout.setVisibility(View.VISIBLE);
        sendTimeView.setText(response.getDeliveryEndTime()+ "前发货");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer's ticks write to this fragment's views, so it is cancelled when the view is
        // destroyed.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        // Pending loading dismissals and check polls are dropped when the page stops; polling only
        // restarts with a later detail load in status 0.
        loadingDismissHandler.removeMessages(0);
        orderCheckHandler.removeMessages(0);
        super.onStop();
    }

    private void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    //支付结果同步接口
    void notifyPaySuccess() {
        // Asks the server to sync the payment result for the current orderNo, with false as the
        // second value.
        orderRequester.confirmPaySuccess(new OrderPaySuccess(orderNo,false));
    }
    private void showLoading() {
        // The popup is created once and reused; each call also queues a dismissal 3 s later.
        if (loadingPopup == null){
            loadingPopup = new XPopup.Builder(getContext()).asLoading();
        }
        loadingPopup.show();
        loadingDismissHandler.sendEmptyMessageDelayed(0, 3*1000L);
    }

    private void showExchangeDialog(){
        // Uses the reason picked in the reason dialog. On success each dialog of the chain is
        // closed and the page reloads with the new refund number, which switches it into the
        // after-sale view.
        exchangeDialog = AfterSaleExchangeDialog.showDialog(getActivity(), refundData.getOrderNo(), refundData.getOrderDetailId(), refundReason, new ReturnConfirmDialog.ReturnListener() {
            @Override
            public void submitWithCertificate() {

            }

            @Override
            public void action(String refundNo) {
                if (afterSaleDialog != null){
                    afterSaleDialog.dismiss();
                }
                if (refundApplyDialog != null){
                    refundApplyDialog.dismiss();
                }
                if (exchangeDialog != null){
                    exchangeDialog.dismiss();
                }

                OrderDetailFragment.this.refundNo = refundNo;
                refreshOrderDetail();
            }

            @Override
            public void onAddImageClick() {

            }
        });
    }

    /**
     * Exactly one visible button is styled primary, checked in the order reorder-all, left-left,
     * right, left, then the single reorder button. For example with right and left both visible,
     * right becomes primary and left is styled plain.
     */
    private void updateBottomButtons(){
        // 根据优先级显示
        if (oneMoreOrdersView.getVisibility() == View.VISIBLE){
            styleButton(leftButton,false);
            styleButton(oneMoreOrderView,false);
            styleButton(rightButton,false);
            styleButton(leftLeftButton,false);

            styleButton(oneMoreOrdersView,true);
            return;
        }

        if (leftLeftButton.getVisibility() == View.VISIBLE){
            styleButton(leftButton,false);
            styleButton(oneMoreOrderView,false);
            styleButton(rightButton,false);
            styleButton(leftLeftButton,true);

            return;
        }

        if (rightButton.getVisibility() == View.VISIBLE){
            styleButton(leftButton,false);
            styleButton(oneMoreOrderView,false);

            styleButton(rightButton,true);

            return;
        }

        if (leftButton.getVisibility() == View.VISIBLE){
            styleButton(oneMoreOrderView,false);

            styleButton(leftButton,true);
            return;
        }
        styleButton(oneMoreOrderView,true);
    }

    @SuppressLint("CheckResult")
    private void requestImagePermission(String permissionStr, String deniedMsg) {
        // The picker is launched through PermissionHelper for the storage-image scene.
        PermissionHelper.ensure(this, PermissionScene.STORAGE_IMAGE, () -> pickAndCompressImages());
    }

    private void pickAndCompressImages() {
        // At most one image is picked, and it is compressed before the result callback runs.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source,
                                                OnKeyValueResultCallbackListener listener) {
                        // Luban's ignoreBy(100) leaves images up to 100 KB uncompressed. A
                        // compression error passes null as the compressed path; success passes the
                        // new file's absolute path.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new CompressCallback() {
                            @Override
                            public void onError(String sourcePath, Throwable e) {
                                if (listener != null) {
                                    listener.onCallback(sourcePath, null);
                                }
                            }

                            @Override
                            public void onSuccess(String sourcePath, File compressFile) {
                                if (listener != null) {
                                    listener.onCallback(sourcePath, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onStart() {}
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The file-size loop only logs. The upload answer is routed by
                        // uploadTarget in onUploadResult, so it reaches the voucher branch only
                        // while uploadTarget is neither 1 nor 2.
                        showLoading();
                        selectedImageCount = result.size();
                        List<String> imgList = new ArrayList<>();
                        for (LocalMedia item : result) {
                            imgList.add(item.getRealPath());
                            File file = new File(item.getRealPath());
                            if (file.exists()) {
                                long length = file.length();
                                double kb = length / 1024.0;
                                System.out.println("文件: " + file.getName() + " 大小: " + length + " 字节 ("
                                        + String.format("%.2f", kb) + " KB / " + String.format("%.2f", kb / 1024.0) + " MB)");
                            }
                        }
                        LogUtil.e("图片路径：" + imgList.toString());
                        uploadScene = 3;
                        imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(imgList), "product", "9");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void showMergeRefundDialog(RefundData refundData){
        // The explanation dialog reports whether presale items are merged and then opens the
        // merged refund request.
        AboutMergeRefundDialog.Companion.create(requireActivity(), refundData, isMergePreSale -> createMergeRefund(refundData, isMergePreSale));
    }

    private Unit createMergeRefund(RefundData refundData, Boolean isMergePreSale) {
        //合并售后
        RequestMergeRefundDialog.Companion.create(requireActivity(), refundData, isMergePreSale, (() -> null));
        // The Kotlin callback expects Unit, so null is returned; the request dialog's own callback
        // does nothing.
        return null;
    }

    private void showRefundDialog() {
        // First step of the refund chain: the chosen after-sale type is stored and later decides
        // whether the exchange or the return confirmation dialog follows.
        afterSaleDialog = AfterSaleDialog.showDialog(getActivity(), refundData, new AfterSaleDialog.TypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                afterSaleType = type;
                showRefundApplyDialog();
            }
        });
    }

    private void requestOrderAction() {
        showLoading();
        // The reorder call gets the current detail and refundNo; onDeleteDone handles its answer.
        new OrderHttp((AppCompatActivity) requireActivity()).reorderFromDetail(orderDetail, refundNo, this::onDeleteDone);
    }

    private void showRefundApplyDialog() {
        refundApplyDialog = RefundApplyDialog.showReasonDialog(getActivity(), refundData.getOrderNo(), refundData.getOrderDetailId(), afterSaleType, new RefundApplyDialog.ReasonSelectListener() {
            @Override
            public void onReasonSelected(String reason) {
                refundReason = reason;
                // Only the exchange type leads to the exchange dialog; other types go to the
                // return confirmation.
                if (afterSaleType == AfterSaleDialog.TYPE_EXCHANGE) {
                    showExchangeDialog();
                } else {
                    showReturnConfirmDialog();
                }
            }
        });
    }

    private void onDeleteClick(@NonNull OrderDetailBean orderDetail, View v) {
        deleteOrder(orderDetail.getOrderNo());
    }

    private void showReturnConfirmDialog() {
        // submitWithCertificate uploads the dialog's chosen images; with uploadTarget 1 the answer
        // returns through onUploadResult, which calls submitRefund with the URLs.
        returnConfirmDialog = ReturnConfirmDialog.showDialog(getActivity(), orderDetail.isUseGovernmentSubsidy(), afterSaleType, refundData, refundReason, new ReturnConfirmDialog.ReturnListener() {
            @Override
            public void submitWithCertificate() {
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(returnConfirmDialog.getUploadImg()), "product", "9");
            }

            @Override
            public void action(String refundNo) {
                if (afterSaleDialog != null){
                    afterSaleDialog.dismiss();
                }
                if (refundApplyDialog != null){
                    refundApplyDialog.dismiss();
                }
                if (returnConfirmDialog != null){
                    returnConfirmDialog.dismiss();
                }

                OrderDetailFragment.this.refundNo = refundNo;
                refreshOrderDetail();
            }

            @Override
            public void onAddImageClick() {
                // Target 1 must be set before the permission request so the photo dialog limits
                // the count and hands the images back to this dialog.
                uploadTarget = 1;
                //读写权限
                requestStoragePermission();
            }
        });
    }

    private void requestStoragePermission() {
        // A request already in flight makes later taps return at once. The third callback resets
        // the flag and shows the settings toast; the fourth prepares the album.
        if (permissionRequesting) {
            return;
        }
        permissionRequesting = true;
        PermissionHelper.ensure(this, PermissionScene.STORAGE_IMAGE, () -> onStoragePermissionDenied(), () -> prepareAlbum());
    }

    private void onStoragePermissionDenied() {
        permissionRequesting = false;
        ToastUtils2.showBottomToastOnce("请在设置中开启访问文件夹权限");
    }

    private void prepareAlbum() {
        // The album is loaded before the photo dialog opens; onLoaded posts to photoHandler, which
        // opens it on the main thread.
        pageHelper.prepare(getContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onCancel() {}

            @Override
            public void onLoaded() {
                photoHandler.sendEmptyMessage(0);
            }
        });
    }

    private void showPhotoDialog() {
        // Remaining slots: 4 for the return confirm dialog and 2 for the logistics dialog, less
        // the images they already hold; any other target allows 3. For example one image already
        // in the confirm dialog leaves 3.
        int maxCount = uploadTarget == 1 ? 4 - returnConfirmDialog.getUploadImg().size()
                : uploadTarget == 2 ? 2 - returnLogisticsDialog.getLocalList().size() : 3;
        PhotoDialog.showWithCallback(getActivity(), new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onDismiss() {
                permissionRequesting = false;
            }

            @Override
            public void onConfirm(String imags) {
                permissionRequesting = false;
                // Selected paths arrive joined by the '》》' separator.
                String[] paths = imags.split("》》");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < paths.length; i++) {
                    list.add(paths[i]);
                }
                // The return dialogs keep local images for their own later upload; only the
                // remaining target uploads right away.
                if (uploadTarget == 1) {
                    returnConfirmDialog.setImage(list);
                    return;
                }
                if (uploadTarget == 2) {
                    returnLogisticsDialog.addImages(list);
                    return;
                }
                showLoading();
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(list), "product", "9");
            }
        }, maxCount);
    }

    private void showPhotoPanel() {
        // The panel fragment is added on first use and only shown afterwards;
        // commitAllowingStateLoss lets the transaction run even after the state has been saved.
        flPhoto.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        Bundle bundle = new Bundle();
        bundle.putString("intent_type", "order");
        bundle.putInt("intent_key", 3);
        photoFragment.setArguments(bundle);
        photoFragment.setMax(3);
        if (photoFragment.isAdded()) {
            transaction.show(photoFragment);
        } else {
            transaction.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void hidePhotoPanel() {
        // Hides the reused panel fragment with the same slide animations; it stays added for the
        // next showPhotoPanel.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        transaction.hide(photoFragment);
        transaction.commitAllowingStateLoss();
    }

    private void showReturnLogisticsDialog() {
        // The dialog works on the refundNo in view. Its image upload answer returns through
        // onUploadResult, routed by uploadTarget, which onAddImage sets to 2; onSubmitSuccess
        // reloads the page.
        returnLogisticsDialog = ReturnLogisticsDialog.showDialog(getContext(), refundNo, new ReturnLogisticsDialog.ReturnLogisticsListener() {
            @Override
            public void onImageClick(int position) {

            }
            @Override
            public void onUploadImages() {
                showLoading();
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(returnLogisticsDialog.getLocalList()), "product", "9");
            }

            @Override
            public void onSubmitSuccess() {
                refreshOrderDetail();
            }

            @Override
            public void onAddImage() {
                uploadTarget = 2;
                requestStoragePermission();//读写权限
            }

            @Override
            public void onSelectLogistics() {
                // The courier list comes back through onExpressResult, which opens
                // showExpressPicker.
                afterSaleRequester.requestExpressItems();
            }
        });

    }

    private void showExpressPicker() {
        // The previously chosen courier is preselected by id; when none matches, currentIndex
        // stays -1 and the picker keeps its default position.
        List<String> arrayList = new ArrayList<>();
        int currentIndex = -1;
        for (int i = 0; i < expressItems.size(); i++) {
            arrayList.add(expressItems.get(i).getName());
            if (TextUtils.equals(expressItems.get(i).getId(), expressId)) {
                currentIndex = i;
            }
        }

        CommonPickerPopup pickerPopup = new CommonPickerPopup(getActivity());
        if (currentIndex != -1) {
            pickerPopup.setCurrentItem(currentIndex);
        }
        pickerPopup.setPickerData(arrayList);
        pickerPopup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int index, String data) {
                // The chosen id is remembered for the next picker and passed with its name to the
                // logistics dialog.
                expressId = expressItems.get(index).getId();

            returnLogisticsDialog.setExpressCompany(expressId, expressItems.get(index).getName());
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(getActivity()).asCustom(pickerPopup).show();
    }

    private void applyBottomBar(OrderDetailBean orderDetail) {
        // Runs from a delayed post, so it first checks that the fragment is still attached and has
        // a view.
        if (!isAdded() || getView() == null){
            return;
        }
        //退换货
        if (!TextUtils.isEmpty(refundNo)){
            // In the after-sale view the bar shows only the left button, and only when refund
            // status is above 2, where bindOrderStatus labels it for deletion.
            getView().findViewById(R.id.cl_bottom).setVisibility(View.VISIBLE);
            if (orderDetail.getRefundStatus() > 2){
                leftButton.setVisibility(View.VISIBLE);
            }else {
                leftButton.setVisibility(View.GONE);
            }
            leftLeftButton.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }
        updateBottomButtons();
    }

    private void showOrderContent() {
        // Last step of each load path: render the detail, drop the loading popup and switch the
        // state layout to its content.
        renderOrderDetail(orderDetail);
        dismissLoading();
        stateLayout.showContent(null);
    }

    private void renderOrderDetail(OrderDetailBean result) {
        // Sections are added in a fixed top-to-bottom order: after-sale header, address or
        // logistics, pick-up status, products, pick-up or refund sections, return and logistics
        // info, presale and price, then dates and store service.
        List<OrderDetail> list = new ArrayList<>();
        if (result instanceof NewOrderDetailBean) {
            NewOrderDetailBean newDetail = (NewOrderDetailBean) result;
            // A status-9 new-style detail has its presale state forced to 'preorder_close', so the
            // presale branches below treat it as closed.
            if (newDetail.getStatus() == 9) {
                OrderPresaleResponse presaleResponse = newDetail.getOrderPresaleResponse();
                if (presaleResponse != null && !"preorder_close".equals(presaleResponse.getPreorderStatus())) {
                    presaleResponse.setPreorderStatus("preorder_close");
                }
            }
        }
        if (!TextUtils.isEmpty(refundNo)) {
            list.add(new AfterSaleState(result));
        }
        // Status-based sections appear only when the order has no after-sale and no cancellation.
        if (result.getRefundStatus() == 0 && result.getCancelStatus() == 0) {
            switch (result.getStatus()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Statuses 0 to 3 show the address card only for new-style details without
                    // presale data.
                    if (result instanceof NewOrderDetailBean
                            && ((NewOrderDetailBean) result).getOrderPresaleResponse() == null) {
                        list.add(new OrderDetailAddressItem(result));
                    }
                    break;
                case 4:
                    // Status 4 gets its logistics section later: onTrackMapResult inserts it at
                    // the head once the track map arrives.
                    orderRequester.loadTrackMap(result.getOrderNo());
                    break;
                case 5:
                case 6:
                    list.add(new OrderDetailLogisticsItem(orderDetail));
                    break;
                default:
                    break;
            }
        }
        // The pick-up status section shows for status 4 or 5, or whenever after-sale exists.
        if ((result.getStatus() == 4 || result.getStatus() == 5 || result.getRefundStatus() > 0) && result.isPickUp()) {
            list.add(new OrderDetailPickupStatusItem(result));
        }
        // Each merchant order becomes one product section, in pick-up or delivery form.
        if (result.getMerchantOrderList() != null) {
            for (int i = 0; i < result.getMerchantOrderList().size(); i++) {
                if (result.isPickUp()) {
                    list.add(new OrderDetailPickupProductItem(result, i));
                } else {
                    list.add(new OrderDetailProductItem(result, i));
                }
            }
        }
        if (result.isPickUp()) {
            // The pick-up price section shows only while unpaid (status 0) or for cancel status 5.
            if (result.getStatus() == 0 || result.getCancelStatus() == 5) {
                list.add(new OrderDetailPriceItem(result));
            }
            // With after-sale the pick-up shop section shows unless the order is unpaid; without
            // it, statuses 3 and 4 show the QR code, status 5 the look-detail entry, and subsidy
            // orders a usage tip.
            if (result.getRefundStatus() > 0) {
                if (result.getStatus() != 0) {
                    list.add(new OrderDetailPickupShopItem(result));
                }
            } else {
                if (result.getStatus() == 3 || result.getStatus() == 4) {
                    list.add(new OrderDetailPickupQrcodeItem(result));
                } else if (result.getStatus() == 5) {
                    list.add(new OrderDetailPickupLookDetailItem(result));
                }
                if (result.getStatus() != 0) {
                    list.add(new OrderDetailPickupShopItem(result));
                }
                if (result.isUseGovernmentSubsidy()) {
                    list.add(new OrderDetailPickupUseTipItem(result));
                }
            }
        } else if (result.getRefundStatus() >= 1) {
            // Orders that are not pick-up get the refund section once refund status is 1 or more.
            list.add(new RefundState(result));
        }
        if (result.getAfterSaleFlow() == 2) {
            list.add(new ReturnState(result));
        }
        if ((result.getAfterSalesType() == 2 || result.getAfterSalesType() == 3)
                && result.getOrderFrontDetailUserRefundResponse() != null
                && !TextUtils.isEmpty(result.getOrderFrontDetailUserRefundResponse().getTrackingNumber())) {
            list.add(new LogisticsInfoState(result));
        }
        // The delivery-time bar is hidden on each render and shown again only for presale orders
        // whose new status is 1.
        sendLayout.setVisibility(View.GONE);
        boolean isNewDetail = result instanceof NewOrderDetailBean;
        // The presale section appears while presale is open, or when it is closed after the
        // deposit was paid. The price section and the cancel view depend on whether presale data
        // exists.
        if (isNewDetail) {
            NewOrderDetailBean newDetail = (NewOrderDetailBean) result;
            if (newDetail.getOrderPresaleResponse() != null
                    && !"preorder_close".equals(newDetail.getOrderPresaleResponse().getPreorderStatus())) {
                list.add(new PreSaleSubsidyItem(result));
                if (newDetail.getNewStatus() == 1) {
                    showDeliveryTime(newDetail);
                }
            } else if (newDetail.getOrderPresaleResponse() != null
                    && "preorder_close".equals(newDetail.getOrderPresaleResponse().getPreorderStatus())
                    && newDetail.getOrderPresaleResponse().isPayDeposit()) {
                list.add(new PreSaleSubsidyItem(result));
                if (newDetail.getNewStatus() == 1) {
                    showDeliveryTime(newDetail);
                }
            }
            if (newDetail.getOrderPresaleResponse() == null) {
                if (!newDetail.isPickUp()) {
                    list.add(new OrderDetailPriceItem(result));
                }
                cancelView.setVisibility(View.VISIBLE);
            } else {
                cancelView.setVisibility(View.GONE);
            }
        }
        // Date and store-service sections always close the list.
        list.add(new OrderDetailDateItem(result));
        list.add(new OrderDetailStoreService(result));
        state.items.set(list);
        // bindOrderStatus runs after the list is set and resets the cancel view and texts; the
        // presale block below then overrides the status text again.
        bindOrderStatus(result);
        if (isNewDetail) {
            NewOrderDetailBean newDetail = (NewOrderDetailBean) result;
            if (newDetail.getOrderPresaleResponse() != null) {
                // The closed-presale text depends on whether the deposit was paid.
                if ("preorder_close".equals(newDetail.getOrderPresaleResponse().getPreorderStatus())) {
                    if (newDetail.getOrderPresaleResponse().isPayDeposit()) {
                        state.statusText.set(new Pair<>("交易关闭", "预售商品未按时支付尾款，订单自动取消"));
                    } else {
                        state.statusText.set(new Pair<>("交易关闭", "订单超时自动取消"));
                    }
                }
                // Status 4 keeps the tip from bindOrderStatus and only relabels the title.
                if (newDetail.getStatus() == 4) {
                    Pair<String, String> pair = state.statusText.get();
                    state.statusText.set(new Pair<>("待收货", pair.second));
                }
                if (newDetail.getOrderPresaleResponse() == null) {
                    cancelView.setVisibility(View.VISIBLE);
                } else {
                    cancelView.setVisibility(View.GONE);
                }
            }
            state.statusText.notifyChange();
        }
        // Reorder-all shows when another order is allowed, but in the normal view it is hidden
        // again while the order is neither cancelled nor status 9.
        oneMoreOrdersView.setVisibility(result.getAnotherOrder() ? View.VISIBLE : View.GONE);
        if (result.getAnotherOrder()) {
            if (TextUtils.isEmpty(refundNo) && result.getCancelStatus() <= 0 && result.getStatus() != 9) {
                oneMoreOrdersView.setVisibility(View.GONE);
            } else {
                oneMoreOrdersView.setVisibility(View.VISIBLE);
            }
        }
        // The button styling reads the buttons' visibility, so it runs 500 ms later; if the bar
        // was visible it is hidden for the same delay and then shown again.
        oneMoreOrderView.postDelayed(() -> applyBottomBar(result), 500L);
        View bottomView = getView().findViewById(R.id.cl_bottom);
        if (bottomView.getVisibility() == View.VISIBLE) {
            bottomView.setVisibility(View.GONE);
            bottomView.postDelayed(() -> bottomView.setVisibility(View.VISIBLE), 500L);
        }
    }

    private void ensureLocationThenLoad() {
        // With no product lines there is no product to look up stores for, so the page shows at
        // once. Otherwise the third callback shows the page without stores and the fourth fetches
        // the location first.
        List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList = orderDetail.getMerchantOrder().getOrderInfoList();
        if (orderInfoList == null || orderInfoList.isEmpty()) {
            showOrderContent();
        } else {
            PermissionHelper.ensure(OrderDetailFragment.this, PermissionScene.LOCATION, OrderDetailFragment.this::showOrderContent, () -> requestLocation(orderInfoList));
        }
    }

    private void requestLocation(List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList) {
        // Once the location call completes, the stored location and the first product id drive the
        // store query; its list reaches onShopListResult, which shows the page.
        LocationFunctionalUtils.getLocationInfoWithComplete(requireActivity(), isComplete -> {
            LocationBean locationBean = Configs.location.get();
            storeViewModel.setCityCode(locationBean.getCityCode());
            storeViewModel.setProdId(String.valueOf(orderInfoList.get(0).getProductId()));
            storeViewModel.getList(false, String.valueOf(locationBean.getLatitude()), String.valueOf(locationBean.getLongitude()));
            return Unit.INSTANCE;
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderStatus(@Nullable OrderDetailBean orderDetail) {
        // Sets the status and button texts and rewires the bottom buttons for one detail, with
        // after-sale taking precedence over cancellation, and cancellation over the plain order
        // status.
        if (orderDetail == null) {
            return;
        }

        // Texts and the cancel view are reset first so nothing from the previous render stays.
        state.statusText.set(new Pair<>(null, null));
        state.buttonText.set(new Pair<>(null, null));
        cancelView.setVisibility(View.GONE);
        // Any status other than unpaid stops the payment countdown.
        if (orderDetail.getStatus() != 0 && countDownTimer != null) {
            countDownTimer.cancel();
        }

        //打开图片
        if ( orderDetail.getRefundStatus() <= 0 && !TextUtils.isEmpty(orderDetail.getOfflinePayImage())){
            // With an offline payment image and no after-sale, the left-left button opens that
            // image in the viewer.
            leftLeftButton.setVisibility(View.VISIBLE);
            leftLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageBanner(orderDetail.getOfflinePayImage());
                }
            });

        }

        // Refund status 1 and 2 show the in-progress tag, 5 the revoked tag, and 3, 4 or above 5
        // the completed tag; after-sales type 1, 2 or 3 picks the tip text.
        if (orderDetail.getRefundStatus() > 0) {
            //售后
            String tag = "售后中";
            if (orderDetail.getRefundStatus() >= 3){
                if (orderDetail.getRefundStatus() == 5){
                    tag = "已撤销";
                }else {
                    tag = "售后完成";
                }
            }


            switch (orderDetail.getAfterSalesType()) {
                case 1:
                    state.statusText.set(new Pair<>(tag, "买方申请退款"));
                    break;
                case 2:
                    state.statusText.set(new Pair<>(tag, "买方申请退货退款"));
                    break;
                case 3:
                    state.statusText.set(new Pair<>(tag, "买方申请换货"));
                    break;
            }

            // Refund status above 2 offers deletion on the left button.
            if (orderDetail.getRefundStatus() > 2) {
                state.buttonText.set(new Pair<>("删除订单", null));
            }

            leftButton.setOnClickListener(v -> onDeleteClick(orderDetail, v));
        } else if (orderDetail.getCancelStatus() > 0) {
            // Cancel status 1, 2 and 5 have their own tips and any other value an empty tip; each
            // offers deletion and stops the countdown.
            if (orderDetail.getCancelStatus() == 1) {
                state.statusText.set(new Pair<>("交易关闭", "订单已取消"));
            } else if (orderDetail.getCancelStatus() == 2) {
                state.statusText.set(new Pair<>("交易关闭", "订单已取消"));
            }else if (orderDetail.getCancelStatus() == 5) {
                state.statusText.set(new Pair<>("交易关闭", "政府券到期未核销，订单自动取消"));
            } else {
                state.statusText.set(new Pair<>("交易关闭", ""));
            }
            //删除按钮
            state.buttonText.set(new Pair<>("删除订单", null));
            leftButton.setOnClickListener(v -> onConfirmDeleteClick(orderDetail, v));
            tipView.setText("订单已取消");

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            switch (orderDetail.getStatus()) {

                case 0:
                    // Status 0 (unpaid): the countdown starts from the order's cancel time in
                    // seconds.
                    cancelCountdown = orderDetail.getCancelTime();
                    startCountdown();
                    String changeAddressText = "修改地址";
                    // Cash on delivery hides the cancel view and drops the change-address label.
                    if (orderDetail.isCashOnDelivery()) {
                        cancelView.setVisibility(View.GONE);
                        changeAddressText = null;
                    } else {
                        cancelView.setVisibility(View.VISIBLE);
                    }

                    state.showUpdateAddress = orderDetail.isShowUpdateAddress();
                    // Pick-up and cash-on-delivery orders are not offered an address change even
                    // when the server allows it.
                    if (state.showUpdateAddress) {
                        if (orderDetail.isPickUp() || orderDetail.isCashOnDelivery()) {
                            state.buttonText.set(new Pair<>(null, "继续付款"));
                        } else {
                            state.buttonText.set(new Pair<>(changeAddressText, "继续付款"));
                        }
                    } else {
                        state.buttonText.set(new Pair<>(null, "继续付款"));
                    }
                    leftButton.setOnClickListener(v -> onAddressClick(orderDetail, v));

                    // Offline payment replaces the right label with the voucher upload, or with
                    // re-upload once an image exists.
                    if (TextUtils.equals(orderDetail.getPayType(), "offline") && TextUtils.isEmpty(orderDetail.getOfflinePayImage())){
                        state.buttonText.set(new Pair<>( changeAddressText, "付款凭证上传"));
                    }else if (TextUtils.equals(orderDetail.getPayType(), "offline") && !TextUtils.isEmpty(orderDetail.getOfflinePayImage())){

                        state.buttonText.set(new Pair<>( changeAddressText, "重新上传"));
                    }


                    rightButton.setOnClickListener(v -> onPayClick(orderDetail, v));
                    // The cancel view becomes the order-cancel action for this detail.
                    bindActionButton("取消订单", 1, orderDetail);
                    break;

                case 1:
                case 2:
                    state.statusText.set(new Pair<>("待发货", "等待商家发货中"));
                    state.showUpdateAddress = orderDetail.isShowUpdateAddress();
                    boolean cashOnDelivery = orderDetail.isCashOnDelivery();
                    boolean showChangeAddress = state.showUpdateAddress && !orderDetail.isPickUp() && !orderDetail.isCashOnDelivery();
                    // RefundData is built from the first product line and captured by the
                    // after-sale click handlers below.
                    RefundData refundData = new RefundData(orderDetail.getMerchantOrder().getOrderInfoList().get(0).getImage(), orderDetail.getMerchantOrder().getOrderInfoList().get(0).getProductName(), orderDetail.getMerchantOrder().getOrderInfoList().get(0).getSku(),
                            orderDetail.getFinalPrice(), orderDetail.getMerchantOrder().getOrderInfoList().get(0).getLocationUnderTitle(), orderDetail.getOrderNo(), orderDetail.getTotalNum() + "", orderDetail.getOrderDetailId(), orderDetail.getStatus(), refundNo, orderDetail.isPickUp(),orderDetail.getMerchantOrder().getOrderInfoList().get(0).getPrice());

                    // Orders that are not cash on delivery get the after-sale button on the right,
                    // plus address change on the left when allowed; cash-on-delivery orders end
                    // with no buttons.
                    if (!cashOnDelivery && showChangeAddress) {
                        state.buttonText.set(new Pair<>("修改地址", "申请售后"));
                        leftButton.setOnClickListener(v -> onChangeAddressClick(orderDetail, v));
                        rightButton.setOnClickListener(v -> onRefundClick(refundData, orderDetail, v));
                    } else if (!cashOnDelivery) {
                        state.buttonText.set(new Pair<>(null, "申请售后"));
                        rightButton.setOnClickListener(v -> onApplyRefundClick(refundData, orderDetail, v));
                    } else if (showChangeAddress) {
                        state.buttonText.set(new Pair<>(null, "修改地址"));
                        rightButton.setOnClickListener(v -> onEditAddressClick(orderDetail, v));
                    } else {
                        state.buttonText.set(new Pair<>(null, null));
                    }
                    // The schedule card is shown with its status line for statuses 1 and 2.
                    bindDeliverySchedule(orderDetail, true);
                    break;

                case 3:
                    state.statusText.set(new Pair<>("待核销", ""));

                    break;
                case 4:
                    // Auto-confirm tip: 90000 s gives 1 day 1 hour 0 minutes; 3700 s gives 1 hour
                    // 1 minute; exactly 3600 s falls to the minutes branch and gives 60 minutes;
                    // 45 s gives 45 seconds.
                    int cancelTime = orderDetail.getCancelTime();
                    String autoConfirmMessage = "";
                    if (cancelTime > 24 * 3600) {
                        autoConfirmMessage = "还剩" + cancelTime / (24 * 3600) + "天" +cancelTime % (24 * 3600)/3600+"小时"+ cancelTime % 3600 / 60 + "分钟自动确认";
                    } else if (cancelTime > 3600) {
                        autoConfirmMessage = "还剩" + cancelTime / 3600 + "小时" + cancelTime % 3600 / 60 + "分钟自动确认";
                    } else if (cancelTime > 60) {
                        autoConfirmMessage = "还剩" + cancelTime / 60 + "分钟自动确认";
                    } else {
                        autoConfirmMessage = "还剩" + cancelTime + "秒自动确认";
                    }
                    String statusTip = "";
                    // A cancel time of 0 hides the tip view and leaves the tip empty.
                    if (cancelTime == 0){
                        tipView.setVisibility(View.GONE);
                    }else {
                        statusTip = autoConfirmMessage;
                    }



                    if (orderDetail.isPickUp()) {
                        state.statusText.set(new Pair<>("待收货", statusTip));
                    } else {
                        state.statusText.set(new Pair<>("待收货", statusTip));
                    }

                    // A delivery type other than 'delivery' on an order that is neither pick-up
                    // nor cloud self-delivery offers logistics and receipt; cloud self-delivery
                    // offers receipt only; pick-up shows no buttons.
                    if (!TextUtils.equals(orderDetail.getDeliveryType(), "delivery") && !orderDetail.isPickUp() && !orderDetail.getMerchantOrder().isCloudSelfDelivery()) {
                        state.buttonText.set(new Pair<>("查看物流", "确认收货"));
                    }  else if (orderDetail.getMerchantOrder().isCloudSelfDelivery()) {
                        state.buttonText.set(new Pair<>(null, "确认收货"));
                    } else if (orderDetail.isPickUp()) {
                        state.buttonText.set(new Pair<>(null, null));
                    } else {
                        state.buttonText.set(new Pair<>(null, "确认收货"));
                    }

                    if (!TextUtils.equals(orderDetail.getDeliveryType(), "delivery")) {
                        leftButton.setOnClickListener(v -> onLogisticsClick(orderDetail, v));

                    }

                    rightButton.setOnClickListener(v -> onReceiveClick(orderDetail, v));
                    cancelView.setVisibility(View.VISIBLE);
                    // The cancel view is turned into an after-sale action and then hidden, so for
                    // status 4 it carries that listener but is not shown here.
                    bindActionButton("申请售后", 2, orderDetail);
                    cancelView.setVisibility(View.GONE);
                    bindDeliverySchedule(orderDetail, false);
                    break;
                case 5:
                case 6:
                    // Completed orders that were already reviewed show no review button; reorder
                    // appears on the right only when another order is allowed, and the right
                    // button is hidden otherwise.
                    if (orderDetail.isReply()) {
                        state.statusText.set(new Pair<>("交易完成", "订单已完成"));
                        state.buttonText.set(new Pair<>(null, orderDetail.getAnotherOrder() ? "再来一单" : null));
                    } else {
                        state.statusText.set(new Pair<>("交易完成", "快去写评价，分享你的购物心情～"));
                        state.buttonText.set(new Pair<>("去评价", orderDetail.getAnotherOrder() ? "再来一单" : null));
                    }
                    if (!orderDetail.getAnotherOrder()){
                        rightButton.setVisibility(View.GONE);
                    }
                    leftButton.setOnClickListener(v -> onReviewClick(orderDetail, v));
                    rightButton.setOnClickListener(v -> onOneMoreOrderClick(v));
                    cancelView.setVisibility(View.VISIBLE);
                    //开票状态
                    if (orderDetail.isHaveBill()){
                        // An order that already has an invoice offers deletion in the cancel view;
                        // otherwise it offers invoicing.
                        bindActionButton("删除订单", 4, orderDetail);
                    }else {
                        bindActionButton("申请开票", 3, orderDetail);
                    }

                    break;
                case 9:
                    state.statusText.set(new Pair<>("交易关闭", "订单已取消"));
                    state.buttonText.set(new Pair<>("删除订单", null));
                    leftButton.setOnClickListener(v -> onDeleteOrderClick(orderDetail, v));
                    break;
            }
        }

        // notifyChange is called once at the end so bound views read the final status and button
        // texts.
        state.statusText.notifyChange();
        state.buttonText.notifyChange();
    }

    private void styleButton(TextView textView,boolean isPrimary){
        // Primary buttons get white text on the red rounded background, others dark grey text on
        // the light background; both are bold.
        if (isPrimary){
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_ff0000_8px);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_r8);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
    /**
     * Type 1 cancels the order, type 2 opens after-sale for the first product line, type 3
     * opens the invoice dialog, and type 4 asks to delete the order. The listener keeps the
     * detail passed in, not the field.
     */
    private void bindActionButton(String text, int type, OrderDetailBean orderDetail) {
        // The cancel view's text and listener are replaced on each call, so the last call made for
        // a render wins.
        cancelView.setText(text);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    cancelOrder(orderDetail.getOrderNo(), orderDetail.isGroupOrder());
                } else if (type == 2) {
                    // Type 2 builds its RefundData at click time from the first product line of
                    // the captured detail.
                    RefundData refundData = new RefundData(orderDetail.getMerchantOrder().getOrderInfoList().get(0).getImage(), orderDetail.getMerchantOrder().getOrderInfoList().get(0).getProductName(), orderDetail.getMerchantOrder().getOrderInfoList().get(0).getSku(),
                            orderDetail.getFinalPrice(), orderDetail.getMerchantOrder().getOrderInfoList().get(0).getLocationUnderTitle(), orderDetail.getOrderNo(), orderDetail.getTotalNum() + "", orderDetail.getOrderDetailId(), orderDetail.getStatus(), refundNo, orderDetail.isPickUp(),orderDetail.getMerchantOrder().getOrderInfoList().get(0).getPrice());
                    applyAfterSales(refundData, orderDetail.isGroupOrder(), orderDetail.isUseGovernmentSubsidy());
                } else if (type == 3) {//申请开票
                    OrderBillDialog.show(getContext(),orderDetail.getMerchantOrder().getOrderInfoList().get(0).getImage(), orderDetail.getOrderNo(),orderDetail.getFinalPrice());
                } else if (type == 4) {
                    deleteOrder(orderDetail.getOrderNo());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindDeliverySchedule(@NonNull OrderDetailBean orderDetail, boolean isStatus) {
        // The schedule card appears only for cloud self-delivery or appointment delivery with date
        // schedules; otherwise its visibility is left as it was.
        boolean isAppointmentDelivery = "appointmentDelivery".equals(orderDetail.getDeliveryType());
        if (orderDetail.getMerchantOrder() != null && orderDetail.getMerchantOrder().getDateSchedules() != null && (orderDetail.getMerchantOrder().isCloudSelfDelivery() || isAppointmentDelivery)) {
            deliverySendLayout.setVisibility(View.VISIBLE);
            deliverySendStatus.setVisibility(isStatus ? View.VISIBLE : View.GONE);
            // Only the part before the first space of the formatted day is kept, and it is used
            // both in the date label and in the tip.
            String timeText = DateUtils.formatRelativeDay(orderDetail.getMerchantOrder().getDateSchedules());
            String yearDate = timeText.split(" ")[0];
            timeText = yearDate;
            String startTime = orderDetail.getMerchantOrder().getDeliveryStartTime();
            String endTime = orderDetail.getMerchantOrder().getDeliveryEndTime();
            deliverySendDate.setText("预计" + timeText);
            deliverySendTime.setText(startTime + "-" + endTime);
            // Appointment delivery names logistics and a start-of-delivery tag; cloud
            // self-delivery names the platform and an arrival tag.
            String sender =  isAppointmentDelivery ? "物流" : "平台";
            String tag = isAppointmentDelivery ? "开始配送" : "送达";
            deliverySendStatusTag.setText(tag);
            deliverySendDesc.setText(sender + "配送"+" · 温馨提示：你的订单预计"+yearDate +" " + startTime +"-"+ endTime + tag);
        }
    }

    private void onAddressClick(@NonNull OrderDetailBean orderDetail, View v) {
        updateAddress(orderDetail.getOrderNo());
    }

    private void onConfirmDeleteClick(@NonNull OrderDetailBean orderDetail, View v) {
        deleteOrder(orderDetail.getOrderNo());
    }

    private void onAddressSelected(AddressBean address) {
        refreshOrderDetail();
    }

    private void showImageBanner(String str) {
        // Comma-separated URLs are shown one per page, so 'a,b' gives two pages.
        if (!imageUrls.isEmpty()) {
            imageUrls.clear();
        }
        String[] arr = str.split(",");
        for (int i = 0; i < arr.length; i++) {
            imageUrls.add(arr[i]);
        }

        SnapHelper snapHelper = new PagerSnapHelper();
        // The fling listener is cleared first because attaching a snap helper to a RecyclerView
        // that already has one throws IllegalStateException.
        imageRecycler.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(imageRecycler);
        // A new adapter is set on each call with the refilled URL list.
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductBannerImageZoomBinding>> zoomImageAdapter = new OrderImageZoomAdapter();
        zoomImageAdapter.setNewInstance(imageUrls);
        imageRecycler.setAdapter(zoomImageAdapter);
        imageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) imageRecycler.getLayoutManager();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    private void openAmapNavigation(String latitude, String longitude, String storeName) {
        // 检查高德地图是否安装
        if (isPackageInstalled("com.autonavi.minimap")) {
            try {
                // 高德地图导航URI
                Intent mapIntent = new Intent();
                mapIntent.setAction(Intent.ACTION_VIEW);
                mapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                mapIntent.setData(Uri.parse("androidamap://route?" +
                        "sourceApplication=" + getContext().getPackageName() +
                        "&dlat=" + latitude +
                        "&dlon=" + longitude +
                        "&dname=" + storeName +
                        "&dev=0&t=0"));

                // The view intent is started only when an activity resolves it; otherwise a toast
                // reports the failure.
                if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    ToastUtils2.showBottomToastOnce("无法启动高德地图");
                }
            } catch (Exception e) {
                ToastUtils2.showBottomToastOnce("打开高德地图失败");
            }

        }else {
            ToastUtils2.showBottomToastOnce("请先安装高德地图");
        }

    }


    private void openBaiduMap(String latitude, String longitude, String storeName) {
        if (isPackageInstalled("com.baidu.BaiduMap")) {
            try {
                // 百度地图导航URI
                Intent intent = new Intent();
                // No resolve check is made here; a failure to start is caught and shown as a
                // toast.
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" +
                        storeName+ "|latlng:" +
                        latitude + "," + longitude +
                        "&src=" + getContext().getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils2.showBottomToastOnce("打开百度地图失败");
            }

        } else {
            ToastUtils2.showBottomToastOnce("请先安装百度地图");
        }

    }

    private boolean isPackageInstalled(String packageName) {
        // getPackageInfo throws when the package is absent, which maps to false.
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    private void onDeleteDone(Boolean aBoolean, int orderDetId) {
        // On success the main activity opens on the cart tab, this activity closes, and the order
        // list's static callback, when set, is called with true and 0.
        dismissLoading();
        if (aBoolean){
            PageRouter.toMainActivity(requireActivity(), MainTab.CART);
            requireActivity().finish();
            if (OrderListFragment.finishCallback != null){
                OrderListFragment.finishCallback.clickItemCall(true,0);
            }
        }
    }
    private void showReceiptTips(String orderNumber) {
        ReceiptTipsDialog.show(getActivity(), new ReceiptTipsDialog.ReceiptAction() {
            @Override
            public void action() {
                // Receipt is confirmed only from the tips dialog's action; loadOrderTrack's answer
                // goes to onReceiveResult.
                showLoading();
                orderRequester.loadOrderTrack(orderNumber);
            }
        });
    }
    //endregion LifeCycle end

    public class FinishAction {
        /**
         * Passed to the layout as a binding parameter so a view there can close the hosting
         * activity.
         */
        public void finish() {
            OrderDetailFragment.this.getActivity().finish();
        }
    }

}
