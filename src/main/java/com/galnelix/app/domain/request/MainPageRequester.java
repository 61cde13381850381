package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.AppActivityItemBean;
import com.galnelix.app.data.bean.MainCouponBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.data.bean.SplashBean;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.data.repository.HomeRepository;

import java.util.List;

import jd.i0_2;

import od.c;

/**
 * Home page requests. Each one publishes into its own result holder, and all of them share the
 * single disposable field.
 */
public class MainPageRequester extends Requester {

    public final MutableResult<DataResult<List<MainCouponBean>>> couponResult = new MutableResult<>();
    public final MutableResult<DataResult<ProductListBean>> productResult = new MutableResult<>();
    public final MutableResult<DataResult<ServiceBean>> serviceResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> detailResult = new MutableResult<>();
    public final MutableResult<DataResult<UpdateBean>> updateResult = new MutableResult<>();
    /**
     * On failure the DataResult holds a null Integer, so observers must check the status before
     * unboxing the count.
     */
    public final MutableResult<DataResult<Integer>> countResult = new MutableResult<>();
    public final MutableResult<DataResult<SplashBean>> splashResult = new MutableResult<>();
    /**
     * Filled by getActivityList. Banner activities of the same element type go to
     * bannerActivityResult instead, so observers of one holder never see the other list.
     */
    public final MutableResult<DataResult<List<ActivityItemBean>>> activityResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> messageResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ActivityItemBean>>> bannerActivityResult = new MutableResult<>();
    public final MutableResult<DataResult<List<String>>> tagResult = new MutableResult<>();
    /**
     * Handle of the most recently subscribed request. Each onSubscribe overwrites it and each
     * onComplete resets it to null.
     */
    public c disposable;

    @SuppressLint("CheckResult")
    public void sendAgreement() {
        HomeRepository.getInstance()
                .fetchText()
                .subscribe(new i0_2<DataResult<String>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<String> dataResult) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });

    }

    /**
     * 请求活动消息
     */
    public void requestMessage(int presumedPackage) {
        HomeRepository.getInstance()
                .fetchReceivedHomeActivity(presumedPackage)
                .subscribe(new i0_2<DataResult<String>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        // setValue expects onNext on the main thread. The error path below uses
                        // postValue, which may be called from any thread.
                        messageResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures become a DataResult with null data and a non-success status
                        // marked as network. The message is taken from the throwable and may be
                        // null.
                        messageResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        // Cleared once the stream finishes, so the field never points at a
                        // completed request.
                        disposable = null;
                    }
                });
    }

    /**
     * Publishes the count to countResult. The same null-data rule applies to failures here.
     */
    public void requestCount() {
        HomeRepository.getInstance()
                .fetchCount()
                .subscribe(new i0_2<DataResult<Integer>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<Integer> result) {
                        countResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        countResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * 请求首页视频内容
     */
    public void requestDetail(String id) {
        // The id is passed through unchanged. The video content arrives as a String inside the
        // DataResult.
        HomeRepository.getInstance()
                .fetchVideoInfo(id)
                .subscribe(new i0_2<DataResult<String>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        detailResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * Returns the mutable holder, so callers can also publish into it.
     */
    public MutableResult<DataResult<String>> getDetailResult() {
        return detailResult;
    }

    public void getActivityList() {
        HomeRepository.getInstance()
                .fetchActivityList()
                .subscribe(new i0_2<DataResult<List<ActivityItemBean>>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<ActivityItemBean>> result) {
                        activityResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activityResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public MutableResult<DataResult<List<ActivityItemBean>>> getActivityResult() {
        return activityResult;
    }

    /**
     * 请求首页Banner活动
     */
    public void requestBannerActivities() {
        // Uses a different repository call than getActivityList and a separate holder, although
        // the element type is the same.
        HomeRepository.getInstance()
                .fetchHomeActivityList()
                .subscribe(new i0_2<DataResult<List<ActivityItemBean>>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(
                            DataResult<List<ActivityItemBean>> result
                    ) {
                        bannerActivityResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        bannerActivityResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public MutableResult<DataResult<List<ActivityItemBean>>> getBannerActivityResult() {
        return bannerActivityResult;
    }

    /**
     * 开屏下广告接口
     */
    public void requestSplashAd() {
        HomeRepository.getInstance()
                .fetchAppActivities()
                .subscribe(new i0_2<DataResult<List<AppActivityItemBean>>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<AppActivityItemBean>> result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tagResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public MutableResult<DataResult<SplashBean>> getSplashResult() {
        return splashResult;
    }

    public MutableResult<DataResult<UpdateBean>> getUpdateResult() {
        return updateResult;
    }

    @SuppressLint("CheckResult")
    public void requestCoupons() {
        HomeRepository.getInstance()
                .fetchCoupons()
                .subscribe(new i0_2<DataResult<List<MainCouponBean>>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<MainCouponBean>> productListBeanDataResult) {
                        // The value from the repository is published as it is, with no filtering
                        // of the coupon list.
                        couponResult.setValue(productListBeanDataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        couponResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * Exposed as the read-only Result type, unlike the getters that return MutableResult, so
     * callers can observe but not publish.
     */
    public Result<DataResult<List<MainCouponBean>>> getCouponResult() {
        return couponResult;
    }

    @SuppressLint("CheckResult")
    public void requestProducts(int presumedPackage) {
        HomeRepository.getInstance()
                .fetchProducts(presumedPackage)
                .subscribe(new i0_2<DataResult<ProductListBean>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<ProductListBean> productListBeanDataResult) {
                        productResult.setValue(productListBeanDataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        productResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public Result<DataResult<ProductListBean>> getProductResult() {
        return productResult;
    }

    public MutableResult<DataResult<String>> getMessageResult() {
        return messageResult;
    }

    /**
     * 关键字接口
     */
    public void requestTags() {
        HomeRepository.getInstance()
                .fetchKeywords()
                .subscribe(new i0_2<DataResult<List<String>>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<String>> result) {
                        // Keywords arrive as a list of strings. On failure the list is null rather
                        // than empty.
                        tagResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        tagResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public MutableResult<DataResult<List<String>>> getTagResult() {
        return tagResult;
    }

    public void requestServices() {
        HomeRepository
                .getInstance()
                .fetchService()
                .subscribe(new i0_2<DataResult<ServiceBean>>() {
                    @Override
                    public void onSubscribe(c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<ServiceBean> result) {
                        // Same pattern as the other requests. setValue expects the main thread,
                        // and the error path posts.
                        serviceResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        serviceResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public MutableResult<DataResult<ServiceBean>> getServiceResult() {
        return serviceResult;
    }

    public MutableResult<DataResult<Integer>> getCountResult() {
        return countResult;
    }
}
