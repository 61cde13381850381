/*
 * Loads local shop lists from ShopRepository2 and publishes them for observers. getCollectShopList
 * pages through fetchShops into collectShopResult, and getLocalShopList pages through searchShops
 * into shopListResult. Each call subscribes an anonymous Observer that sets the received
 * DataResult on its field. A stream error becomes a failed NETWORK DataResult with a null list.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.kt.localshop.LocalShopListBean;
import com.galnelix.app.data.repository.ShopRepository2;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class LocalShopRequester extends Requester {
    /**
     * Holds one value at a time, so each loaded page replaces the previous one and any
     * accumulation across pages happens in the observer.
     */
    public final MutableResult<DataResult<LocalShopListBean>> shopListResult = new MutableResult<>();
    public final MutableResult<DataResult<LocalShopListBean>> collectShopResult = new MutableResult<>();
    /**
     * Overwritten by both request methods in onSubscribe and reset to null in onComplete, so it
     * only ever refers to the latest subscription.
     */
    public Disposable disposable;

    public Result<DataResult<LocalShopListBean>> getCollectShopResult() {
        return collectShopResult;
    }

    public Result<DataResult<LocalShopListBean>> getShopListResult() {
        return shopListResult;
    }

    /**
     * The page number is forwarded unchanged; no keyword is involved here, unlike
     * getLocalShopList.
     */
    @SuppressLint("CheckResult")
    public void getCollectShopList(int page) {
        ShopRepository2
                .getInstance()
                .fetchShops(page)
                .subscribe(new Observer<DataResult<LocalShopListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<LocalShopListBean> listDataResult) {
                        collectShopResult.setValue(listDataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message becomes the first ResponseStatus argument with
                        // success false, so observers see a failure instead of no value at all.
                        collectShopResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * keywords and page go to searchShops unchanged; a null or empty keyword reaches the
     * repository as it is.
     */
    @SuppressLint("CheckResult")
    public void getLocalShopList(String keywords, int page) {
        ShopRepository2
                .getInstance()
                .searchShops(keywords, page)
                .subscribe(new Observer<DataResult<LocalShopListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<LocalShopListBean> listDataResult) {
                        shopListResult.setValue(listDataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopListResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }
}
