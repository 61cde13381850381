/*
 * Wraps the address endpoints of a Retrofit API in RxJava Observables that emit DataResult values,
 * and mirrors some server results into a local address store. Each public method hands a request
 * method to AsyncTask.doIO, which supplies the emitter the request method writes to. Every request
 * method runs its call synchronously with execute(), so it must not run on a thread that cannot
 * block. All of them turn the HTTP response and the body's own code into a ResponseStatus, and
 * report failures as a failed DataResult through onNext. Only the list and default-address fetches
 * write to the local data source, whose Flow observeAddressBook exposes.
 */
package com.galnelix.app.data.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.UserOrderAddressRequest;
import com.galnelix.app.data.db.AddressBookSnapshot;
import com.galnelix.app.data.db.AddressLocalDataSource;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;


import kotlinx.coroutines.flow.Flow;

import retrofit2.Call;
import retrofit2.Response;

import app.api.AddressApi;

/**
 * Both shared collaborators are set once in the constructor and never reassigned, so every request
 * made through one instance uses the same API service and local store.
 */
public class AddressRepository {
    /**
     * Eagerly built singleton, returned by getInstance; the public constructor still allows
     * further instances that share the same local data source singleton.
     */
    public static final AddressRepository INSTANCE = new AddressRepository();
    /**
     * Retrofit service created by RetrofitManger for the AddressApi interface; each request method
     * builds a fresh Call from it.
     */
    public final AddressApi apiService;
    /**
     * Cache that requestAddressList and requestDefaultAddress update after successful responses,
     * and that observeAddressBook reads.
     */
    public final AddressLocalDataSource localDataSource;

    public static AddressRepository getInstance() {
        return INSTANCE;
    }
    public AddressRepository() {
        apiService = RetrofitManger.getInstance().getApiService(AddressApi.class);
        localDataSource = AddressLocalDataSource.getInstance();
    }

    public Observable<DataResult<String>> addAddress(AddressBean address) {
        return AsyncTask.doIO(o -> requestAddAddress(address, o));
    }

    public Observable<DataResult<AddressBean>> updateAddress(AddressBean address) {
        return AsyncTask.doIO(o -> requestUpdateAddress(address, o));
    }

    public Observable<DataResult<String>> deleteAddress(long id) {
        return AsyncTask.doIO(o -> requestDeleteAddress(id, o));
    }

    public Observable<DataResult<AddressBean>> getOrderAddress(UserOrderAddressRequest request) {
        return AsyncTask.doIO(o -> requestOrderAddress(request, o));
    }

    /**
     * Reads from the local data source only and starts no network request, so it shows only what
     * earlier successful list or default-address fetches have stored.
     */
    public Flow<AddressBookSnapshot> observeAddressBook() {
        return localDataSource.getAddressBookFlow();
    }

    public Observable<DataResult<AddressBean>> getAddressById(long id) {
        return AsyncTask.doIO(o -> requestAddressById(id, o));
    }

    public Observable<DataResult<List<AddressBean>>> getAddressList() {
        return AsyncTask.doIO(this::requestAddressList);
    }

    public Observable<DataResult<AddressBean>> getDefaultAddress() {
        return AsyncTask.doIO(this::requestDefaultAddress);
    }

    /**
     * Serializes the bean to a JSON request body and posts it. The server's data field, a String
     * here, becomes the DataResult payload.
     */
    public final void requestAddAddress(AddressBean dto, ObservableEmitter o) {
        Call<BaseBean<String>> call = apiService.addAddress(CommonUtils.toJsonRequestBody(dto));
        try {
            // Blocking call on the current thread; IO errors and anything thrown while building
            // the request body inside the try land in the catch block below.
            Response<BaseBean<String>> response = call.execute();
            // For a non-2xx response Retrofit leaves body() null, so such responses also take this
            // branch. A 2xx body whose code field is null is treated the same way, because the
            // unboxing comparison below would otherwise throw.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<String>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The body code becomes the status text, and success needs both a 2xx HTTP status and
            // a body code of 200. For example, HTTP 200 with body code 401 gives status "401" with
            // success false, and the body's data and message are still passed on.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());

            DataResult<String> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            // The error is shown to the user first, then a failed result carrying the exception
            // message is emitted, so subscribers see a value through onNext rather than an
            // onError.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<String>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Same flow as requestAddAddress, but sends the edited bean to the editAddress endpoint and
     * returns the AddressBean the server sends back.
     */
    public final void requestUpdateAddress(AddressBean dto, ObservableEmitter o) {
        Call<BaseBean<AddressBean>> call = apiService.editAddress(CommonUtils.toJsonRequestBody(dto));
        try {
            Response<BaseBean<AddressBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<AddressBean>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());

            DataResult<AddressBean> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<AddressBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Passes only the id to the deleteAddress endpoint; the local store is not changed here, so
     * observeAddressBook keeps the old entry until the list is fetched again.
     */
    public final void requestDeleteAddress(long id, ObservableEmitter o) {
        Call<BaseBean<String>> call = apiService.deleteAddress(id);
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<String>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());

            DataResult<String> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<String>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Sends the order-address request as JSON to the editOrderAddress endpoint and emits the
     * returned AddressBean.
     */
    public final void requestOrderAddress(UserOrderAddressRequest currentClassInfo, ObservableEmitter o) {
        Call<BaseBean<AddressBean>> call = apiService.editOrderAddress(CommonUtils.toJsonRequestBody(currentClassInfo));
        try {
            Response<BaseBean<AddressBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<AddressBean>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());

            DataResult<AddressBean> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<AddressBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Fetches a single address by id; the result is emitted but not cached locally.
     */
    public final void requestAddressById(long id, ObservableEmitter o) {
        Call<BaseBean<AddressBean>> call = apiService.getAddressDetail(id);
        try {
            Response<BaseBean<AddressBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<AddressBean>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());

            DataResult<AddressBean> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<AddressBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * The only path that replaces the whole local address book, and it does so before emitting the
     * result, so observers of the Flow can update before subscribers of this Observable receive
     * the list.
     */
    public final void requestAddressList(ObservableEmitter o) {
        Call<BaseBean<List<AddressBean>>> call = apiService.getAddressList();
        try {
            Response<BaseBean<List<AddressBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<List<AddressBean>>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The cache is replaced only on HTTP success with body code 200. For example, a body
            // code of 500 on HTTP 200 still emits the server's data but leaves the stored list
            // unchanged.
            if (response.isSuccessful() && response.body() != null && response.body().getCode() != null && response.body().getCode() == 200) {
                localDataSource.replaceAll(response.body().getData());
            }
            DataResult<List<AddressBean>> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<List<AddressBean>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Like requestAddressList, but syncs only the default address into the local store when the
     * response is a success.
     */
    public final void requestDefaultAddress(ObservableEmitter o) {
        Call<BaseBean<AddressBean>> call = apiService.getDefaultAddress();
        try {
            Response<BaseBean<AddressBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<AddressBean>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // Same success test as the list fetch, so a failed or non-200 reply never reaches
            // syncDefaultAddress, while the data in the body is still emitted.
            if (response.isSuccessful() && response.body() != null && response.body().getCode() != null && response.body().getCode() == 200) {
                localDataSource.syncDefaultAddress(response.body().getData());
            }
            DataResult<AddressBean> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<AddressBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Despite its name, this builds its call from the API's setDefaultAddress endpoint with the
     * given id and emits the server's String data; it does not touch the local store.
     */
    public final void requestRemoveAddress(long id, ObservableEmitter o) {
        Call<BaseBean<String>> call = apiService.setDefaultAddress(id);
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502|| response.code() == 500|| response.code() == 404) {
                o.onNext(new DataResult<String>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());

            DataResult<String> result = new DataResult<>(response.body().getData(), responseStatus);
            o.onNext(result);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            o.onNext(new DataResult<String>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Public entry for requestRemoveAddress, wrapped through AsyncTask.doIO like the other public
     * methods.
     */
    public Observable<DataResult<String>> removeAddress(long id) {
        return AsyncTask.doIO(o -> requestRemoveAddress(id, o));
    }
}
