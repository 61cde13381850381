/*
 * ViewModel for paying the balance of a pre-sale order. loadOrderDetail posts the order number,
 * pay type, remark and exchange-money choice. When the response is non-null, it stores that
 * response and refills payTypeItems from its pay type list. submitPayment then requests a payment
 * built from orderNo, payType and payPassword. getPayTypeItemBean scans payTypeItems for the
 * chosen entry. isInputValid only checks that orderNo and payType are present, and neither request
 * method calls it.
 */
package com.galnelix.app.ui.page.order.model;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.page.order.data.PreSalePayPostData;
import com.galnelix.app.ui.page.order.data.PresaleOrderDetailData;
import com.live.module.core.base.BaseViewModel;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import retrofit2.Call;

public class PreSalePayModel extends BaseViewModel {

    public String orderNo;
    public String payType;


    /**
     * Stays null unless set, and is passed unchanged into the posted data.
     */
    public Integer changePayNum = null;
    public String remark = null;
    public boolean useExchangeMoney = false;
    public ObservableArrayList<PreOrderBean.PayTypeItemBean> payTypeItems = new ObservableArrayList<>();
    public int selectedPayIndex = 0;
    public String payPassword;

    public PresaleOrderDetailData presaleOrderDetail;


    public boolean isInputValid() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one makes the input
        // invalid.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(payType)) {
            return false;
        }

        return true;
    }


    //提交预售尾款目订单
    public void loadOrderDetail(BaseAdapterItemCall<PresaleOrderDetailData> itemCall) {
        PreSalePayPostData preSalePayPostData = new PreSalePayPostData();
        preSalePayPostData.setOrderNo(orderNo);
        preSalePayPostData.setChangePayNum(changePayNum);
        preSalePayPostData.setUseExchangeMoney(useExchangeMoney);
        preSalePayPostData.setRemark(remark);
        preSalePayPostData.setPayType(payType);

        Call res = RetrofitManger.getInstance().getApiService()
                .presaleOrderDetail(preSalePayPostData);
        addCall(res);
        res.enqueue(new HttpCall<PresaleOrderDetailData>((result, data, message) -> onOrderDetailLoaded(itemCall, result, data, message)));
    }

    /**
     * Runs for every response. A null value ends it without notifying the caller or changing any
     * state.
     */
    public final void onOrderDetailLoaded(BaseAdapterItemCall<PresaleOrderDetailData> itemCall, int result, PresaleOrderDetailData data, String message) {
        if (data == null) {
            return;
        }

        // The caller is notified before presaleOrderDetail and payTypeItems are updated, so code
        // inside the callback still sees the previous values.
        itemCall.clickItemCall(data, 0);
        presaleOrderDetail = data;

        // Clearing first replaces the list instead of appending to it. Because the list is
        // observable, bound views get one change for the clear and another for the add.
        payTypeItems.clear();
        payTypeItems.addAll(data.getOrderPayTypeList());
    }

    //生成预售支付链接
    public void submitPayment(BaseAdapterItemCall<PaymentBean> itemCall) {
        PaymentRequest dashboardRequester = new PaymentRequest();
        dashboardRequester.setOrderNo(orderNo);

        // Converts the pay type string into a channel and type pair, in the same way payOrder does
        // on the detail screen.
        PayConfigBean payConfigBean = new PayConfigBean(payType);
        dashboardRequester.setPayChannel(payConfigBean.getPayChannel());
        dashboardRequester.setPayType(payConfigBean.getPayType());
        dashboardRequester.setPassword(payPassword);

        Call payment = RetrofitManger.getInstance().getApiService().paymentFinal(dashboardRequester);
        addCall(payment);
        payment.enqueue(new HttpCall<PaymentBean>((result, msg, message) -> {
            if (msg != null) itemCall.clickItemCall(msg, 0);
        }));
    }

    //获取选中Payment的Item
    public PreOrderBean.PayTypeItemBean getPayTypeItemBean() {
        PreOrderBean.PayTypeItemBean payTypeItemBean = null;
        // When several items are marked chosen, the last one wins. Items whose isChoose is null
        // are skipped, and the method returns null when none is chosen.
        for (PreOrderBean.PayTypeItemBean item : payTypeItems) {
            if (item.getIsChoose() == null) {
                continue;
            }

            // Boolean.TRUE.equals makes a null inner value count as not chosen.
            boolean isChoose = Boolean.TRUE.equals(item.getIsChoose().get());
            if (isChoose) {
                payTypeItemBean = item;
            }
        }
        return payTypeItemBean;
    }

}
