/*
 * Fetches special-subsidy lists, subsidy regions and coupon details, and claims a subsidy coupon,
 * through SpecialSubsidyApi as RxJava Observables of DataResult. Each public method passes its
 * arguments and the emitter from AsyncTask.doIO to a request* method that runs the Retrofit call
 * synchronously and emits one DataResult with onNext. Failures map the same way everywhere: a
 * generic retry result for a missing body or code or HTTP 502/500/404, the exception message on a
 * throw, and otherwise the body code, with success only for a 2xx reply whose body code is 200.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.SpecialSubsidy;
import com.galnelix.app.data.bean.SpecialSubsidyCouponDetialBean;
import com.galnelix.app.data.bean.SpecialSubsidyDetailRequestBean;
import com.galnelix.app.data.bean.SpecialSubsidyRegionBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.SpecialSubsidyApi;

public class SpecialSubsidyRepository {
    /**
     * Eager shared instance returned by getInstance.
     */
    public static final SpecialSubsidyRepository instance = new SpecialSubsidyRepository();

    public static SpecialSubsidyRepository getInstance() {
        return instance;
    }

    /**
     * Service proxy from RetrofitManger, created once with the singleton; each request builds a
     * new Call from it.
     */
    public final SpecialSubsidyApi apiService = RetrofitManger.getInstance().getApiService(SpecialSubsidyApi.class);

    /**
     * type reaches the API as the receiveCheck argument of getSubsidyRegionDetail.
     */
    public Observable<DataResult<SpecialSubsidyCouponDetialBean>> getCouponDetail(String couponId, String regionId, int type) {
        return AsyncTask.doIO(getTaskCallback -> requestCouponDetail(couponId, regionId, type, getTaskCallback));
    }

    /**
     * The page size is not chosen here; requestSubsidies fixes it at 20.
     */
    public Observable<DataResult<SpecialSubsidy>> getSubsidies(String regionId, int page) {
        return AsyncTask.doIO(getTaskCallback -> requestSubsidies(regionId, page, getTaskCallback));
    }

    public Observable<DataResult<SpecialSubsidyRegionBean>> getRegions(String regionId, int page) {
        return AsyncTask.doIO(getTaskCallback -> requestRegions(regionId, page, getTaskCallback));
    }

    /**
     * Emits the coupon detail for couponId within regionId; receiveCheck is forwarded unchanged.
     */
    public final void requestCouponDetail(String couponId, String regionId, int receiveCheck, ObservableEmitter getTaskCallback) {
        Call<BaseBean<SpecialSubsidyCouponDetialBean>> celCall = apiService.getSubsidyRegionDetail(couponId, regionId, receiveCheck);
        try {
            Response<BaseBean<SpecialSubsidyCouponDetialBean>> response = celCall.execute();
            // Checked before getCode() == 200 below, since unboxing a null code would throw and be
            // reported through the catch with an exception message instead of the retry prompt.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Example: HTTP 200 with body code 200 gives status "200", success true and the
            // message; HTTP 201 with body code 200 also counts as success, since isSuccessful
            // accepts any 2xx.
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestSubsidies(String regionId, int page, ObservableEmitter getTaskCallback) {
        // Requests 20 subsidies per page for regionId.
        Call<BaseBean<SpecialSubsidy>> celCall = apiService.getSpecialSubsidyList(regionId, 20, page);
        try {
            Response<BaseBean<SpecialSubsidy>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestRegions(String regionId, int page, ObservableEmitter getTaskCallback) {
        // Same paging as requestSubsidies, 20 regions per page.
        Call<BaseBean<SpecialSubsidyRegionBean>> celCall = apiService.getSubsidyRegionList(regionId, 20, page);
        try {
            Response<BaseBean<SpecialSubsidyRegionBean>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestCouponReceive(String couponId, String regionId, ObservableEmitter getTaskCallback) {
        // The claim is sent as a JSON body built from a SpecialSubsidyDetailRequestBean with the
        // coupon and region ids set.
        SpecialSubsidyDetailRequestBean request = new SpecialSubsidyDetailRequestBean();
        request.setCouponId(couponId);
        request.setRegionId(regionId);
        // Building and serializing happen before the try, so exceptions there propagate instead of
        // becoming a failed DataResult.
        Call<BaseBean<Boolean>> celCall = apiService.receiveSpecialSubsidy(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<Boolean>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // The Boolean data is passed along even when the status is unsuccessful, so callers
            // must consult the status as well as the value.
            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            // showTryError receives the exception message, and the emitted failure carries that
            // same text, null if the exception had none.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    public Observable<DataResult<Boolean>> receiveCoupon(String couponId, String regionId) {
        // Wraps requestCouponReceive; the emitted Boolean is the server's data field.
        return AsyncTask.doIO(getTaskCallback -> requestCouponReceive(couponId, regionId, getTaskCallback));
    }
}
