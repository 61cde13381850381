/*
 * Turns the promotion and QR-code endpoints of PromotionQrApi into RxJava Observables of
 * DataResult. Each fetch method hands its matching request method to AsyncTask.doIO. That request
 * method builds a Retrofit Call, runs it with the blocking execute(), and passes a DataResult to
 * the emitter. All request methods share one apiService field and one pattern: a guard for
 * unusable responses, a status built from the body's code, and a catch for exceptions. Failures
 * reach the subscriber as a DataResult with a non-success status and null data, not as an onError
 * signal.
 */
package com.galnelix.app.data.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.IntegralDetailRequestBean;
import com.galnelix.app.data.bean.LiveScanReq;
import com.galnelix.app.data.bean.PromotionPeopleListBean;
import com.galnelix.app.data.bean.PromotionPeopleRequestBean;
import com.galnelix.app.data.bean.QRScanRequestBean;
import com.galnelix.app.data.bean.QrCodeActivateRequestBean;
import com.galnelix.app.data.bean.QrCodeActivateResultBean;
import com.galnelix.app.data.bean.RetailStoreData;
import com.galnelix.app.data.bean.ScanAccountBean;
import com.galnelix.app.data.bean.ScanBean;
import com.galnelix.app.data.bean.ScanRequestBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.ArrayList;


import retrofit2.Call;
import retrofit2.Response;

import app.api.PromotionQrApi;

public class PromotionScanRepository {


    /**
     * Eagerly built shared instance; getInstance returns it. The constructor stays public, so
     * other instances with their own apiService can still be created.
     */
    public static final PromotionScanRepository instance = new PromotionScanRepository();

    public static PromotionScanRepository getInstance() {
        return instance;
    }

    /**
     * Retrofit proxy for PromotionQrApi, created once in the constructor and used by every request
     * method to build a new Call on each invocation.
     */
    public final PromotionQrApi apiService;

    public PromotionScanRepository() {
        // Runs during static initialisation of the class through the instance field, so
        // RetrofitManger must be usable before this class is first touched.
        apiService = RetrofitManger.getInstance().getApiService(PromotionQrApi.class);
    }
    /**
     * The request body is an IntegralDetailRequestBean, but the result is typed as
     * PromotionPeopleListBean, the same payload type that fetchPromotionPeople uses.
     */
    public Observable<DataResult<PromotionPeopleListBean>> fetchIntegralDetail(IntegralDetailRequestBean requestBean) {
        return AsyncTask.doIO(observer ->
        {
            requestIntegralDetail(requestBean, observer);
        });
    }
    public Observable<DataResult<PromotionPeopleListBean>> fetchPromotionPeople(PromotionPeopleRequestBean requestBean){
        return AsyncTask.doIO(observer ->
        {
            requestPromotionPeople(requestBean,observer);
        });
    }

    public Observable<DataResult<RetailStoreData>> fetchRetailStore() {
        return AsyncTask.doIO(observer ->
        {
            requestRetailStore(observer);
        });
    }

    /**
     * The emitter is a raw ObservableEmitter, so the DataResult passed to onNext is not
     * type-checked against the Observable's declared element type; callers rely on the Call's
     * generic type matching it.
     */
    public final void requestIntegralDetail(IntegralDetailRequestBean requestBean,ObservableEmitter observer){
        // The request bean is serialised to a JSON request body before the call; the HTTP call
        // itself is not made until execute().
        Call<BaseBean<PromotionPeopleListBean>> task = apiService.getIntegralDetail(CommonUtils.toJsonRequestBody(requestBean));
        try {
            // execute() blocks the current thread until the server answers or an IOException is
            // thrown, which is why every request method is run through AsyncTask.doIO.
            Response<BaseBean<PromotionPeopleListBean>> rsp = task.execute();
            // Treats the response as unusable when there is no parsed body, the body has no code,
            // or the HTTP status is 500, 502 or 404. These checks also keep the later getCode() ==
            // 200 from unboxing a null Integer. Other non-2xx statuses whose body still parses
            // fall through to the normal status path below.
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<PromotionPeopleListBean> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            // The status text is the body's code as a string, and success needs both a 2xx HTTP
            // status and a body code of 200. For example, HTTP 200 with body code 401 gives status
            // text "401", success false, and the body's message attached.
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            // The body's data is forwarded even when the status is not successful, so subscribers
            // must check the status before using it.
            DataResult<PromotionPeopleListBean> result = new DataResult(rsp.body().getData(), status);
            observer.onNext(result);
        } catch (Exception e) {
            // Shows the exception message through NetWorkErrorUtils first, then emits a failed
            // result carrying the same message. The message may be null for exceptions created
            // without one.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<PromotionPeopleListBean> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }
    }
    /**
     * Same guard, status and exception handling as requestIntegralDetail, against the
     * promotion-people endpoint.
     */
    public final void requestPromotionPeople(PromotionPeopleRequestBean requestBean,ObservableEmitter observer){
        Call<BaseBean<PromotionPeopleListBean>> task = apiService.getPromotionPeople(CommonUtils.toJsonRequestBody(requestBean));
        try {
            Response<BaseBean<PromotionPeopleListBean>> rsp = task.execute();
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<PromotionPeopleListBean> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            DataResult<PromotionPeopleListBean> result = new DataResult(rsp.body().getData(), status);
            observer.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<PromotionPeopleListBean> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }
    }
    public final void requestRetailStore(ObservableEmitter observer) {
        // Unlike the other requests, this call sends no request body.
        Call<BaseBean<RetailStoreData>> task = apiService.getPromotionData();
        try {
            Response<BaseBean<RetailStoreData>> rsp = task.execute();
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<RetailStoreData> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            DataResult<RetailStoreData> result = new DataResult(rsp.body().getData(), status);
            observer.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<RetailStoreData> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }
    }

    public final void requestLiveScan(LiveScanReq code, ObservableEmitter observer) {
        // The LiveScanReq is posted to the loginByQrCode endpoint; the response data is untyped
        // (Object) and passed through as is.
        Call<BaseBean<Object>> task = apiService.loginByQrCode(CommonUtils.toJsonRequestBody(code));
        try {
            Response<BaseBean<Object>> rsp = task.execute();
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<Object> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            DataResult<Object> welfareDetailBeanDataResult = new DataResult(rsp.body().getData(), status);
            observer.onNext(welfareDetailBeanDataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<Object> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    public Observable<DataResult<Object>> fetchLiveScan(LiveScanReq code) {
        // The lambda captures the request bean, so the Call is built only when doIO runs the
        // lambda.
        return AsyncTask.doIO(observer -> requestLiveScan(code, observer));
    }

    public final void requestQrScanAccounts(QRScanRequestBean code, ObservableEmitter observer) {
        // Returns a list of ScanAccountBean. After the shared guard, a successful response may
        // still carry null data if the server sends none.
        Call<BaseBean<ArrayList<ScanAccountBean>>> task = apiService.scanQrAccount(CommonUtils.toJsonRequestBody(code));
        try {
            Response<BaseBean<ArrayList<ScanAccountBean>>> rsp = task.execute();
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<ArrayList<ScanAccountBean>> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            if(rsp.raw().code() == 404){
                ResponseStatus status = new ResponseStatus("接口资源不存在", false, ResultSource.NETWORK);
                DataResult<ArrayList<ScanAccountBean>> result = new DataResult(null, status);
                observer.onNext(result);
                NetWorkErrorUtils.INSTANCE.showTryError("接口资源不存在");
                return;
            }
            // Reached only after both 404 checks above are passed, so from here on the body and
            // its code are non-null.
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            DataResult<ArrayList<ScanAccountBean>> result = new DataResult(rsp.body().getData(), status);
            observer.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<ArrayList<ScanAccountBean>> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }
    }

    /**
     * Result data is an ArrayList of ScanAccountBean, or null on any failure path.
     */
    public Observable<DataResult<ArrayList<ScanAccountBean>>> fetchQrScanAccounts(QRScanRequestBean code) {
        return AsyncTask.doIO(observer -> requestQrScanAccounts(code, observer));
    }

    public final void requestQrCodeActivate(QrCodeActivateRequestBean requestBean,ObservableEmitter observer){
        // Posts the activation request and returns a QrCodeActivateResultBean under the same
        // success rule: a 2xx HTTP status and a body code of 200.
        Call<BaseBean<QrCodeActivateResultBean>> task = apiService.activateQrCode(CommonUtils.toJsonRequestBody(requestBean));
        try {
            Response<BaseBean<QrCodeActivateResultBean>> rsp = task.execute();
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<QrCodeActivateResultBean> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            DataResult<QrCodeActivateResultBean> result = new DataResult(rsp.body().getData(), status);
            observer.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<QrCodeActivateResultBean> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }
    }

    /**
     * Wraps requestQrCodeActivate for background execution; the success flag in the DataResult
     * status tells whether activation was accepted.
     */
    public Observable<DataResult<QrCodeActivateResultBean>> fetchQrCodeActivate(QrCodeActivateRequestBean requestBean) {
        return AsyncTask.doIO(observer -> requestQrCodeActivate(requestBean, observer));
    }


    public final void requestScan(ScanRequestBean code, ObservableEmitter observer) {
        // Posts the ScanRequestBean to the scanQrCodeV2 endpoint; the result handling follows the
        // same guard and status rules as the other request methods.
        Call<BaseBean<ScanBean>> task = apiService.scanQrCodeV2(CommonUtils.toJsonRequestBody(code));
        try {
            Response<BaseBean<ScanBean>> rsp = task.execute();
            if(rsp.body() == null || rsp.body().getCode() == null || rsp.code() == 502 || rsp.code() == 500 || rsp.code() == 404){
                ResponseStatus status = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                DataResult<ScanBean> result = new DataResult(null, status);
                observer.onNext(result);
                return;
            }
            if(rsp.raw().code() == 404){
                ResponseStatus status = new ResponseStatus("接口资源不存在", false, ResultSource.NETWORK);
                DataResult<ScanBean> result = new DataResult(null, status);
                observer.onNext(result);
            }
            // Builds the final status from the body code exactly as in the other request methods;
            // a non-200 body code still produces a result carrying any returned data.
            ResponseStatus status = new ResponseStatus(String.valueOf(rsp.body().getCode()),
                    rsp.isSuccessful() && rsp.body().getCode() == 200,
                    ResultSource.NETWORK, rsp.body().getMessage());
            DataResult<ScanBean> scanBeanDataResult = new DataResult(rsp.body().getData(), status);
            observer.onNext(scanBeanDataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<ScanBean> result = new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    /**
     * Only the request bean is forwarded to requestScan; the type argument is not read in this
     * method.
     */
    public Observable<DataResult<ScanBean>> fetchScan(ScanRequestBean code, String type) {
        return AsyncTask.doIO(observer -> requestScan(code, observer));
    }

}
