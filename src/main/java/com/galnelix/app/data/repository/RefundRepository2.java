/*
 * Wraps two refund endpoints, the refund reason list and a refund submission, as RxJava
 * Observables of DataResult. Each public method hands a request method to AsyncTask.doIO. That
 * request method runs the Retrofit call synchronously, turns the response envelope or any
 * exception into a DataResult with a ResponseStatus, and emits it on the given emitter.
 */
package com.galnelix.app.data.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.RefundReqBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;


import retrofit2.Call;
import retrofit2.Response;

import app.api.RefundApi2;

public class RefundRepository2 {

    /**
     * Retrofit service resolved once in the constructor and shared by both request methods.
     */
    public final RefundApi2 api;

    public RefundRepository2() {
        api = RetrofitManger.getInstance().getApiService(RefundApi2.class);
    }

    /**
     * Built when the class loads; getInstance returns this object, though the public constructor
     * still allows other instances.
     */
    public static final RefundRepository2 instance = new RefundRepository2();

    public static RefundRepository2 getInstance() {
        return instance;
    }

    public Observable<DataResult<List<String>>> fetchRefundReasons() {
        return AsyncTask.doIO(observer -> requestRefundReasons(observer));
    }

    public Observable<DataResult<String>> submitRefund(RefundReqBean bean) {
        return AsyncTask.doIO(observer -> requestSubmitRefund(bean, observer));
    }

    /**
     * call.execute blocks the calling thread; fetchRefundReasons runs this method through
     * AsyncTask.doIO.
     */
    public final void requestRefundReasons(ObservableEmitter<DataResult<List<String>>> observer) {

        Call<BaseBean<List<String>>> call = api.getRefundReasons();

        try {
            Response<BaseBean<List<String>>> response = call.execute();


            // The body null check runs first so the later getCode calls never dereference null;
            // each of these cases emits null data with the fixed retry message.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // Success needs both a 2xx HTTP status and envelope code 200. For example, HTTP 200
            // with code 401 gives status text "401", success false and the server message, and
            // getData is still passed through.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            DataResult<List<String>> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            // Catches I/O and conversion failures from execute; the message, which may be null, is
            // both shown and used as the status text.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<List<String>> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    public final void requestSubmitRefund(RefundReqBean bean, ObservableEmitter<DataResult<String>> observer) {
        // The JSON body is built before the try, so an exception while serializing bean leaves
        // this method instead of becoming a failed DataResult.
        Call<BaseBean<String>> call = api.applyRefund(CommonUtils.toJsonRequestBody(bean));
        try {
            Response<BaseBean<String>> response = call.execute();

            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            DataResult<String> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<String> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }


}
