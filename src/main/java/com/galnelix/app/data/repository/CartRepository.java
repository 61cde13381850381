/*
 * Fetches the add-to-cart category list for a product through the cart category API and delivers
 * it as a DataResult. The query method reads the station id and page edition from Configs and
 * passes them, together with the product id, to the request method. The request method runs the
 * call synchronously and reports failure for a missing body, a missing code or HTTP 404, 500 or
 * 502.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.AddCartCategoryBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.CartCategoryApi;

public class CartRepository {
    public final CartCategoryApi apiService = RetrofitManger.getInstance().getApiService(CartCategoryApi.class);
    public static final CartRepository instance = new CartRepository();

    public static CartRepository getInstance() {
        return instance;
    }

    /**
     * Both Configs values are read when this method is called, not inside the lambda, so a change
     * to either after the Observable is built does not affect this request.
     */
    public Observable<DataResult<List<AddCartCategoryBean>>> queryAddCartCategories(String productId) {
        String stationId = Configs.stationId.get() ;
        String userPageEdition = Configs.userPageEdition.get();
        return AsyncTask.doIO(resultObserver -> requestAddCartCategories(productId,stationId,userPageEdition, resultObserver));
    }

    public final void requestAddCartCategories(String productId,String stationId,String userPageEdition, ObservableEmitter<DataResult<List<AddCartCategoryBean>>> resultObserver) {
        // The call is built outside the try, so an error while creating it is thrown to the caller
        // instead of being emitted.
        Call<BaseBean<List<AddCartCategoryBean>>> call = apiService.searchCategories(productId, stationId, userPageEdition);
        try {
            Response<BaseBean<List<AddCartCategoryBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                resultObserver.onNext(new DataResult<>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // Success needs a 2xx reply and a body code of 200; a body code of 500 under HTTP 200
            // gives status text "500" and success false.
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
