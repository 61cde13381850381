/*
 * Loads the payment types available for an order and creates a payment through OrderPayApi,
 * exposing each as an RxJava Observable of DataResult. getPayTypes and pay pass their argument and
 * the emitter from AsyncTask.doIO to requestPayTypes and requestPayment, which run the Retrofit
 * call synchronously and emit one DataResult through onNext. Error mapping is the same in both: a
 * generic failure for a missing body or code or HTTP 502/500/404, a caught exception's message on
 * throw, otherwise the body code and message.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PaymentRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.OrderPayApi;

public class PayRepository2 {
    /**
     * Eager shared instance; every caller of getInstance uses this object and its apiService.
     */
    public static final PayRepository2 instance = new PayRepository2();

    public static PayRepository2 getInstance() {
        return instance;
    }

    public final OrderPayApi apiService = RetrofitManger.getInstance().getApiService(OrderPayApi.class);

    /**
     * orderNo is passed on as the id parameter of requestPayTypes, the key for the merchant
     * pay-type lookup.
     */
    public Observable<DataResult<List<PreOrderBean.PayTypeItemBean>>> getPayTypes(String orderNo) {
        return AsyncTask.doIO(getTaskCallback -> requestPayTypes(orderNo, getTaskCallback));
    }

    public final void requestPayTypes(String id, ObservableEmitter getTaskCallback) {
        Call<BaseBean<List<PreOrderBean.PayTypeItemBean>>> celCall = apiService.getMerchantPayTypeList(id);
        try {
            Response<BaseBean<List<PreOrderBean.PayTypeItemBean>>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Success requires HTTP 2xx and body code 200; a 2xx reply with body code 500 still
            // reaches this branch but is marked unsuccessful, with its list passed along.
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestPayment(PaymentRequest request, ObservableEmitter getTaskCallback) {
        // The PaymentRequest is turned into a JSON body before the try, so a serialization
        // exception is thrown to the caller of requestPayment rather than emitted.
        Call<BaseBean<PaymentBean>> celCall = apiService.createPayment(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<PaymentBean>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            // The exception message is passed to NetWorkErrorUtils.showTryError, and the emitted
            // result carries no PaymentBean.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public Observable<DataResult<PaymentBean>> pay(PaymentRequest request) {
        return AsyncTask.doIO(getTaskCallback -> requestPayment(request,getTaskCallback));
    }
}
