/*
 * Wraps the product-search HTTP API into RxJava streams of DataResult for search, brand,
 * hot-keyword and product-list data. Each fetch method builds one Retrofit Call, runs it
 * synchronously with execute, and passes the outcome to the emitter it is given with onNext. On a
 * parsed reply that outcome is the data plus a status. On a missing body, on HTTP 500, 502 or 404,
 * or on an exception, it is null data with a failed status. The matching load methods hand those
 * fetches to AsyncTask.doIO, whose callback supplies the emitter, and every request goes through
 * the one ProductSearchApi proxy held by the instance.
 */
package com.galnelix.app.data.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.BrandItemBean;
import com.galnelix.app.data.bean.BrandsRequestBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.NewHotData;
import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;


import retrofit2.Call;
import retrofit2.Response;

import app.api.ProductSearchApi;

/**
 * Holds no per-request state; each fetch builds its own Call object, since a Retrofit Call can be
 * executed only once.
 */
public class SearchRepository {

    /**
     * Retrofit proxy for ProductSearchApi, fetched once in the constructor and used by every fetch
     * method; being public and final, other code can call the API through it but cannot replace
     * it.
     */
    public final ProductSearchApi apiService;
    /**
     * Created eagerly when the class loads; the constructor is still public, so a second instance
     * with its own proxy can be made, but getInstance always returns this one.
     */
    public static final SearchRepository instance = new SearchRepository();

    /**
     * The API proxy comes from RetrofitManger, so base URL, converters and client settings are
     * whatever that manager configures.
     */
    public SearchRepository() {
        apiService = RetrofitManger.getInstance().getApiService(ProductSearchApi.class);
    }

    public static SearchRepository getInstance() {
        return instance;
    }

    /**
     * Takes any object because the request body is built by serializing it with
     * CommonUtils.toJsonRequestBody; both loadBrands overloads pass their bean here, so the JSON
     * shape depends on which bean the caller holds.
     */
    public final void fetchBrands(Object data, ObservableEmitter observer) {
        Call<BaseBean<List<BrandItemBean>>> call = apiService.getPlatformBrandList(CommonUtils.toJsonRequestBody(data));
        try {
            // execute blocks the calling thread until the reply arrives; an IOException from the
            // transport or any runtime exception while reading the reply lands in the catch below.
            Response<BaseBean<List<BrandItemBean>>> response = call.execute();
            // Missing body or server error: report a generic failure
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                // The failure status carries a fixed user-facing retry message and success false,
                // with no server message, because there is no parsed body to take one from.
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<List<BrandItemBean>>(null, responseStatus));
                return;
            }
            // The status message is the server's code as text, and success needs both a 2xx HTTP
            // status and a body code of 200; for example HTTP 200 with body code 401 gives message
            // "401" and success false, yet the data and the server's message are still passed on.
            // The comparison with 200 unboxes the code, and the null check above keeps that
            // unboxing from throwing.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            List<BrandItemBean> responseData = response.body().getData();
            observer.onNext(new DataResult<List<BrandItemBean>>(responseData, responseStatus));
        } catch (Exception e) {
            // showTryError receives the exception message before the failed result is emitted, so
            // the error is surfaced both there and to the subscriber; the message is null when the
            // exception carries none.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<List<BrandItemBean>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Same request handling as fetchBrands, for the hot-search keyword list, with no request
     * parameters.
     */
    public final void fetchHotSearch(ObservableEmitter observer) {
        Call<BaseBean<List<HotSearchBean>>> call = apiService.getHotSearchKeywords();
        try {
            Response<BaseBean<List<HotSearchBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<List<HotSearchBean>>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            List<HotSearchBean> responseData = response.body().getData();
            observer.onNext(new DataResult<List<HotSearchBean>>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<List<HotSearchBean>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * The filter's getters run before the try, so data must not be null: an exception there is
     * thrown to the caller rather than turned into a failed DataResult. Every field, coupon id
     * included, is passed as is, with no check on the coupon type.
     */
    public final void fetchProductsByFilter(SearchFilterBean data, ObservableEmitter observer) {
        Call<BaseBean<ProductListBean>> call = apiService.getMerchantProductList(data.getBrandId(),
                data.getCid(),
                data.getKeyword(),
                data.getMaxPrice(),
                data.getMerId(),
                data.getMinPrice(),
                data.getPriceOrder(),
                data.getRecommend(),
                data.getSalesOrder(),
                data.getTagId(),
                data.getPage(),
                data.getLimit(),
                data.getCouponId());
        try {
            Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<ProductListBean>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            ProductListBean responseData = response.body().getData();
            observer.onNext(new DataResult<ProductListBean>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<ProductListBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Fetches the newer hot-search list; its handling matches fetchHotSearch, differing only in
     * the endpoint and element type.
     */
    public final void fetchNewHotData(ObservableEmitter observer) {
        Call<BaseBean<List<NewHotData>>> call = apiService.getNewHotSearch();
        try {
            Response<BaseBean<List<NewHotData>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<List<NewHotData>>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode()==200), ResultSource.NETWORK, response.body().getMessage());
            List<NewHotData> responseData = response.body().getData();
            observer.onNext(new DataResult<List<NewHotData>>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<List<NewHotData>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * page and limit go to the recommendation endpoint unchecked, so paging bounds are left to the
     * server; the reply is parsed into the newer ProductListBeanNew.
     */
    public final void fetchProductListNew(int page, int limit, ObservableEmitter observer) {
        Call<BaseBean<ProductListBeanNew>> call = apiService.getRecommendProducts(page, limit);
        try {
            Response<BaseBean<ProductListBeanNew>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<ProductListBeanNew>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode()==200), ResultSource.NETWORK, response.body().getMessage());
            ProductListBeanNew responseData = response.body().getData();
            observer.onNext(new DataResult<ProductListBeanNew>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<ProductListBeanNew>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * vid and yuncaiCategoryId are forwarded unchanged to the suggestion endpoint; a null or empty
     * value is not filtered here.
     */
    public final void fetchRecommendKeywords(String vid, String yuncaiCategoryId, ObservableEmitter observer) {
        Call<BaseBean<List<RecomKeyWordsBean>>> call = apiService.getSearchSuggestions(vid,yuncaiCategoryId);
        try {
            Response<BaseBean<List<RecomKeyWordsBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<List<RecomKeyWordsBean>>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            List<RecomKeyWordsBean> responseData = response.body().getData();
            observer.onNext(new DataResult<List<RecomKeyWordsBean>>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<List<RecomKeyWordsBean>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Unlike fetchProductsByFilter, this picks which coupon id to send from the coupon type and
     * adds the SEM label, SEM product and product category fields.
     */
    public final void fetchProductsByCouponType(SearchFilterBean data, ObservableEmitter observer) {
        // The two coupon arguments depend on couponType: type 1 sends couponId and an empty
        // new-coupon id, type 2 sends an empty coupon id and newCouponId, and any other type sends
        // both empty. For example, type 2 with couponId "c1" and newCouponId "n9" sends "" and
        // "n9".
        Call<BaseBean<ProductListBean>> call = apiService.getProductList(data.getBrandId(),
                data.getCid(),
                data.getKeyword(),
                data.getMaxPrice(),
                data.getMerId(),
                data.getMinPrice(),
                data.getPriceOrder(),
                data.getRecommend(),
                data.getSalesOrder(),
                data.getTagId(),
                data.getPage(),
                data.getLimit(),
                data.getCouponType()==1 ? data.getCouponId() : "",
                data.getCouponType()==2 ? data.getNewCouponId() : "",
                data.getSemLabelId(),
                data.getSemProduct(),
                data.getProductCategory()
                );
        try {
            Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<ProductListBean>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            ProductListBean responseData = response.body().getData();
            observer.onNext(new DataResult<ProductListBean>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<ProductListBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Builds the newer search request: the filter fields of fetchProductsByFilter plus the SEM
     * fields, product category and the effective keyword, with the coupon id sent whatever the
     * coupon type; the reply is parsed into ProductListBeanNew.
     */
    public final void fetchSearchProductsNew(SearchFilterBean data, ObservableEmitter observer) {
        Call<BaseBean<ProductListBeanNew>> call = apiService.searchProducts(data.getBrandId(),
                data.getCid(),
                data.getKeyword(),
                data.getMaxPrice(),
                data.getMerId(),
                data.getMinPrice(),
                data.getPriceOrder(),
                data.getRecommend(),
                data.getSalesOrder(),
                data.getTagId(),
                data.getPage(),
                data.getLimit(),
                data.getCouponId(),
                data.getSemLabelId(),
                data.getSemProduct(),
                data.getProductCategory(),
                data.getEffectiveKeyword()
                );
        try {
            Response<BaseBean<ProductListBeanNew>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<ProductListBeanNew>(null, responseStatus));
                return;
            }
            // The data is passed through even when the body holds none, so subscribers check it as
            // well as the success flag.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            ProductListBeanNew responseData = response.body().getData();
            observer.onNext(new DataResult<ProductListBeanNew>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<ProductListBeanNew>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Same handling for the subsidy recommendation list, paged by page and limit, returning the
     * older ProductListBean.
     */
    public final void fetchProductList(int page, int limit, ObservableEmitter observer) {
        Call<BaseBean<ProductListBean>> call = apiService.getSubsidyRecommendList(page, limit);
        try {
            Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                ResponseStatus responseStatus = new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK);
                observer.onNext(new DataResult<ProductListBean>(null, responseStatus));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode() == 200), ResultSource.NETWORK, response.body().getMessage());
            ProductListBean responseData = response.body().getData();
            observer.onNext(new DataResult<ProductListBean>(responseData, responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<ProductListBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Each load method wraps one fetch in AsyncTask.doIO, whose callback receives the emitter the
     * fetch writes to; the fetch calls only onNext, never onComplete or onError, so failures
     * arrive as DataResult values whose status reports success false.
     */
    public Observable<DataResult<ProductListBean>> loadProductsByFilter(SearchFilterBean data) {
        return AsyncTask.doIO(observer -> {
            fetchProductsByFilter(data, observer);
        });
    }

    public Observable<DataResult<List<NewHotData>>> loadNewHotData() {
        return AsyncTask.doIO(observer -> {
            fetchNewHotData(observer);
        });
    }

    /**
     * page and limit are captured by the lambda, so the values given at call time are the ones the
     * request uses.
     */
    public Observable<DataResult<ProductListBeanNew>> loadProductListNew(int page, int limit) {
        return AsyncTask.doIO(observer -> {
            fetchProductListNew(page, limit, observer);
        });
    }

    /**
     * The lambda captures vid and yuncaiCategoryId exactly as passed; no defaulting happens on the
     * way to the fetch.
     */
    public Observable<DataResult<List<RecomKeyWordsBean>>> loadRecommendKeywords(String vid, String yuncaiCategoryId) {
        return AsyncTask.doIO(observer -> {
            fetchRecommendKeywords(vid,yuncaiCategoryId,observer);
        });
    }

    /**
     * The coupon id is chosen inside fetchProductsByCouponType, so callers set couponType and the
     * matching id on the bean before loading.
     */
    public Observable<DataResult<ProductListBean>> loadProductsByCouponType(SearchFilterBean data) {
        return AsyncTask.doIO(observer -> {
            fetchProductsByCouponType(data, observer);
        });
    }

    /**
     * Goes to the newer search endpoint, so the stream carries ProductListBeanNew rather than
     * ProductListBean.
     */
    public Observable<DataResult<ProductListBeanNew>> loadSearchProductsNew(SearchFilterBean data) {
        return AsyncTask.doIO(observer -> {
            fetchSearchProductsNew(data, observer);
        });
    }

    /**
     * Counterpart of loadProductListNew for the subsidy list, with the older bean type in the
     * stream.
     */
    public Observable<DataResult<ProductListBean>> loadProductList(int page, int limit) {
        return AsyncTask.doIO(observer -> {
            fetchProductList(page, limit, observer);
        });
    }

    /** The brands of a coupon: the same call with the coupon's request bean as the body. */
    public Observable<DataResult<List<BrandItemBean>>> loadBrands(BrandsRequestBean data) {
        return AsyncTask.doIO(observer -> fetchBrands(data, observer));
    }

    /**
     * Overload for a search filter: the whole SearchFilterBean is handed to toJsonRequestBody, so
     * the body comes from that bean rather than from a BrandsRequestBean.
     */
    public Observable<DataResult<List<BrandItemBean>>> loadBrands(SearchFilterBean data) {
        return AsyncTask.doIO(observer -> {
            fetchBrands(data, observer);
        });
    }

    /**
     * No parameters are involved; the stream carries the hot-search keyword list from
     * fetchHotSearch.
     */
    public Observable<DataResult<List<HotSearchBean>>> loadHotSearch() {
        return AsyncTask.doIO(observer -> {
            fetchHotSearch(observer);
        });
    }

    /**
     * Same request handling as fetchNewHotData, for the search guides.
     */
    public final void fetchSearchGuides(ObservableEmitter observer) {
        Call<BaseBean<List<SearchGuideBean>>> call = apiService.getSearchGuides();
        try {
            Response<BaseBean<List<SearchGuideBean>>> response = call.execute();
            // On a non-2xx reply Retrofit leaves body() null, so the first test already routes
            // such replies to the fixed failure message.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502||response.code() == 500||response.code() == 404) {
                observer.onNext(new DataResult<List<SearchGuideBean>>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && (response.body().getCode()==200), ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<List<SearchGuideBean>>(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<List<SearchGuideBean>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public Observable<DataResult<List<SearchGuideBean>>> loadSearchGuides() {
        // The method reference passes doIO's emitter straight to fetchSearchGuides, just as the
        // lambdas above pass it to their fetches.
        return AsyncTask.doIO(this::fetchSearchGuides);
    }
}
