/*
 * Fetches after-sale data from the refund repository and publishes each reply into its own result
 * holder for observers. It loads the exchange product for an order number, loads the express item
 * list, and submits a refund logistics request. All three requests share one disposable slot: each
 * subscription overwrites it when it starts, and a subscription clears it on completion only if it
 * is still the one stored there. A failure becomes a DataResult with a null payload and an
 * unsuccessful NETWORK status built from the exception message. When this object observes a
 * lifecycle, the latest request is cancelled at stop.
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
import com.galnelix.app.data.bean.ExchangeProductBean;
import com.galnelix.app.data.bean.ExpressItemBean;
import com.galnelix.app.data.bean.RefundLogisticsReq;
import com.galnelix.app.data.repository.RefundRepository;
import com.live.module.core.utils.ToastUtils2;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class AfterSaleRequester extends Requester implements DefaultLifecycleObserver {
    public final MutableResult<DataResult<Boolean>> refundResult = new MutableResult<>();
    public final MutableResult<DataResult<ExchangeProductBean>> exchangeResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ExpressItemBean>>> expressItemsResult = new MutableResult<>();
    /**
     * Holds whichever of the three subscriptions started last, so cancelRequest reaches only that
     * one; an earlier request that is still running cannot be disposed through this field.
     */
    public Disposable disposable;

    /**
     * Disposes the stored subscription only if it is present and still live, then empties the
     * slot; if it is null or already disposed, the call does nothing and the field keeps its
     * value.
     */
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void requestExchangeProduct(String orderNo) {
        RefundRepository.getInstance().getExchangeProduct(orderNo).subscribe(new Observer<DataResult<ExchangeProductBean>>() {
            // The handle of this particular subscription, kept so onComplete can tell whether the
            // shared field still points at it; the other two requests keep the same kind of
            // handle.
            private Disposable own;
            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }

            @Override
            public void onNext(DataResult<ExchangeProductBean> dataResult) {
                // A reply with an unsuccessful status is shown once as a bottom toast and is not
                // posted, so exchangeResult receives only successful replies or the failure built
                // in onError.
                if (!dataResult.getResponseStatus().isSuccess()) {
                    ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
                    return;
                }
                exchangeResult.postValue(dataResult);
            }

            @Override
            public void onComplete() {
                // Clears the shared slot only if no later request has replaced it. For example, if
                // requestExchangeProduct and then requestExpressItems start and the exchange
                // completes first, own differs from disposable and the slot keeps the express
                // subscription.
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                exchangeResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    public MutableResult<DataResult<ExchangeProductBean>> getExchangeResult() {
        return exchangeResult;
    }

    public void requestExpressItems() {
        RefundRepository.getInstance().getExpressItems().subscribe(new Observer<DataResult<List<ExpressItemBean>>>() {
            private Disposable own;
            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }

            @Override
            public void onNext(DataResult<List<ExpressItemBean>> dataResult) {
                // Unlike the exchange request, every reply is posted whatever its status, so
                // observers must check the status themselves; the refund request below behaves the
                // same way.
                expressItemsResult.postValue(dataResult);
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                expressItemsResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    public MutableResult<DataResult<List<ExpressItemBean>>> getExpressItemsResult() {
        return expressItemsResult;
    }

    public MutableResult<DataResult<Boolean>> getRefundResult() {
        return refundResult;
    }

    public void requestRefundLogistics(RefundLogisticsReq refundLogisticsReq) {
        RefundRepository.getInstance().submitRefundLogistics(refundLogisticsReq).subscribe(new Observer<DataResult<Boolean>>() {
            private Disposable own;
            @Override
            public void onSubscribe(Disposable d) {
                own = d;
                disposable = d;
            }

            @Override
            public void onNext(DataResult<Boolean> dataResult) {
                refundResult.postValue(dataResult);
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                refundResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Stopping the observed lifecycle disposes only the most recently started request; earlier
     * ones that are still running are not reached.
     */
    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        cancelRequest();
    }
}
