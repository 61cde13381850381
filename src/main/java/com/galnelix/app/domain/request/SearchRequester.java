/*
 * Drives the search screens: each request method calls SearchRepository or the local
 * SearchHistoryRepository and publishes the outcome, or a failed DataResult carrying the error
 * message, into a public MutableResult field that the UI reads through the getters. Most network
 * calls store their Disposable in the shared disposable field. cancelRequest disposes it, and
 * onStop calls cancelRequest when this class is registered as a lifecycle observer. Because only
 * one handle is kept, only the most recently started tracked request can be cancelled. The
 * search-page load keeps its own handle, and requestBrands and loadHotAndNew keep none.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.BrandItemBean;
import com.galnelix.app.data.bean.BrandsRequestBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.NewHotData;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.data.bean.SearchHistoryBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.db.SearchHistoryRepository;
import com.galnelix.app.data.repository.SearchRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SearchRequester extends Requester implements DefaultLifecycleObserver {
    /**
     * Handle of the latest Observer-based request: each onSubscribe overwrites it, and a finished
     * request clears it only if the field still holds that request's own handle.
     */
    public Disposable disposable;
    public final MutableResult<DataResult<List<HotSearchBean>>> hotSearchResult = new MutableResult<>();
    public final MutableResult<DataResult<List<SearchHistoryBean>>> historyResult = new MutableResult<>();
    /**
     * Shared by searchProducts and filterProducts, so an observer cannot tell which of the two
     * produced a given value.
     */
    public final MutableResult<DataResult<ProductListBean>> filteredProducts = new MutableResult<>();

    public final MutableResult<DataResult<ProductListBeanNew>> filteredProductsNew = new MutableResult<>();

    public final MutableResult<DataResult<ProductListBean>> pagedProducts = new MutableResult<>();
    public final MutableResult<DataResult<ProductListBeanNew>> pagedProductsNew = new MutableResult<>();
    public final MutableResult<DataResult<List<BrandItemBean>>> brandResult = new MutableResult<>();
    public final MutableResult<DataResult<List<RecomKeyWordsBean>>> recomKeywordsResult = new MutableResult<>();
    /**
     * First element holds hot searches and second holds new hot data, both filled by
     * loadHotAndNew; the value is built without an explicit ResponseStatus.
     */
    public final MutableResult<DataResult<Pair<List<HotSearchBean>, List<NewHotData>>>> hotAndNewResult = new MutableResult<>();


    public MutableResult<DataResult<List<BrandItemBean>>> getBrandResult() {
        return brandResult;
    }


    public MutableResult<DataResult<List<SearchHistoryBean>>> getHistoryResult() {
        return historyResult;
    }

    public MutableResult<DataResult<List<HotSearchBean>>> getHotSearchResult() {
        return hotSearchResult;
    }

    public MutableResult<DataResult<List<RecomKeyWordsBean>>> getRecomKeywordsResult() {
        return recomKeywordsResult;
    }

    /** Hot searches and search guides of the old search page, filled by requestSearchPageData. */
    public final MutableResult<DataResult<Pair<List<HotSearchBean>, List<SearchGuideBean>>>> searchPageResult = new MutableResult<>();
    /**
     * Kept apart from disposable, so cancelRequest and onStop never drop a search-page load; only
     * resetSearchData does.
     */
    private Disposable searchPageDisposable;

    public MutableResult<DataResult<Pair<List<HotSearchBean>, List<SearchGuideBean>>>> getSearchPageResult() {
        return searchPageResult;
    }

    /**
     * Loads hot searches and guides together; succeeds only when both calls did, and then holds
     * both lists.
     */
    public void requestSearchPageData() {
        resetSearchData();
        // zip emits once both sources have emitted, and an error from either goes to the error
        // branch. The code comes from the hot-search response, and success requires both responses
        // to succeed. The message follows the first failure in check order: hot ok and guides
        // failed gives success false with the guides message, and hot failed gives the hot message
        // whatever guides returned.
        searchPageDisposable = Observable.zip(SearchRepository.getInstance().loadHotSearch(), SearchRepository.getInstance().loadSearchGuides(), (hot, guides) ->
                new DataResult<>(new Pair<>(hot.getResult(), guides.getResult()),
                        new ResponseStatus(hot.getResponseStatus().getResponseCode(),
                                hot.getResponseStatus().isSuccess() && guides.getResponseStatus().isSuccess(), ResultSource.NETWORK,
                                hot.getResponseStatus().isSuccess() ? guides.getResponseStatus().getMessage() : hot.getResponseStatus().getMessage())))
                .subscribe(searchPageResult::setValue,
                        e -> searchPageResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK))));
    }

    /** Drops a search-page load still in flight, so only the next request's result arrives. */
    public void resetSearchData() {
        // Disposing stops the earlier zip from delivering into searchPageResult after the new one
        // starts.
        if (searchPageDisposable != null && !searchPageDisposable.isDisposed()) {
            searchPageDisposable.dispose();
        }
        // Also cleared when the handle was already disposed, so the field only ever refers to a
        // live or absent load.
        searchPageDisposable = null;
    }

    public MutableResult<DataResult<Pair<List<HotSearchBean>, List<NewHotData>>>> getHotAndNewResult() {
        return hotAndNewResult;
    }

    public MutableResult<DataResult<ProductListBean>> getPagedProducts() {
        return pagedProducts;
    }

    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        // Stops only the handle in disposable; search-page, brand-by-coupon and hot-and-new loads
        // are not affected.
        cancelRequest();
    }

    public MutableResult<DataResult<ProductListBeanNew>> getPagedProductsNew() {
        return pagedProductsNew;
    }

    public MutableResult<DataResult<ProductListBean>> getFilteredProducts() {
        return filteredProducts;
    }

    public MutableResult<DataResult<ProductListBeanNew>> getFilteredProductsNew() {
        return filteredProductsNew;
    }

    public void searchProducts(SearchFilterBean data) {
        SearchRepository.getInstance().loadProductsByCouponType(data).subscribe(new Observer<DataResult<ProductListBean>>() {
            // Captured so onComplete can tell whether the shared field still points at this
            // request.
            private Disposable own;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<ProductListBean> productListBeanDataResult) {
                filteredProducts.setValue(productListBeanDataResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Any exception becomes a failed result from the network source whose message is
                // the exception's message; the value is posted rather than set.
                filteredProducts.postValue(new DataResult<ProductListBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                // Clear only our own handle: a request started later has overwritten the field and
                // must stay cancellable.
                if (disposable == own) {
                    disposable = null;
                }
            }
        });
    }

    /**
     * Same flow as searchProducts, but against loadSearchProductsNew and into filteredProductsNew.
     */
    public void searchProductsNew(SearchFilterBean data) {
        SearchRepository.getInstance().loadSearchProductsNew(data).subscribe(new Observer<DataResult<ProductListBeanNew>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<ProductListBeanNew> productListBeanDataResult) {
                filteredProductsNew.setValue(productListBeanDataResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                filteredProductsNew.postValue(new DataResult<ProductListBeanNew>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }

    /**
     * Passes pinYin and categoryId straight to the repository and publishes the keyword
     * suggestions unchanged into recomKeywordsResult.
     */
    public void recommendKeyword(String pinYin, String categoryId) {
        SearchRepository.getInstance().loadRecommendKeywords(pinYin, categoryId).subscribe(new Observer<DataResult<List<RecomKeyWordsBean>>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<List<RecomKeyWordsBean>> productListBeanDataResult) {
                recomKeywordsResult.setValue(productListBeanDataResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                recomKeywordsResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }

    /** Brand list of a coupon, into brandResult. */
    @SuppressLint("CheckResult")
    public void requestBrands(BrandsRequestBean data) {
        // The returned Disposable is not kept, so cancelRequest and onStop cannot stop this call;
        // the lint suppression above covers that ignored return value.
        SearchRepository.getInstance().loadBrands(data).subscribe(brandResult::setValue,
                e -> brandResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK))));
    }

    /**
     * Brand list for a search filter; unlike requestBrands, its subscription is tracked in
     * disposable.
     */
    public void loadBrands(SearchFilterBean data) {
        SearchRepository.getInstance().loadBrands(data).subscribe(new Observer<DataResult<List<BrandItemBean>>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<List<BrandItemBean>> productListBeanDataResult) {
                // A non-null list is rewrapped with the one-argument constructor, so the
                // repository's own status and message are not carried over; a null list becomes a
                // failure with an empty message.
                if (productListBeanDataResult.getResult() != null)
                    brandResult.setValue(new DataResult<>(productListBeanDataResult.getResult()));
                else
                    brandResult.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                brandResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }

    /**
     * Plain page and size listing, with no filter, into pagedProducts.
     */
    public void loadPagedProducts(int page, int size) {
        SearchRepository.getInstance().loadProductList(page, size).subscribe(new Observer<DataResult<ProductListBean>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<ProductListBean> productListBeanDataResult) {
                pagedProducts.setValue(productListBeanDataResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                pagedProducts.postValue(new DataResult<ProductListBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }

    /**
     * Page and size listing from loadProductListNew into pagedProductsNew.
     */
    public void loadPagedProductsNew(int page, int size, int sortBy) {
        SearchRepository.getInstance().loadProductListNew(page, size).subscribe(new Observer<DataResult<ProductListBeanNew>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<ProductListBeanNew> productListBeanDataResult) {
                pagedProductsNew.setValue(productListBeanDataResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                pagedProductsNew.postValue(new DataResult<ProductListBeanNew>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }


    /**
     * Filter search; it writes into the same filteredProducts as searchProducts.
     */
    public void filterProducts(SearchFilterBean data) {
        SearchRepository.getInstance().loadProductsByFilter(data).subscribe(new Observer<DataResult<ProductListBean>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<ProductListBean> productListBeanDataResult) {
                filteredProducts.setValue(productListBeanDataResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                filteredProducts.postValue(new DataResult<ProductListBean>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }


    /**
     * Both Configs.userInfo and the value in Configs.userInfoNew must be non-null. Otherwise
     * observers get an empty list rather than null.
     */
    public void loadHistory() {
        if (Configs.userInfo != null && Configs.userInfoNew.get() != null) {
            historyResult.setValue(new DataResult<>(SearchHistoryRepository.getInstance().getLatestData(Configs.userInfoNew.get().getUserId())));
        } else
            historyResult.setValue(new DataResult<>(new ArrayList<>()));
    }

    /**
     * Deletes every stored entry of the current user and does nothing without a user.
     * historyResult is not refreshed here, so loadHistory has to run again to show the change.
     */
    public void clearHistory() {
        if (Configs.userInfoNew.get() != null) {
            SearchHistoryRepository.getInstance().deleteHistory(Configs.userInfoNew.get().getUserId());
        }
    }

    public void saveHistory(String keyWord) {
        if (Configs.userInfoNew.get() != null) {
            // An existing row for the same user and keyword is removed first, so searching a
            // keyword again leaves one row for it instead of a duplicate.
            if (SearchHistoryRepository.getInstance().queryData(Configs.userInfoNew.get().getUserId(), keyWord) != null) {
                SearchHistoryRepository.getInstance().deleteHistoryByKeyWord(Configs.userInfoNew.get().getUserId(), keyWord);
            }
            // The new row carries the current time in milliseconds, so a repeated keyword gets the
            // time of its latest search.
            SearchHistoryBean bean = new SearchHistoryBean(Configs.userInfoNew.get().getUserId(), keyWord, System.currentTimeMillis());
            SearchHistoryRepository.getInstance().insertHistory(bean);
        }
    }


    /**
     * Hot searches alone, into hotSearchResult; unlike the other Observer handlers, the success
     * value is posted rather than set.
     */
    public void loadHotSearch() {
        SearchRepository.getInstance().loadHotSearch().subscribe(new Observer<DataResult<List<HotSearchBean>>>() {
            private Disposable own;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                SearchRequester.this.disposable = d;
            }

            @Override
            public void onNext(@NonNull DataResult<List<HotSearchBean>> firstScreenDataBeans) {
                hotSearchResult.postValue(firstScreenDataBeans);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                hotSearchResult.postValue(new DataResult<List<HotSearchBean>>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                if (disposable == own) disposable = null;
            }
        });
    }

    // Combines hot search words and new hot data into one result
    public void loadHotAndNew() {
        // Each item pairs the two results by arrival order. The Disposable is discarded, so
        // cancelRequest and onStop cannot stop this load.
        Observable.zip(SearchRepository.getInstance().loadHotSearch(), SearchRepository.getInstance().loadNewHotData(), (hotResult, newResult) ->
                new DataResult<>(new Pair<>(hotResult.getResult(), newResult.getResult())
                )).subscribe(hotAndNewResult::setValue,
                e -> hotAndNewResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK))));
    }

    /**
     * Disposes only the handle currently stored. Earlier requests whose handles were overwritten
     * keep running and still deliver their results.
     */
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

    }
}
