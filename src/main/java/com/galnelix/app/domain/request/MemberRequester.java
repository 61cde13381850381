/*
 * Loads member-area data from MemberRepository2: member info, classifications for an id, category
 * lists, products by category, search results and the agreement status, each into its own
 * MutableResult. Every request subscribes a single Consumer that sets the DataResult on its field.
 * The returned Disposable is dropped and no error callback is given, so a stream error reaches
 * RxJava's global error handler rather than any observer.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.bean.MemberReq;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.data.bean.YunCaiCategoryListBean;
import com.galnelix.app.data.repository.MemberRepository2;

import java.util.List;

public class MemberRequester extends Requester {

    public MutableResult<DataResult<MemberInfoBean>> memberInfoResult = new MutableResult<>();
    public MutableResult<DataResult<ProductListBean>> productResult = new MutableResult<>();
    public MutableResult<DataResult<List<ClassificationBean>>> classificationResult = new MutableResult<>();
    public final MutableResult<DataResult<ProductListBean>> searchResult = new MutableResult<>();
    public MutableResult<DataResult<YunCaiCategoryListBean>> categoryResult = new MutableResult<>();
    /**
     * Written by memberAgreementIsExist; it has no getter, so it is read through the public field.
     */
    public MutableResult<DataResult<Boolean>> agreementResult = new MutableResult<>();

    public MutableResult<DataResult<ProductListBean>> getSearchResult() {
        return searchResult;
    }

    public MutableResult<DataResult<List<ClassificationBean>>> getClassificationResult() {
        return classificationResult;
    }

    public MutableResult<DataResult<YunCaiCategoryListBean>> getCategoryResult() {
        return categoryResult;
    }

    public MutableResult<DataResult<MemberInfoBean>> getMemberInfoResult() {
        return memberInfoResult;
    }

    public MutableResult<DataResult<ProductListBean>> getProductResult() {
        return productResult;
    }

    @SuppressLint("CheckResult")
    public void requestClassification(String id) {
        // id is passed unchanged to fetchClassifications, and the list lands in
        // classificationResult.
        MemberRepository2
                .getInstance()
                .fetchClassifications(id)
                .subscribe(classificationBeanDataResult -> classificationResult.setValue(classificationBeanDataResult));
    }

    @SuppressLint("CheckResult")
    public void requestCategory() {
        MemberRepository2
                .getInstance()
                .fetchYunCaiCategories()
                .subscribe(yunCaiCategoryListBeanDataResult -> categoryResult.setValue(yunCaiCategoryListBeanDataResult));
    }

    @SuppressLint("CheckResult")
    public void requestMemberInfo() {
        MemberRepository2
                .getInstance()
                .fetchMemberInfo()
                .subscribe(memberInfoBeanDataResult -> memberInfoResult.setValue(memberInfoBeanDataResult));
    }

    @SuppressLint("CheckResult")
    public void requestProducts(MemberReq memberReq) {
        // The MemberReq goes to fetchProductsByCategory as is; the answer replaces the previous
        // productResult value.
        MemberRepository2
                .getInstance()
                .fetchProductsByCategory(memberReq)
                .subscribe(productListBeanDataResult -> productResult.setValue(productListBeanDataResult));
    }

    /**
     * Returns nothing itself; the Boolean from fetchVipStatus arrives later in agreementResult.
     */
    @SuppressLint("CheckResult")
    public void memberAgreementIsExist() {
        MemberRepository2
                .getInstance()
                .fetchVipStatus()
                .subscribe(booleanDataResult -> agreementResult.setValue(booleanDataResult));
    }

    /**
     * 搜索会员商品
     */
    @SuppressLint("CheckResult")
    public void memberProductSearch(SearchFilterBean filterBean) {
        // Results go to searchResult, separate from productResult, so a search does not overwrite
        // the category product list.
        MemberRepository2
                .getInstance()
                .fetchSearchedProducts(filterBean)
                .subscribe(searchResult::setValue);
    }
}
