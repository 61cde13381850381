/*
 * Exposes three refund-related RefundApi requests as RxJava Observables of DataResult: exchange
 * product info for an order number, the express item list, and submission of return logistics.
 * Each public method hands a worker to AsyncTask.doIO. The worker runs a blocking Retrofit call on
 * the shared apiService of the eagerly created singleton and emits the outcome as a DataResult.
 * Bad responses and exceptions become results with success false rather than Rx errors.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.ExchangeProductBean;
import com.galnelix.app.data.bean.ExpressItemBean;
import com.galnelix.app.data.bean.RefundLogisticsReq;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.RefundApi;

/**
 * 退货Repository
 */
public class RefundRepository {
    /**
     * Created when the class loads, so every caller shares one instance and one apiService.
     */
    public static final RefundRepository instance = new RefundRepository();
    public final RefundApi apiService = RetrofitManger.getInstance().getApiService(RefundApi.class);

    public static RefundRepository getInstance() {
        return instance;
    }

    /**
     * orderNo is captured by the lambda and passed to getExchangeProductInfo unchanged when the
     * worker runs; it is not checked for null or empty here.
     */
    public Observable<DataResult<ExchangeProductBean>> getExchangeProduct(String orderNo) {
        return AsyncTask.doIO(emitter -> fetchExchangeProduct(orderNo, emitter));
    }

    public Observable<DataResult<List<ExpressItemBean>>> getExpressItems() {
        return AsyncTask.doIO(emitter -> fetchExpressItems(emitter));
    }

    /**
     * execute() blocks the calling thread, so this worker is meant to be reached through
     * getExchangeProduct and doIO.
     */
    public final void fetchExchangeProduct(String orderNo, ObservableEmitter emitter) {
        Call<BaseBean<ExchangeProductBean>> call = apiService.getExchangeProductInfo(orderNo);
        try {
            Response<BaseBean<ExchangeProductBean>> execute = call.execute();
            // A missing body or business code, or HTTP 502, 500 or 404, becomes a generic failure
            // with null data. The return keeps the next line from reading a null body.
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The HTTP-status test above does not look at the body's code. HTTP 200 with body code
            // 500 therefore reaches this line and is emitted as status "500" with success false
            // and the server message.
            emitter.onNext(new DataResult<>(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            // Exceptions from execute() or from reading the body are shown through
            // NetWorkErrorUtils and then emitted as a failure carrying the exception message.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void fetchExpressItems(ObservableEmitter emitter) {
        // Takes no parameters; the list comes back as the server's data, which can be null or
        // empty even on success.
        Call<BaseBean<List<ExpressItemBean>>> call = apiService.getExpressList();
        try {
            Response<BaseBean<List<ExpressItemBean>>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            emitter.onNext(new DataResult<>(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 提交退货物流信息，结果发给emitter
     */
    public final void postRefundLogistics(RefundLogisticsReq params, ObservableEmitter emitter) {
        // The request object is serialized to a JSON body before the Call is created.
        Call<BaseBean<Boolean>> call = apiService.submitLogistics(CommonUtils.toJsonRequestBody(params));
        try {
            Response<BaseBean<Boolean>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The data is the server's Boolean, which can be null or false even when the status
            // reports success. The success flag depends only on the HTTP status and the business
            // code.
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 提交退货物流信息
     */
    public Observable<DataResult<Boolean>> submitRefundLogistics(RefundLogisticsReq params) {
        return AsyncTask.doIO(emitter -> postRefundLogistics(params, emitter));
    }
}
