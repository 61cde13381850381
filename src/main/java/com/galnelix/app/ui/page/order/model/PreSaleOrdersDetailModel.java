/*
 * ViewModel behind a pre-sale order detail screen. It cancels, deletes, confirms receipt of,
 * re-addresses, loads and pays for a single order, and it also fetches a service token. The caller
 * must set orderDetailRequest first, because every order action reads its order number.
 * loadPresaleDetail stores its response in orderDetail, and payOrder later needs that value for
 * the pay type. Each request is passed to the inherited addCall before it is enqueued, and results
 * come back through BaseAdapterItemCall callbacks at position 0.
 */
package com.galnelix.app.ui.page.order.model;

import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.UserOrderAddressRequest;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.live.module.core.base.BaseViewModel;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import retrofit2.Call;

public class PreSaleOrdersDetailModel extends BaseViewModel {


    /**
     * Identifies the order. Every method except loadServiceToken reads it, and only payOrder
     * checks it for null before use.
     */
    public OrderDetaiReq orderDetailRequest;

    /**
     * Holds the last detail accepted by loadPresaleDetail. It stays null until that call succeeds,
     * and payOrder will not build a payment without it.
     */
    public NewOrderDetailBean orderDetail;

    /**
     * 取消预售订单
     */
    public void cancelOrder(BaseAdapterItemCall<Boolean> booleanItemCall) {
        Call cancelOrderNo = RetrofitManger.getInstance().getApiService()
                .cancelOrderNo(orderDetailRequest.getOrderNo());
        addCall(cancelOrderNo);
        cancelOrderNo.enqueue(new HttpCall<>((result, msg, message) -> {
            // Only a result of 200 reaches the callback, which then receives whether the second
            // value was non-null. Any other result calls nothing.
            if (result==200) {
                booleanItemCall.clickItemCall(msg!=null,0);
            }
        }));
    }
    //编辑订单地址2
    public void editOrderAddress2(int addressId, BaseAdapterItemCall<Boolean> booleanItemCall) {
        UserOrderAddressRequest userOrderAddressRequest = new UserOrderAddressRequest();
        userOrderAddressRequest.setOrderNo(orderDetailRequest.getOrderNo());
        userOrderAddressRequest.setAddressId(addressId);
        Call editOrderAddress = RetrofitManger.getInstance().getApiService()
                .editOrderAddress(userOrderAddressRequest);
        addCall(editOrderAddress);
        editOrderAddress.enqueue(new HttpCall<>((result, msg, message) -> {
            if (result==200) {
                // Success is always reported as true. A non-200 result never calls the callback,
                // so a false value never arrives from here.
                booleanItemCall.clickItemCall(true,0);
            }
        }));
    }



    /**
     * 删除预售订单
     */
    public void deleteOrder(BaseAdapterItemCall<Boolean> booleanItemCall) {
        Call deleteOrderNo = RetrofitManger.getInstance().getApiService()
                .deleteOrderNo(orderDetailRequest.getOrderNo());
        addCall(deleteOrderNo);
        deleteOrderNo.enqueue(new HttpCall<>((result, msg, message) -> {
            if (result==200) {
                booleanItemCall.clickItemCall(true,0);
            }
        }));
    }

    /**
     * 获取预售详情
     */
    public void loadPresaleDetail(BaseAdapterItemCall<NewOrderDetailBean> itemCall) {
        Call presaleDetails = RetrofitManger.getInstance().getApiService()
                .getPresaleDetails(orderDetailRequest);
        addCall(presaleDetails);
        presaleDetails.enqueue(new HttpCall<NewOrderDetailBean>((result, msg, message) -> {
            if (result==200) {
                // On a 200 the field is overwritten even when the value is null. A later payOrder
                // would then answer null without sending a request.
                this.orderDetail = msg;
                if (msg != null) itemCall.clickItemCall(msg, 0);
            }
        }));
    }


    /**
     * 获取token
     */
    public void loadServiceToken(BaseAdapterItemCall<String> itemCall) {
        Call serviceToken = RetrofitManger.getInstance().getApiService()
                .getServiceToken();
        addCall(serviceToken);
        serviceToken.enqueue(new HttpCall<String>((result, msg, message) -> {
            // The status is not checked here: any non-null token is forwarded, and a null one is
            // silently dropped.
            if (msg != null) itemCall.clickItemCall(msg, 0);
        }));
    }

    /**
     * 去支付
     */
    public void payOrder(BaseAdapterItemCall<PaymentBean> itemCall) {
        // If either piece is missing, the callback receives null immediately and no request is
        // made, so callers must handle a null PaymentBean.
        if (orderDetailRequest == null || orderDetail == null) {
            itemCall.clickItemCall(null, 0);
            return;
        }
        PaymentRequest dashboardRequester = new PaymentRequest();
        dashboardRequester.setOrderNo(orderDetailRequest.getOrderNo());
        dashboardRequester.setMoreMerOrder(false);
        // PayConfigBean turns the order's stored pay type into the channel and type pair that the
        // payment request carries.
        PayConfigBean payConfigBean = new PayConfigBean(orderDetail.getPayType());
        dashboardRequester.setPayChannel(payConfigBean.getPayChannel());
        dashboardRequester.setPayType(payConfigBean.getPayType());
        Call payment = RetrofitManger.getInstance().getApiService().payment(dashboardRequester);
        addCall(payment);
        payment.enqueue(new HttpCall<PaymentBean>((result, msg, message) -> {
            if (msg != null) itemCall.clickItemCall(msg, 0);
        }));
    }


    //确认收货
    public void confirmDelivery(BaseAdapterItemCall<Boolean> booleanItemCall) {
        Call takeDeliveryOrderNo = RetrofitManger.getInstance().getApiService().takeDeliveryOrderNo(orderDetailRequest.getOrderNo());
        addCall(takeDeliveryOrderNo);
        // As in deleteOrder, only a result of 200 calls back, and it always passes true.
        takeDeliveryOrderNo.enqueue(new HttpCall<>((result, msg, message) -> {
            if (result==200) {
                booleanItemCall.clickItemCall(true,0);
            }
        }));
    }

}
