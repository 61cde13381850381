/*
 * Fetches promotion, scan, retail store and QR-code activation data from the
 * PromotionScanRepository singleton and publishes each response on a public MutableResult field
 * that observers read through the getters. Every request method builds its request bean, then
 * subscribes an anonymous Observer that posts onNext values to its own result field and turns
 * errors into a failed DataResult on that same field. All subscriptions write their handle into
 * the one shared disposable field, so cancelRequest, whether called directly or from onStop,
 * cancels only the request started most recently. The three activation methods all post to
 * activateResult.
 */
package com.galnelix.app.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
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
import com.galnelix.app.data.repository.PromotionScanRepository;

import java.util.ArrayList;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class QRcodeRequester extends Requester implements DefaultLifecycleObserver {
    public final MutableResult<DataResult<ScanBean>> scanResult = new MutableResult<>();
    public final MutableResult<DataResult<RetailStoreData>> retailStoreResult = new MutableResult<>();
    public final MutableResult<DataResult<QrCodeActivateResultBean>> activateResult = new MutableResult<>();
    public final MutableResult<DataResult<Object>> liveScanResult = new MutableResult<>();
    public final MutableResult<DataResult<PromotionPeopleListBean>> promotionPeopleResult = new MutableResult<>();
    public final MutableResult<DataResult<PromotionPeopleListBean>> integralDetailResult = new MutableResult<>();
    public final MutableResult<DataResult<ArrayList<ScanAccountBean>>> scanAccountsResult = new MutableResult<>();
    /**
     * Holds the handle of whichever subscription started last; each onSubscribe overwrites it, and
     * each onComplete clears it only when it still belongs to that subscription.
     */
    public Disposable disposable;
    public MutableResult<DataResult<PromotionPeopleListBean>> getIntegralDetailResult() {
        return integralDetailResult;
    }
    public MutableResult<DataResult<Object>> getLiveScanResult() {
        return liveScanResult;
    }
    /**
     * Asks for one page of 20 entries between startTime and endTime, filtered by keyword, with
     * type fixed to 1; page is passed through unchanged, so the caller keeps track of which page
     * to load next.
     */
    public void requestIntegralDetail(String startTime,String endTime, String keyword, int page ){
        IntegralDetailRequestBean requestData = new IntegralDetailRequestBean();
        requestData.setStartTime(startTime);
        requestData.setEndTime(endTime);
        requestData.setKeyword(keyword);
        requestData.setLimit(20);
        requestData.setPage(page);
        requestData.setType(1);

        PromotionScanRepository.getInstance().fetchIntegralDetail(requestData).subscribe(new Observer<DataResult<PromotionPeopleListBean>>(){
            // Remembers this subscription's own handle so onComplete can tell whether the shared
            // field still points to it.
            private Disposable own;

            @Override
            public void onComplete() {
                // Clears the shared field only if no later request has replaced it: if A
                // subscribes, then B subscribes, then A completes, own is A while disposable is B,
                // so B stays cancellable.
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                // A failure reaches observers as a DataResult with null data and a ResponseStatus
                // marked unsuccessful with source NETWORK, carrying the exception message, which
                // can itself be null.
                integralDetailResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<PromotionPeopleListBean> dataResult) {
                integralDetailResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                // Overwrites any handle from an earlier request, so that earlier request can no
                // longer be cancelled through cancelRequest.
                disposable = d;
            }
        });
    }
    /**
     * Same paging as requestIntegralDetail, 20 entries per page, but filtered by a single
     * dateLimite string instead of a start and end time, with no type set; results go to
     * promotionPeopleResult.
     */
    public void requestPromotionPeople(String dateLimite,String keyword, int page ){
        PromotionPeopleRequestBean requestData = new PromotionPeopleRequestBean();
        requestData.setDateLimit(dateLimite);
        requestData.setKeyword(keyword);
        requestData.setLimit(20);
        requestData.setPage(page);
        PromotionScanRepository.getInstance().fetchPromotionPeople(requestData).subscribe(new Observer<DataResult<PromotionPeopleListBean>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                promotionPeopleResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<PromotionPeopleListBean> dataResult) {
                promotionPeopleResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });

    }
    public MutableResult<DataResult<PromotionPeopleListBean>> getPromotionPeopleResult() {
        return promotionPeopleResult;
    }
    /**
     * Sends the merchant id with the activation type; the response lands in activateResult, which
     * requestActivateForOrder and requestActivate share, so an observer sees whichever of them
     * answered last.
     */
    public void requestActivateForMerchant( int type, long merid ) {
        QrCodeActivateRequestBean data = new QrCodeActivateRequestBean();
        data.setType(type);
        data.setMerchantId(merid);
        // For type 8 and merid 1024, string concatenation gives orderNo "1024"; any other type
        // leaves orderNo unset.
        if (type == 8){
            // type 8 also carries the id as the order number
            data.orderNo = "" + merid;
        }
        PromotionScanRepository.getInstance().fetchQrCodeActivate(data).subscribe(new Observer<DataResult<QrCodeActivateResultBean>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                activateResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<QrCodeActivateResultBean> dataResult) {
                activateResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }
    /**
     * Unlike requestActivateForMerchant, no merchant id is set, and orderNo is filled only when
     * type is 8, so any other type sends just the type.
     */
    public void requestActivateForOrder( int type, String orderNo ) {
        QrCodeActivateRequestBean data = new QrCodeActivateRequestBean();
        data.setType(type);
        if (type == 8){
            data.orderNo = "" + orderNo;
        }
        PromotionScanRepository.getInstance().fetchQrCodeActivate(data).subscribe(new Observer<DataResult<QrCodeActivateResultBean>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                activateResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<QrCodeActivateResultBean> dataResult) {
                activateResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }
    /**
     * Runs only if this object has been added as an observer of a Lifecycle; each stop then
     * cancels the latest request through cancelRequest.
     */
    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        cancelRequest();
    }
    public MutableResult<DataResult<QrCodeActivateResultBean>> getActivateResult() {
        return activateResult;
    }

    public MutableResult<DataResult<ArrayList<ScanAccountBean>>> getScanAccountsResult() {
        return scanAccountsResult;
    }

    /**
     * Takes no parameters and sends no request bean; the answer goes to retailStoreResult.
     */
    public void requestRetailStores() {
        PromotionScanRepository.getInstance().fetchRetailStore().subscribe(new Observer<DataResult<RetailStoreData>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                retailStoreResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<RetailStoreData> dataResult) {
                retailStoreResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }
    public MutableResult<DataResult<RetailStoreData>> getRetailStoreResult() {
        return retailStoreResult;
    }

    public MutableResult<DataResult<ScanBean>> getScanResult() {
        return scanResult;
    }

    /**
     * The response is typed as Object, so liveScanResult carries no specific payload type and
     * observers mainly learn success or failure from its status.
     */
    public void requestLiveScan( LiveScanReq content ) {
        PromotionScanRepository.getInstance().fetchLiveScan(content).subscribe(new Observer<DataResult<Object>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                liveScanResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<Object> dataResult) {
                liveScanResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }
    /**
     * Passes the caller's bean straight to the repository; the list of accounts is posted to
     * scanAccountsResult.
     */
    public void requestScanAccounts(QRScanRequestBean data) {
        PromotionScanRepository.getInstance().fetchQrScanAccounts(data).subscribe(new Observer<DataResult<ArrayList<ScanAccountBean>>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                scanAccountsResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<ArrayList<ScanAccountBean>> dataResult) {
                scanAccountsResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }

    /**
     * Sends only the type, with no merchant id or order number, and posts to the shared
     * activateResult.
     */
    public void requestActivate( int type ) {
        QrCodeActivateRequestBean data = new QrCodeActivateRequestBean();
        data.setType(type);
        PromotionScanRepository.getInstance().fetchQrCodeActivate(data).subscribe(new Observer<DataResult<QrCodeActivateResultBean>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                activateResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<QrCodeActivateResultBean> dataResult) {
                activateResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }
    /**
     * Forwards both the bean and the url to fetchScan and posts each result to scanResult.
     */
    public void requestScan( ScanRequestBean content, String url ) {
        PromotionScanRepository.getInstance().fetchScan(content, url).subscribe(new Observer<DataResult<ScanBean>>(){
            private Disposable own;

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;

            }

            @Override
            public void onError(Throwable e) {
                scanResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onNext(DataResult<ScanBean> dataResult) {
                scanResult.postValue(dataResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }
        });
    }
    /**
     * Disposes only the handle stored last and nulls it; requests whose handles were overwritten
     * earlier keep running and still post their results. Calling it twice, or after that request
     * completed, does nothing because the null and isDisposed checks skip it.
     */
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
