/*
 * Lets payment screens fetch the pay types for a merchant code and submit a payment through
 * PayRepository2. Each reply is published in its own final MutableResult. Neither request returns
 * data, and the subscription handle is discarded, so outcomes are seen only through paymentResult
 * and payTypes.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.repository.PayRepository2;

import java.util.List;

public class PayRequester extends Requester {

    public final MutableResult<DataResult<PaymentBean>> paymentResult = new MutableResult<>();
    public final MutableResult<DataResult<List<PreOrderBean.PayTypeItemBean>>> payTypes = new MutableResult<>();

    public MutableResult<DataResult<PaymentBean>> getPaymentResult() {
        return paymentResult;
    }


    @SuppressLint("CheckResult")
    public void loadPayTypes(String merchantCode) {
        // merchantCode is passed as given. The list holds PreOrderBean.PayTypeItemBean, a type
        // nested in PreOrderBean.
        PayRepository2.getInstance()
                .getPayTypes(merchantCode)
                .subscribe(payTypes::setValue);
    }

    public MutableResult<DataResult<List<PreOrderBean.PayTypeItemBean>>> getPayTypes() {
        return payTypes;
    }

    @SuppressLint("CheckResult")
    public void requestPayment(PaymentRequest request) {
        PayRepository2.getInstance()
                .pay(request)
                .subscribe(paymentResult::setValue);
    }

}
