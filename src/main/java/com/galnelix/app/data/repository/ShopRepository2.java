/*
 * Pages through local merchants, either by listing or by keyword search, filtered by the area code
 * of the location stored in Configs.location. fetchShops and searchShops read the location when
 * called, fix the code into a final local for the lambda, and hand it with the page to
 * requestShops or requestSearch via AsyncTask.doIO. Both request methods ask for 20 items per
 * page, run the Retrofit call synchronously and emit one DataResult with the same error mapping.
 */
package com.galnelix.app.data.repository;

import android.text.TextUtils;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.data.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.LocalShopApi;

public class ShopRepository2 {


    /**
     * Eager singleton shared by all getInstance callers.
     */
    public static final ShopRepository2 instance = new ShopRepository2();

    public static ShopRepository2 getInstance() {
        return instance;
    }

    public final LocalShopApi apiService = RetrofitManger.getInstance().getApiService(LocalShopApi.class);

    public Observable<DataResult<LocalShopListBean>> fetchShops(int page) {
        // The location is read now, on the calling thread, so a location saved after this call
        // does not affect the request.
        KeyValueSerializable<LocationBean> location = Configs.location;
        // Defaults to an empty code when there is no location or its adcode is null or empty.
        String adCode = "";
        if (location.get() != null && !TextUtils.isEmpty(location.get().getAdcode())) {
            adCode = location.get().getAdcode();
        }
        // Copy needed because adCode is reassigned above and a lambda may only capture effectively
        // final locals.
        final String adCodeValue = adCode;
        return AsyncTask.doIO(getTaskCallback -> requestShops(adCodeValue, page, getTaskCallback));
    }

    public Observable<DataResult<LocalShopListBean>> searchShops(String keywords, int page) {
        KeyValueSerializable<LocationBean> location = Configs.location;
        // Unlike fetchShops, the fallback is "0" and only a null adcode is replaced, so an empty
        // adcode is sent as an empty string.
        String adCode = "0";
        if (location.get() != null && location.get().getAdcode() != null) {
            adCode = "" + location.get().getAdcode();
        }
        final String adCodeValue = adCode;
        return AsyncTask.doIO(getTaskCallback -> requestSearch(keywords, adCodeValue, page, getTaskCallback));
    }

    public final void requestShops(String adCode, int page, ObservableEmitter getTaskCallback) {
        // Page size is fixed at 20; page is passed through unchanged.
        Call<BaseBean<LocalShopListBean>> celCall = apiService.getCollectedMerchants(adCode, 20, page);
        try {
            Response<BaseBean<LocalShopListBean>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Success needs HTTP 2xx and body code 200; e.g. HTTP 200 with body code 404 yields
            // status text "404" marked unsuccessful, while HTTP 404 itself is caught by the guard
            // above.
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestSearch(String name, String adCode, int page, ObservableEmitter getTaskCallback) {
        // Same 20-item paging as requestShops, with the keywords sent as the name argument.
        Call<BaseBean<LocalShopListBean>> celCall = apiService.searchLocalMerchants(name,adCode,20,page);
        try {
            Response<BaseBean<LocalShopListBean>> response = celCall.execute();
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

}
