/*
 * Wraps the app's HomeApi Retrofit calls as RxJava Observables of DataResult, so callers get one
 * success-or-failure envelope per request. Each public fetch method hands a worker to
 * AsyncTask.doIO. The worker runs the Call synchronously with execute() and normally ends with a
 * single onNext carrying a DataResult. The older fetch methods delegate to public load methods
 * that each repeat the same status mapping. The later ones pass a Call factory to the private
 * request helper, which applies that mapping once. The only state is apiService, set once in the
 * constructor.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.ActivityItemBean;
import com.galnelix.app.data.bean.AppActivityItemBean;
import com.galnelix.app.data.bean.MainCouponBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.MainDataBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ServiceBean;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.HomeConfigBean;
import com.galnelix.app.data.bean.ProductVideoListBean;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.HomeApi;

/**
 * No method caches a result, so every fetch issues a new network request through apiService.
 */
public class HomeRepository {
    /**
     * Created during class initialization, which therefore already calls
     * RetrofitManger.getInstance().getApiService through the constructor.
     */
    public static final HomeRepository sharedInstance = new HomeRepository();

    /**
     * Returns the same object as sharedInstance. The constructor is public, so other instances can
     * still exist, each holding its own apiService.
     */
    public static HomeRepository getInstance() {
        return sharedInstance;
    }

    /**
     * HomeApi proxy used by every load method and by request. It is final, so it stays fixed for
     * the instance's lifetime.
     */
    public final HomeApi apiService;

    public HomeRepository() {
        apiService = RetrofitManger.getInstance().getApiService(HomeApi.class);
    }

    /**
     * Fetch methods only build the Observable. The network work happens inside loadCount when
     * AsyncTask.doIO invokes the emitter callback.
     */
    public Observable<DataResult<Integer>> fetchCount() {
        return AsyncTask.doIO(this::loadCount);
    }

    /**
     * The vid string is parsed to an int inside loadVideoInfo, not here, so a bad value surfaces
     * only once the worker runs.
     */
    public Observable<DataResult<String>> fetchVideoInfo(String vid) {
        return AsyncTask.doIO(callback -> loadVideoInfo(vid, callback));
    }

    /**
     * Resolves through loadText, whose endpoint is apiService.updateRecentOnline; the emitted
     * String is that body's data field.
     */
    public Observable<DataResult<String>> fetchText() {
        return AsyncTask.doIO(this::loadText);
    }

    /**
     * Same element type as fetchHomeActivityList but a different endpoint: getActivityList here,
     * getActivityHomeUrls there.
     */
    public Observable<DataResult<List<ActivityItemBean>>> fetchActivityList() {
        return AsyncTask.doIO(this::loadActivityList);
    }

    public Observable<DataResult<List<ActivityItemBean>>> fetchHomeActivityList() {
        return AsyncTask.doIO(this::loadHomeActivityList);
    }

    /**
     * Yields AppActivityItemBean items from getAppActivityList, not the ActivityItemBean lists of
     * the two methods above.
     */
    public Observable<DataResult<List<AppActivityItemBean>>> fetchAppActivities() {
        return AsyncTask.doIO(this::loadAppActivities);
    }

    /**
     * The url argument becomes loadBanner's first parameter and reaches getLiveBanner in that
     * position. All three strings are passed through unchanged.
     */
    public Observable<DataResult<MainDataBannerBean>> fetchBanner(String url, String stationEdition, String clickLocation) {
        return AsyncTask.doIO(callback -> loadBanner(url, stationEdition, clickLocation, callback));
    }

    /**
     * Takes no arguments, because loadCoupons supplies the fixed value 2 to getMainCoupons.
     */
    public Observable<DataResult<List<MainCouponBean>>> fetchCoupons() {
        return AsyncTask.doIO(this::loadCoupons);
    }

    /**
     * Same three-string shape as fetchBanner, but served by getMainDataByEdition and decoded as
     * MainDataBean.
     */
    public Observable<DataResult<MainDataBean>> fetchMainData(String regionId, String stationEdition, String clickLocation) {
        return AsyncTask.doIO(callback -> loadMainData(regionId, stationEdition, clickLocation, callback));
    }

    /**
     * Only the page is chosen here, because loadProducts fixes the category to "0" and the page
     * size to 20. For example, fetchProducts(3) sends the same request as
     * fetchCategoryProducts("0", 20, 3).
     */
    public Observable<DataResult<ProductListBean>> fetchProducts(int page) {
        return AsyncTask.doIO(callback -> loadProducts(page, callback));
    }

    public Observable<DataResult<List<String>>> fetchKeywords() {
        return AsyncTask.doIO(this::loadKeywords);
    }

    public Observable<DataResult<ServiceBean>> fetchService() {
        return AsyncTask.doIO(this::loadService);
    }

    /**
     * No retry happens here. Each failure comes back once as a DataResult with a false success
     * flag, and the caller decides what to do.
     */
    public Observable<DataResult<String>> fetchReceivedHomeActivity(int id) {
        return AsyncTask.doIO(callback -> receiveHomeActivity(id, callback));
    }

    /**
     * Template for every load method: create the Call, run it synchronously, map the outcome to
     * one DataResult and hand it to onNext. onComplete and onError are never called here, so
     * downstream code sees failures only as data.
     */
    public final void loadCount(final ObservableEmitter<DataResult<Integer>> callback) {
        // The Call is created before the try, so an exception thrown while building it is not
        // caught by this method.
        final Call<BaseBean<Integer>> call = apiService.getUnreadConversationCount();
        try {
            // execute() blocks until the response arrives or an IOException is thrown, so it
            // belongs on the worker that doIO supplies.
            final Response<BaseBean<Integer>> response = call.execute();
            // With Retrofit, body() is null for any non-2xx status, so 404, 500, 502 and every
            // other error status land in this branch. A 2xx body whose code field is null lands
            // here too.
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                // Returning here keeps the code below from dereferencing a null body or a null
                // code.
                return;
            }
            // The status text is the body code as a string. Success needs both a 2xx HTTP status
            // and a body code of 200. For example, HTTP 200 with body code 401 gives status "401",
            // success false, and the body's message.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // Data is forwarded even when success is false, so callers must check the status
            // before trusting it.
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            // Catches IOException from execute() and runtime exceptions from conversion. The
            // message, which may be null, goes to showTryError and then becomes the status text.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Integer.parseInt sits outside the try. A vid such as "abc" throws NumberFormatException out
     * of this method and no DataResult is emitted, while "42" becomes 42.
     */
    public final void loadVideoInfo(String vid, final ObservableEmitter<DataResult<String>> callback) {
        final Call<BaseBean<String>> call = apiService.getUserAddressInfo(Integer.parseInt(vid));
        try {
            final Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Same mapping as loadCount. The endpoint here is updateRecentOnline, which takes no
     * arguments.
     */
    public final void loadText(final ObservableEmitter<DataResult<String>> callback) {
        final Call<BaseBean<String>> call = apiService.updateRecentOnline();
        try {
            final Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * An empty list from the server passes through as an empty list with the status its body code
     * gives. That differs from the null data of a failure.
     */
    public final void loadActivityList(final ObservableEmitter<DataResult<List<ActivityItemBean>>> callback) {
        final Call<BaseBean<List<ActivityItemBean>>> call = apiService.getActivityList();
        try {
            final Response<BaseBean<List<ActivityItemBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Identical to loadActivityList except for the endpoint, getActivityHomeUrls; both decode to
     * List<ActivityItemBean>.
     */
    public final void loadHomeActivityList(final ObservableEmitter<DataResult<List<ActivityItemBean>>> callback) {
        final Call<BaseBean<List<ActivityItemBean>>> call = apiService.getActivityHomeUrls();
        try {
            final Response<BaseBean<List<ActivityItemBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Decodes getAppActivityList into List<AppActivityItemBean>, with status mapping as in
     * loadCount.
     */
    public final void loadAppActivities(final ObservableEmitter<DataResult<List<AppActivityItemBean>>> callback) {
        final Call<BaseBean<List<AppActivityItemBean>>> call = apiService.getAppActivityList();
        try {
            final Response<BaseBean<List<AppActivityItemBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Arguments are forwarded in order to getLiveBanner. A null string is passed on as is, and how
     * Retrofit encodes it depends on the HomeApi annotations.
     */
    public final void loadBanner(String regionId, String stationEdition, String clickLocation, final ObservableEmitter<DataResult<MainDataBannerBean>> callback) {
        final Call<BaseBean<MainDataBannerBean>> call = apiService.getLiveBanner(regionId, stationEdition, clickLocation);
        try {
            final Response<BaseBean<MainDataBannerBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    public final void loadCoupons(final ObservableEmitter<DataResult<List<MainCouponBean>>> callback) {
        // The literal 2 is the same for every coupon request, and callers cannot change it through
        // fetchCoupons.
        final Call<BaseBean<List<MainCouponBean>>> call = apiService.getMainCoupons(2);
        try {
            final Response<BaseBean<List<MainCouponBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Same flow as loadBanner but with getMainDataByEdition. The three strings arrive from
     * fetchMainData untouched.
     */
    public final void loadMainData(String regionId, String stationEdition, String clickLocation, final ObservableEmitter<DataResult<MainDataBean>> callback) {
        final Call<BaseBean<MainDataBean>> call = apiService.getMainDataByEdition(regionId, stationEdition, clickLocation);
        try {
            final Response<BaseBean<MainDataBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    public final void loadProducts(int mPageIndex, final ObservableEmitter<DataResult<ProductListBean>> callback) {
        // Page size 20 and category "0" are fixed. Only mPageIndex varies, and it is taken as-is
        // with no check for zero or negative values.
        final Call<BaseBean<ProductListBean>> call = apiService.getProductList("0", 20, mPageIndex);
        try {
            final Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    public final void loadKeywords(final ObservableEmitter<DataResult<List<String>>> callback) {
        // getSearchRollData's list of strings is carried as the data field; failure yields null
        // rather than an empty list.
        final Call<BaseBean<List<String>>> call = apiService.getSearchRollData();
        try {
            final Response<BaseBean<List<String>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    public final void loadService(final ObservableEmitter<DataResult<ServiceBean>> callback) {
        // getService's body is decoded as ServiceBean; status mapping as in loadCount.
        final Call<BaseBean<ServiceBean>> call = apiService.getService();
        try {
            final Response<BaseBean<ServiceBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    public final void receiveHomeActivity(int id, final ObservableEmitter<DataResult<String>> callback) {
        // The id is sent as-is. A 2xx response with a non-200 body code yields success false but
        // keeps the body's message for display.
        final Call<BaseBean<String>> call = apiService.homeActivityReceive(id);
        try {
            final Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 || response.code() == 500 || response.code() == 404) {
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                ));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            callback.onNext(new DataResult<>(null,
                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
            ));
        }
    }

    /**
     * Sends 1 and the device brand from android.os.Build.BRAND. Unlike the load methods, the Call
     * is built inside request's try, so a failure while creating it is caught too.
     */
    public Observable<DataResult<UpdateBean>> fetchUpdate() {
        return request(() -> apiService.checkUpdate(1, android.os.Build.BRAND));
    }

    /**
     * Page size is fixed at 10 here, unlike the 20 used by loadProducts.
     */
    public Observable<DataResult<ProductVideoListBean>> fetchProductVideos(int page) {
        return request(() -> apiService.getProductVideoList(page, 10));
    }

    /**
     * The pid string goes straight to getTypeList without checks.
     */
    public Observable<DataResult<List<ClassificationBean>>> fetchCategories(String pid) {
        return request(() -> apiService.getTypeList(pid));
    }

    /**
     * The caller chooses category, limit and page. With cid "0" and limit 20 this matches
     * fetchProducts.
     */
    public Observable<DataResult<ProductListBean>> fetchCategoryProducts(String cid, int limit, int page) {
        return request(() -> apiService.getProductList(cid, limit, page));
    }

    /**
     * The method reference defers the getHomeConfig call until request's worker invokes it.
     */
    public Observable<DataResult<HomeConfigBean>> fetchHomeConfig() {
        return request(apiService::getHomeConfig);
    }

    /**
     * Same deferral as fetchHomeConfig, decoding a list of ClassificationBean.
     */
    public Observable<DataResult<List<ClassificationBean>>> fetchHomeCategories() {
        return request(apiService::getHomeCategories);
    }

    /**
     * One blocking call on the IO thread with the same status rules as loadCount: a missing body
     * or code, or HTTP 404/500/502, gives the retry message; any exception its own message.
     */
    private <T> Observable<DataResult<T>> request(java.util.concurrent.Callable<Call<BaseBean<T>>> newCall) {
        // The Callable is invoked inside the worker, so each run of the callback builds a fresh
        // Call. This matters because a Retrofit Call can be executed only once.
        return AsyncTask.doIO(callback -> {
            try {
                // newCall.call() is inside the try, so exceptions from the factory are caught
                // along with network failures.
                final Response<BaseBean<T>> response = newCall.call().execute();
                if (response.body() == null || response.body().getCode() == null ||
                        response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    callback.onNext(new DataResult<>(null,
                        new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)
                    ));
                    return;
                }
                // Same status rule as the load methods: success requires a 2xx status and a body
                // code of 200.
                ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
                callback.onNext(new DataResult<>(response.body().getData(), responseStatus));
            } catch (Exception e) {
                // The failure path matches the load methods: notify showTryError, then emit null
                // data with the exception message.
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                callback.onNext(new DataResult<>(null,
                    new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                ));
            }
        });
    }

}
