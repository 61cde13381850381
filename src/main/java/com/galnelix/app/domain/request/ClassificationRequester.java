/*
 * Serves two groups of category data. Through CartRepository, requestCategories with a product id
 * loads the AddCartCategoryBean list for that product, tracks the subscription in a disposable
 * field and maps errors to an unsuccessful NETWORK result. Through HomeRepository, the category
 * levels, one page of a category's products and a banner are each set straight into their holders,
 * with no handle kept and no error mapping. The two overloads of requestCategories share a name
 * but fill different holders.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.AddCartCategoryBean;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.repository.HomeRepository;
import com.galnelix.app.data.repository.CartRepository;

import java.util.List;

import io.reactivex.Observer;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

public class ClassificationRequester extends Requester {
    public final MutableResult<DataResult<List<AddCartCategoryBean>>> categoryListResult = new MutableResult<>();
    /**
     * Set when the cart category request subscribes and cleared when it completes, but not on
     * error.
     */
    public Disposable disposable;

    public MutableResult<DataResult<List<AddCartCategoryBean>>> getCategoryListResult() {
        return categoryListResult;
    }

    @SuppressLint("CheckResult")
    public void requestCategories(String productId) {
        CartRepository.getInstance().queryAddCartCategories(productId).subscribe(new Observer<DataResult<List<AddCartCategoryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<List<AddCartCategoryBean>> listDataResult) {
                // Replies are delivered with setValue whatever their status, while the failure in
                // onError goes out with postValue.
                categoryListResult.setValue(listDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                // The exception message becomes an unsuccessful status with source NETWORK and a
                // null payload.
                categoryListResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    public final MutableResult<DataResult<List<ClassificationBean>>> categoryResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ClassificationBean>>> tabResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ClassificationBean>>> secondLevelResult = new MutableResult<>();
    public final MutableResult<DataResult<List<ClassificationBean>>> thirdLevelResult = new MutableResult<>();
    public final MutableResult<DataResult<ProductListBean>> productResult = new MutableResult<>();
    public final MutableResult<DataResult<Pair<ProductListBean, List<ClassificationBean>>>> productAndCategoryResult = new MutableResult<>();
    public final MutableResult<DataResult<MainDataBannerBean>> bannerResult = new MutableResult<>();

    public MutableResult<DataResult<List<ClassificationBean>>> getCategoryResult() {
        return categoryResult;
    }

    public MutableResult<DataResult<List<ClassificationBean>>> getTabResult() {
        return tabResult;
    }

    public MutableResult<DataResult<List<ClassificationBean>>> getSecondLevelResult() {
        return secondLevelResult;
    }

    public MutableResult<DataResult<List<ClassificationBean>>> getThirdLevelResult() {
        return thirdLevelResult;
    }

    public MutableResult<DataResult<ProductListBean>> getProductResult() {
        return productResult;
    }

    public MutableResult<DataResult<Pair<ProductListBean, List<ClassificationBean>>>> getProductAndCategoryResult() {
        return productAndCategoryResult;
    }

    public MutableResult<DataResult<MainDataBannerBean>> getBannerResult() {
        return bannerResult;
    }

    /** The first category level, which is both the category list and the tab row. */
    @SuppressLint("CheckResult")
    public void requestCategories() {
        // The same reply object goes into both holders, so observers of either one see the
        // identical result.
        HomeRepository.getInstance().fetchCategories("0").subscribe(result -> {
            categoryResult.setValue(result);
            tabResult.setValue(result);
        });
    }

    /**
     * The second and third levels use the same fetchCategories call with the given parent id and
     * differ only in the holder they fill.
     */
    @SuppressLint("CheckResult")
    public void requestSecondLevel(String parentId) {
        HomeRepository.getInstance().fetchCategories(parentId).subscribe(secondLevelResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestThirdLevel(String parentId) {
        HomeRepository.getInstance().fetchCategories(parentId).subscribe(thirdLevelResult::setValue);
    }

    /** One page of a category's products; the order is limit, then page. */
    @SuppressLint("CheckResult")
    public void requestProducts(String categoryId, int limit, int page) {
        // Each call replaces productResult with that single page.
        HomeRepository.getInstance().fetchCategoryProducts(categoryId, limit, page).subscribe(productResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestBanner() {
        // Passes null for all three fetchBanner arguments and sets the reply into bannerResult.
        HomeRepository.getInstance().fetchBanner(null, null, null).subscribe(bannerResult::setValue);
    }
}
