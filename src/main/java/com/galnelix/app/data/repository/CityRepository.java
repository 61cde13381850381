/*
 * Loads region lists from the city API for four endpoints and delivers each as a DataResult of
 * CityBean lists. Each query method captures its argument in a lambda for AsyncTask.doIO, and the
 * request method called with the doIO emitter runs the matching call synchronously. All four
 * request methods apply the same rules: a missing body, a missing body code or HTTP 404, 500 or
 * 502 gives the fixed retry message; otherwise a 2xx reply with body code 200 counts as success;
 * exceptions are shown and emitted as failures.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.CityApi;

/**
 * Its only state is the API service created with the eager singleton; each request builds a fresh
 * Call from it.
 */
public class CityRepository {
    public final CityApi apiService = RetrofitManger.getInstance().getApiService(CityApi.class);
    public static final CityRepository instance = new CityRepository();

    public static CityRepository getInstance() {
        return instance;
    }

    /**
     * Forwards parentId unchanged to getCityList through requestChildCities.
     */
    public Observable<DataResult<List<CityBean>>> queryChildCities(int parentId) {
        return AsyncTask.doIO(resultObserver -> requestChildCities(parentId, resultObserver));
    }
    /**
     * Forwards parentId to getDistrictList through requestCityTree.
     */
    public Observable<DataResult<List<CityBean>>> queryCityTree(int parentId) {
        return AsyncTask.doIO(resultObserver -> requestCityTree(parentId, resultObserver));
    }
    /**
     * Takes no parent id, because getProvinceList is called without arguments.
     */
    public Observable<DataResult<List<CityBean>>> queryAllCities() {
        return AsyncTask.doIO(resultObserver -> requestAllCities(resultObserver));
    }
    /**
     * Forwards parentId to getStreetList through requestCitiesByLevel.
     */
    public Observable<DataResult<List<CityBean>>> queryCitiesByLevel(int parentId) {
        return AsyncTask.doIO(resultObserver -> requestCitiesByLevel(parentId, resultObserver));
    }
    /**
     * execute() blocks the running thread until the reply arrives; the data and status are
     * reported only through the emitter, and nothing is returned.
     */
    public final void requestChildCities(int parentId, ObservableEmitter<DataResult<List<CityBean>>> resultObserver) {
        Call<BaseBean<List<CityBean>>> call = apiService.getCityList(parentId);
        try {
            Response<BaseBean<List<CityBean>>> response = call.execute();
            // This test runs before any use of getCode(), so a null code never reaches the
            // unboxing comparison below.
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                resultObserver.onNext(new DataResult<>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // The body code becomes the status text and the server message is kept. For example,
            // HTTP 200 with body code 200 gives success true, and HTTP 200 with body code 403
            // gives "403" with success false.
            ResponseStatus status = new ResponseStatus(
                    String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage());

            resultObserver.onNext(new DataResult<>(response.body().getData(), status));
        } catch (Exception e) {
            // The exception message may be null; it is both shown by NetWorkErrorUtils and placed
            // in the failed status.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            resultObserver.onNext(new DataResult<>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestCityTree(int parentId, ObservableEmitter<DataResult<List<CityBean>>> resultObserver) {
        Call<BaseBean<List<CityBean>>> call = apiService.getDistrictList(parentId);
        try {
            Response<BaseBean<List<CityBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                resultObserver.onNext(new DataResult<>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus status = new ResponseStatus(
                    String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage());

            resultObserver.onNext(new DataResult<>(response.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            resultObserver.onNext(new DataResult<>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }



    /**
     * The province list is emitted as returned, and it may be null even when the status reports
     * success.
     */
    public final void requestAllCities( ObservableEmitter<DataResult<List<CityBean>>> resultObserver){
        Call<BaseBean<List<CityBean>>> call = apiService.getProvinceList();
        try {
            Response<BaseBean<List<CityBean>>> response = call.execute();
            if(response.body()==null||response.body().getCode()==null
                    ||response.code() == 502 ||
                    response.code() == 500||response.code() == 404 ){
                resultObserver.onNext(new DataResult<List<CityBean>>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful()&&response.body().getCode()==200, ResultSource.NETWORK,
                    response.body().getMessage());
            resultObserver.onNext(new DataResult<List<CityBean>>(response.body().getData(),status));
        }catch (Exception e){
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            //请求失败
            resultObserver.onNext(new DataResult<List<CityBean>>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * This is the same flow as requestChildCities, but for getStreetList.
     */
    public final void requestCitiesByLevel(int parentId, ObservableEmitter<DataResult<List<CityBean>>> resultObserver) {
        Call<BaseBean<List<CityBean>>> call = apiService.getStreetList(parentId);
        try {
            Response<BaseBean<List<CityBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                resultObserver.onNext(new DataResult<>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus status = new ResponseStatus(
                    String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage());

            resultObserver.onNext(new DataResult<>(response.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            resultObserver.onNext(new DataResult<>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
}
