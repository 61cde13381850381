/*
 * Drives the home screen's data: each request method calls HomeRepository and writes the outcome
 * into a MutableResult field, usually exposed through a matching getter. Single requests subscribe
 * anonymous Observers that set the value in onNext and turn a stream error into a failed NETWORK
 * DataResult. The combined home requests instead zip several repository streams and merge their
 * statuses with both, so one result reports failure when any part failed. requestReload fans out
 * to three of these requests, whose results arrive independently.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.HomeConfigBean;
import com.galnelix.app.data.bean.HomeConfigClassificaitonBean;
import com.galnelix.app.data.bean.HomeMainProductBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.MainDataBean;
import com.galnelix.app.data.bean.ProductVideoListBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.bean.AppActivityItemBean;
import com.galnelix.app.data.bean.MainCouponBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.data.bean.SplashBean;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.data.repository.HomeRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

public class MainPageRequester extends Requester {

    public final MutableResult<DataResult<List<MainCouponBean>>> couponResult = new MutableResult<>();
    public final MutableResult<DataResult<ProductListBean>> productResult = new MutableResult<>();
    public final MutableResult<DataResult<ServiceBean>> serviceResult = new MutableResult<>();
    /**
     * Video info for the id given to requestDetail, delivered as a string.
     */
    public final MutableResult<DataResult<String>> detailResult = new MutableResult<>();
    public final MutableResult<DataResult<UpdateBean>> updateResult = new MutableResult<>();
    public final MutableResult<DataResult<Integer>> countResult = new MutableResult<>();
    public final MutableResult<DataResult<SplashBean>> splashResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ActivityItemBean>>> activityResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> messageResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ActivityItemBean>>> bannerActivityResult = new MutableResult<>();
    public final MutableResult<DataResult<List<String>>> tagResult = new MutableResult<>();
    /**
     * Shared by every Observer-based request: each onSubscribe overwrites it and each onComplete
     * nulls it, so it refers only to the request that subscribed last; the Consumer-based requests
     * such as checkUpdate and requestHomeData never touch it.
     */
    public Disposable disposable;

    /**
     * onNext and onError are empty, so neither the fetched text nor a failure reaches any result
     * field; only the request itself has an effect.
     */
    @SuppressLint("CheckResult")
    public void sendAgreement() {
        HomeRepository.getInstance()
                .fetchText()
                .subscribe(new Observer<DataResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // presumedPackage is forwarded unchanged to fetchReceivedHomeActivity, and the reply lands
        // in messageResult.
        HomeRepository.getInstance()
                .fetchReceivedHomeActivity(presumedPackage)
                .subscribe(new Observer<DataResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        messageResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same failure shape as the other requests: null result, the exception
                        // message as the first ResponseStatus argument, success false, source
                        // NETWORK.
                        messageResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    public void requestCount() {
        // The count from fetchCount goes to countResult; on a stream error the Integer is null and
        // the status failed.
        HomeRepository.getInstance()
                .fetchCount()
                .subscribe(new Observer<DataResult<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        HomeRepository.getInstance()
                .fetchVideoInfo(id)
                .subscribe(new Observer<DataResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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

    public MutableResult<DataResult<String>> getDetailResult() {
        return detailResult;
    }

    /**
     * Writes activityResult, while requestBannerActivities writes bannerActivityResult; both carry
     * List<ActivityItemBean> but come from different repository calls, fetchActivityList and
     * fetchHomeActivityList.
     */
    public void getActivityList() {
        HomeRepository.getInstance()
                .fetchActivityList()
                .subscribe(new Observer<DataResult<List<ActivityItemBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        HomeRepository.getInstance()
                .fetchHomeActivityList()
                .subscribe(new Observer<DataResult<List<ActivityItemBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // onNext writes no field; splashResult is written only in onError, so an observer sees a
        // value there only when this request failed.
        HomeRepository.getInstance()
                .fetchAppActivities()
                .subscribe(new Observer<DataResult<List<AppActivityItemBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<AppActivityItemBean>> result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        splashResult.postValue(new DataResult<>(null,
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
    public void checkUpdate() {
        // subscribe with a single Consumer returns a Disposable that is discarded, which the
        // CheckResult suppression permits; with no error callback, a stream error goes to RxJava's
        // global error handler instead of updateResult.
        HomeRepository.getInstance().fetchUpdate().subscribe(updateResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestCoupons() {
        HomeRepository.getInstance()
                .fetchCoupons()
                .subscribe(new Observer<DataResult<List<MainCouponBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<MainCouponBean>> productListBeanDataResult) {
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
     * Returned as the Result supertype rather than MutableResult, as getProductResult also does.
     */
    public Result<DataResult<List<MainCouponBean>>> getCouponResult() {
        return couponResult;
    }

    @SuppressLint("CheckResult")
    public void requestProducts(int presumedPackage) {
        // presumedPackage is passed unchanged to fetchProducts.
        HomeRepository.getInstance()
                .fetchProducts(presumedPackage)
                .subscribe(new Observer<DataResult<ProductListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // Also serves requestHotSearchWords, so hot words and tags share tagResult and a call to
        // either refreshes both views of it.
        HomeRepository.getInstance()
                .fetchKeywords()
                .subscribe(new Observer<DataResult<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<List<String>> result) {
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
                .subscribe(new Observer<DataResult<ServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<ServiceBean> result) {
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

    /**
     * Each of these fields is written only by its matching request method: requestHomeData,
     * requestMainData, requestProductList and requestHomeConfig.
     */
    public final MutableResult<DataResult<Pair<MainDataBean, ProductVideoListBean>>> homeDataResult = new MutableResult<>();
    public final MutableResult<DataResult<MainDataBean>> mainDataResult = new MutableResult<>();
    public final MutableResult<DataResult<ProductVideoListBean>> productListResult = new MutableResult<>();
    public final MutableResult<DataResult<Pair<HomeConfigBean, List<ClassificationBean>>>> homeConfigResult = new MutableResult<>();

    public MutableResult<DataResult<Pair<MainDataBean, ProductVideoListBean>>> getHomeDataResult() {
        return homeDataResult;
    }

    public MutableResult<DataResult<MainDataBean>> getMainDataResult() {
        return mainDataResult;
    }

    public MutableResult<DataResult<ProductVideoListBean>> getProductListResult() {
        return productListResult;
    }

    public MutableResult<DataResult<Pair<HomeConfigBean, List<ClassificationBean>>>> getHomeConfigResult() {
        return homeConfigResult;
    }

    /** The hot search words are the keywords of requestTags. */
    public MutableResult<DataResult<List<String>>> getHotSearchWordsResult() {
        return tagResult;
    }

    public void requestHotSearchWords() {
        requestTags();
    }

    /** Home data for the stored location's adcode (none when no location is stored). */
    private Observable<DataResult<MainDataBean>> mainData() {
        // Configs.location is read when mainData() is called, so the adcode is fixed when the
        // Observable is built; the two trailing nulls go to fetchMainData as they stand.
        LocationBean location = Configs.location.get();
        return HomeRepository.getInstance().fetchMainData(location == null ? null : location.getAdcode(), null, null);
    }

    @SuppressLint("CheckResult")
    public void requestMainData() {
        // Delivers the home data alone, without the product/video page that requestHomeData pairs
        // with it.
        mainData().subscribe(mainDataResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestProductList(int page) {
        // Any page number is forwarded unchanged; requestHomeData always asks for page 1 itself.
        HomeRepository.getInstance().fetchProductVideos(page).subscribe(productListResult::setValue);
    }

    /** Home data together with the first product/video page; fails when either call failed. */
    @SuppressLint("CheckResult")
    public void requestHomeData() {
        // zip emits only after both streams have emitted, pairing their values in order; if either
        // ends without a value nothing is published, and a stream error goes to RxJava's global
        // handler. The pair keeps each side's result even when the other side failed.
        Observable.zip(mainData(), HomeRepository.getInstance().fetchProductVideos(1),
                (main, products) -> new DataResult<>(new Pair<>(main.getResult(), products.getResult()), both(main, products)))
                .subscribe(homeDataResult::setValue);
    }

    /** Home configuration together with the home categories; fails when either call failed. */
    @SuppressLint("CheckResult")
    public void requestHomeConfig() {
        // Same pattern as requestHomeData: config and categories are paired as received, and both
        // decides the combined status.
        Observable.zip(HomeRepository.getInstance().fetchHomeConfig(), HomeRepository.getInstance().fetchHomeCategories(),
                (config, categories) -> new DataResult<>(new Pair<>(config.getResult(), categories.getResult()), both(config, categories)))
                .subscribe(homeConfigResult::setValue);
    }

    /** Reloads home data, configuration and hot words, as a pull to refresh does. */
    public void requestReload() {
        // The three requests run concurrently and publish to homeDataResult, homeConfigResult and
        // tagResult in whatever order they finish.
        requestHomeData();
        requestHomeConfig();
        requestHotSearchWords();
    }

    /**
     * Unwraps the two statuses and delegates to the ResponseStatus overload.
     */
    private static ResponseStatus both(DataResult<?> first, DataResult<?> second) {
        return both(first.getResponseStatus(), second.getResponseStatus());
    }

    /**
     * Success only when both succeed; code and message come from first if it failed, otherwise
     * from second, even when second succeeded. Example: first ok and second failed with code c and
     * message m gives (c, false, NETWORK, m); both failed gives first's code and message. The
     * source is always NETWORK.
     */
    private static ResponseStatus both(ResponseStatus first, ResponseStatus second) {
        ResponseStatus failed = first.isSuccess() ? second : first;
        return new ResponseStatus(failed.getResponseCode(), first.isSuccess() && second.isSuccess(),
                ResultSource.NETWORK, failed.getMessage());
    }

    /**
     * Written only by requestSchoolMainData: the config/categories bean paired with the
     * main-data/products bean.
     */
    public final MutableResult<DataResult<Pair<HomeConfigClassificaitonBean, HomeMainProductBean>>> schoolMainDataResult = new MutableResult<>();
    public final MutableResult<DataResult<MainDataBannerBean>> bannerJumpResult = new MutableResult<>();

    public MutableResult<DataResult<Pair<HomeConfigClassificaitonBean, HomeMainProductBean>>> getSchoolMainDataResult() {
        return schoolMainDataResult;
    }

    public MutableResult<DataResult<MainDataBannerBean>> getBannerJumpResult() {
        return bannerJumpResult;
    }

    /**
     * Home configuration with its categories, and the home data with the first product/video
     * page, in one result; it fails when any of the four calls failed.
     */
    @SuppressLint("CheckResult")
    public void requestSchoolMainData() {
        // The nested both calls make the code and message come from the first failed status in the
        // order config, categories, main data, products; with categories and products both failed,
        // the categories message wins. When all four succeed, they are the products status's code
        // and message.
        Observable.zip(HomeRepository.getInstance().fetchHomeConfig(), HomeRepository.getInstance().fetchHomeCategories(),
                mainData(), HomeRepository.getInstance().fetchProductVideos(1),
                (config, categories, main, products) -> new DataResult<>(new Pair<>(
                        new HomeConfigClassificaitonBean(config.getResult(), categories.getResult()),
                        new HomeMainProductBean(main.getResult(), products.getResult())),
                        both(both(config, categories), both(main, products))))
                .subscribe(schoolMainDataResult::setValue);
    }

    /** Resolves a live-room or sign-up link into the banner to jump to (getBannerJumpResult). */
    @SuppressLint("CheckResult")
    public void openLink(String linkUrl) {
        // Only linkUrl is supplied, the other two fetchBanner arguments being null; the
        // DataResult, success or not, goes to bannerJumpResult, and a stream error has no handler
        // here.
        HomeRepository.getInstance().fetchBanner(linkUrl, null, null).subscribe(bannerJumpResult::setValue);
    }
}
