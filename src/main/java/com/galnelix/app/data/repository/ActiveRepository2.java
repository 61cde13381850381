/*
 * Wraps five calls of the activity API in Observables that deliver a DataResult. A query method
 * passes a lambda to AsyncTask.doIO, and that lambda hands doIO's emitter to the matching request
 * method, which runs the Retrofit call and turns the reply into data plus a ResponseStatus. Every
 * request method classifies the outcome the same way: a missing body, a missing body code or HTTP
 * 404, 500 or 502 gives a fixed retry message; otherwise the body code decides success; a thrown
 * exception is shown through NetWorkErrorUtils and emitted as a failure.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.ActiveDetailBean;
import com.galnelix.app.data.bean.ActiveDetailReq;
import com.galnelix.app.data.bean.ActiveItemBean;
import com.galnelix.app.data.bean.DetailShareReq;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.ActivityApi;

/**
 * Holds no state besides the API service, so each request builds its own Call and nothing is kept
 * between queries.
 */
public class ActiveRepository2 {
    public final ActivityApi apiService = RetrofitManger.getInstance()
            .getApiService(ActivityApi.class);
    //单例
    public static final ActiveRepository2 instance = new ActiveRepository2();

    /**
     * Returns the instance created at class load; the implicit public constructor still lets other
     * code build a separate repository with its own API service.
     */
    public static ActiveRepository2 getInstance() {
        return instance;
    }


    /**
     * Builds the Observable through AsyncTask.doIO; the id is captured by the lambda and reaches
     * requestActiveCode together with the emitter that doIO supplies.
     */
    public Observable<DataResult<String>> queryActiveCode(final String id) {
        return AsyncTask.doIO(resultObserver -> requestActiveCode(id,resultObserver));
    }


    /**
     * Reports the receiveCoupon result through the emitter; all five request methods share this
     * reply handling, so a change to the rules here belongs in the other four as well.
     */
    public final void requestActiveCode(String id, ObservableEmitter<DataResult<String>> resultObserver){
        Call<BaseBean<String>> call = apiService.receiveCoupon(id);
        try {
            // execute() blocks the current thread until the reply arrives and throws on an I/O
            // failure, which the catch below turns into a failed result.
            Response<BaseBean<String>> response = call.execute();
            // Any of these cases ends with null data and the fixed retry message. Checking first
            // keeps the getCode() == 200 test below from unboxing a null code and throwing.
            if(response.body()==null||response.body().getCode()==null
                    ||response.code() == 502 ||
                    response.code() == 500||response.code() == 404 ){
                resultObserver.onNext(new DataResult<String>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The status text is the body code as a string, and success needs both a 2xx HTTP
            // reply and a body code of 200. For example, HTTP 200 with body code 401 gives text
            // "401", success false and the server message.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful()&&response.body().getCode()==200, ResultSource.NETWORK,
                    response.body().getMessage());
            // The data is forwarded even when the status is a failure, so non-null data does not
            // by itself mean success.
            resultObserver.onNext(new DataResult<String>(response.body().getData(),status));
        }catch (Exception e){
            // The exception message goes both to NetWorkErrorUtils for display and into the
            // emitted status, and it may be null.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            //请求失败
            resultObserver.onNext(new DataResult<String>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<Boolean>> checkActive(final String id) {
        return AsyncTask.doIO(resultObserver -> requestActiveCheck(id,resultObserver));
    }


    /**
     * On every failure path the Boolean data is null rather than false, so null means no answer,
     * not a negative one.
     */
    public final void requestActiveCheck(String id, ObservableEmitter<DataResult<Boolean>> resultObserver){
        Call<BaseBean<Boolean>> call = apiService.getActivityRecord(id);
        try {
            Response<BaseBean<Boolean>> response = call.execute();
            if(response.body()==null||response.body().getCode()==null
                    ||response.code() == 502 ||
                    response.code() == 500||response.code() == 404 ){
                resultObserver.onNext(new DataResult<Boolean>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful()&&response.body().getCode()==200, ResultSource.NETWORK,
                    response.body().getMessage());
            resultObserver.onNext(new DataResult<Boolean>(response.body().getData(),status));
        }catch (Exception e){
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            //请求失败
            resultObserver.onNext(new DataResult<Boolean>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * The request object is captured by reference and serialized inside requestActiveDetail, not
     * here.
     */
    public Observable<DataResult<ActiveDetailBean>> queryActiveDetail(final ActiveDetailReq req) {
        return AsyncTask.doIO(resultObserver -> requestActiveDetail(req,resultObserver));
    }

    public final void requestActiveDetail(ActiveDetailReq req, ObservableEmitter<DataResult<ActiveDetailBean>> resultObserver){
        // The JSON body is built before the try, so an error from toJsonRequestBody reaches the
        // caller of this method instead of being emitted as a failed result.
        Call<BaseBean<ActiveDetailBean>> call = apiService.getActivityWindow(CommonUtils.toJsonRequestBody(req));
        try {
            Response<BaseBean<ActiveDetailBean>> response = call.execute();
            if(response.body()==null||response.body().getCode()==null
                    ||response.code() == 502 ||
                    response.code() == 500||response.code() == 404 ){
                resultObserver.onNext(new DataResult<ActiveDetailBean>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful()&&response.body().getCode()==200, ResultSource.NETWORK,
                    response.body().getMessage());
            resultObserver.onNext(new DataResult<ActiveDetailBean>(response.body().getData(),status));
        }catch (Exception e){
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            //请求失败
            resultObserver.onNext(new DataResult<ActiveDetailBean>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    public Observable<DataResult<List<ActiveItemBean>>> queryActiveList() {
        return AsyncTask.doIO(resultObserver -> requestActiveList(resultObserver));
    }

    public final void requestActiveList(ObservableEmitter<DataResult<List<ActiveItemBean>>> resultObserver){
        // The list is passed on exactly as the server returns it and may be null even when the
        // status reports success.
        Call<BaseBean<List<ActiveItemBean>>> call = apiService.getActiveInfo();
        try {
            Response<BaseBean<List<ActiveItemBean>>> response = call.execute();
            if(response.body()==null||response.body().getCode()==null
                    ||response.code() == 502 ||
                    response.code() == 500||response.code() == 404 ){
                resultObserver.onNext(new DataResult<List<ActiveItemBean>>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful()&&response.body().getCode()==200, ResultSource.NETWORK,
                    response.body().getMessage());
            resultObserver.onNext(new DataResult<List<ActiveItemBean>>(response.body().getData(),status));
        }catch (Exception e){
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            //请求失败
            resultObserver.onNext(new DataResult<List<ActiveItemBean>>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public Observable<DataResult<String>> shareActive(final DetailShareReq req) {
        return AsyncTask.doIO(resultObserver -> requestShareActive(req,resultObserver));
    }

    public final void requestShareActive( DetailShareReq req, ObservableEmitter<DataResult<String>> resultObserver){
        // As with the detail request, the body comes from req outside the try, so a serialization
        // error is not turned into a failed DataResult.
        Call<BaseBean<String>> call = apiService.reportShare(CommonUtils.toJsonRequestBody(req));
        try {
            Response<BaseBean<String>> response = call.execute();
            if(response.body()==null||response.body().getCode()==null
                    ||response.code() == 502 ||
                    response.code() == 500||response.code() == 404 ){
                resultObserver.onNext(new DataResult<String>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful()&&response.body().getCode()==200, ResultSource.NETWORK,
                    response.body().getMessage());
            resultObserver.onNext(new DataResult<String>(response.body().getData(),status));
        }catch (Exception e){
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            //请求失败
            resultObserver.onNext(new DataResult<String>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }



}
