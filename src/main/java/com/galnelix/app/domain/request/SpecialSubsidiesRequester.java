/*
 * Loads special-subsidy data: coupon details, a keyword-filtered subsidy list by page, regions
 * under a parent, and coupon receiving. Each method subscribes to a SpecialSubsidyRepository call
 * and posts a DataResult into its own MutableResult field. Errors become failed network results
 * carrying the exception message. Every subscription stores its Disposable in the shared
 * disposable field.
 */
package com.galnelix.app.domain.request;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.SpecialSubsidy;
import com.galnelix.app.data.bean.SpecialSubsidyCouponDetialBean;
import com.galnelix.app.data.bean.SpecialSubsidyItemBean;
import com.galnelix.app.data.bean.SpecialSubsidyRegionBean;
import com.galnelix.app.data.bean.SpecialSubsidyRegionItemBean;
import com.galnelix.app.data.repository.SpecialSubsidyRepository;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class SpecialSubsidiesRequester extends Requester {
    public final MutableResult<DataResult<List<SpecialSubsidyItemBean>>> subsidyItemsResult = new MutableResult<>();
    public final MutableResult<DataResult<List<SpecialSubsidyRegionItemBean>>> regionItemsResult = new MutableResult<>();
    public final MutableResult<DataResult<SpecialSubsidyCouponDetialBean>> couponDetailResult = new MutableResult<>();
    public final MutableResult<DataResult<Boolean>> couponCheckResult = new MutableResult<>();
    public final MutableResult<DataResult<List<SpecialSubsidyRegionItemBean>>> regionItemsSecondary = new MutableResult<>();

    /**
     * Handle of the most recent subscription. Each request overwrites it, and every onComplete
     * sets it to null no matter which request finishes.
     */
    public Disposable disposable;


    /**
     * couponType and pubRegionId are turned into strings by concatenation (12 becomes "12"), while
     * memberType is passed as an int.
     */
    public void loadCouponDetail(int couponType, int pubRegionId, int memberType) {
        SpecialSubsidyRepository.getInstance().getCouponDetail(couponType + "", pubRegionId + "", memberType).subscribe(new Observer<DataResult<SpecialSubsidyCouponDetialBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                SpecialSubsidiesRequester.this.disposable = d;
            }

            @Override
            public void onNext(DataResult<SpecialSubsidyCouponDetialBean> data) {
                // The repository result, including its status, is posted unchanged.
                couponDetailResult.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                couponDetailResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }


    /**
     * Returned as Result rather than MutableResult, so callers get the narrower type.
     */
    public Result<DataResult<SpecialSubsidyCouponDetialBean>> getCouponDetailResult() {
        return couponDetailResult;
    }

    public Result<DataResult<Boolean>> getCouponCheckResult() {
        return couponCheckResult;
    }

    public void loadSubsidy(String keyWords, int page) {
        // A null keyword is sent as an empty string, so the repository always receives a string.
        if (keyWords == null)
            keyWords = "";
        SpecialSubsidyRepository.getInstance().getSubsidies(keyWords, page).subscribe(new Observer<DataResult<SpecialSubsidy>>() {
            @Override
            public void onSubscribe(Disposable d) {
                SpecialSubsidiesRequester.this.disposable = d;
            }

            @Override
            public void onNext(DataResult<SpecialSubsidy> data) {
                if (data.getResult() != null) {
                    // Unwraps the page's list and keeps the repository's success flag, but
                    // replaces its message with an empty string.
                    subsidyItemsResult.postValue(new DataResult<>(data.getResult().getList(), new ResponseStatus("", data.getResponseStatus().isSuccess(), ResultSource.NETWORK)));
                } else
                    subsidyItemsResult.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
            }

            @Override
            public void onError(Throwable e) {
                subsidyItemsResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public Result<DataResult<List<SpecialSubsidyItemBean>>> getSubsidyItemsResult() {
        return subsidyItemsResult;
    }

    /**
     * Same null-to-empty handling for the keyword; parentId selects the level of regions to list.
     */
    public void loadRegionItems(String keyWord, int parentId) {
        if (keyWord == null)
            keyWord = "";
        SpecialSubsidyRepository.getInstance().getRegions(keyWord, parentId).subscribe(new Observer<DataResult<SpecialSubsidyRegionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                SpecialSubsidiesRequester.this.disposable = d;
            }

            @Override
            public void onNext(DataResult<SpecialSubsidyRegionBean> data) {
                // A null result becomes a failure with an empty message.
                if (data.getResult() != null)
                    regionItemsResult.postValue(new DataResult<>(data.getResult().getList(), new ResponseStatus("", data.getResponseStatus().isSuccess(), ResultSource.NETWORK)));
                else
                    regionItemsResult.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
            }

            @Override
            public void onError(Throwable e) {
                regionItemsResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public Result<DataResult<List<SpecialSubsidyRegionItemBean>>> getRegionItemsResult() {
        return regionItemsResult;
    }

    /**
     * Calls the repository's receiveCoupon and posts its Boolean result unchanged into
     * couponCheckResult.
     */
    public void checkCoupon(String couponId, String regionId) {
        SpecialSubsidyRepository.getInstance().receiveCoupon(couponId + "", regionId).subscribe(new Observer<DataResult<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                SpecialSubsidiesRequester.this.disposable = d;
            }

            @Override
            public void onNext(DataResult<Boolean> data) {
                couponCheckResult.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // Failures reach observers with a null Boolean, so the status decides the outcome,
                // not the payload.
                couponCheckResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }
}
