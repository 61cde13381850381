/*
 * Connects merchant and settlement screens to MerchantRepository2 and ProductRepository2. Every
 * method that starts work ends in exactly one repository call, subscribes to what that call
 * returns, and writes each emitted DataResult into its own MutableResult. The UI reads that holder
 * through a getter or the public field. No method returns data: the outcome arrives later in the
 * holder and replaces the previous value. Which holder receives a reply depends on the call.
 * collect and cancelCollect share holders with loadMerchantCode and loadMerchantState, and
 * setSaveResult can swap the saveResult holder.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantBean;
import com.galnelix.app.data.bean.MerchantCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex;
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProFirstCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean;
import com.galnelix.app.data.repository.MerchantRepository2;
import com.galnelix.app.data.repository.ProductRepository2;

import java.util.List;

public class MerchantRequester extends Requester {

    /**
     * Holders are public and non-final, so callers may read or reassign them directly. A method
     * reference such as merchantInfo::setValue evaluates its receiver at once, so each load method
     * writes to whichever object the field holds at the moment it is called.
     */
    public MutableResult<DataResult<MerchantProListBean>> merchantProList = new MutableResult<>();
    public MutableResult<DataResult<ProductNewBean>> newProducts = new MutableResult<>();
    public MutableResult<DataResult<MerchantIndex>> merchantIndex = new MutableResult<>();
    public MutableResult<DataResult<List<MerchantProFirstCategoryBean>>> proFirstCategories = new MutableResult<>();
    public MutableResult<DataResult<List<MerchantProCategoryBean>>> proCategories = new MutableResult<>();
    public MutableResult<DataResult<MerchantBean>> merchantDetail = new MutableResult<>();
    /**
     * Filled by loadMerchantState and by cancelCollect, which delegates to it. getMerchantState
     * and getCancelCollectResult therefore return this same object, and their observers see each
     * other's replies.
     */
    public MutableResult<DataResult<String>> merchantState = new MutableResult<>();
    /**
     * Filled by loadMerchantCode and by collect, which delegates to it. getMerchantCode and
     * getCollectResult return this same object.
     */
    public MutableResult<DataResult<String>> merchantCode = new MutableResult<>();
    public MutableResult<DataResult<String>> phoneResult = new MutableResult<>();
    /**
     * Receives replies from requestSettledApply only. submitSettledApply takes the same request
     * type but reports to saveResult.
     */
    public MutableResult<DataResult<String>> settledApplyResult = new MutableResult<>();
    public MutableResult<DataResult<MerchantInfoBean>> merchantInfo = new MutableResult<>();
    public MutableResult<DataResult<MerchantDocumentBean>> merchantDocument = new MutableResult<>();
    public MutableResult<DataResult<List<MerchantCategoryBean>>> merchantCategories = new MutableResult<>();
    public MutableResult<DataResult<BusinessLicenseRecognizeBean>> licenseImageResult = new MutableResult<>();
    public MutableResult<DataResult<String>> verifyResult = new MutableResult<>();
    public MutableResult<DataResult<BusinessLicenseRecognizeBean>> licenseUrlResult = new MutableResult<>();
    public MutableResult<DataResult<String>> saveResult = new MutableResult<>();
    public MutableResult<DataResult<MerchantSettledApplyRequestBean>> settledApplyInfo = new MutableResult<>();
    /**
     * Has no getter, so loadSettledStatus results are read through this public field.
     */
    public MutableResult<DataResult<String>> settledStatus = new MutableResult<>();


    /**
     * CheckResult is suppressed because the handle returned by subscribe is discarded, here and in
     * every method below. No request started here can be cancelled from this class, and a reply
     * sets its holder whenever it arrives.
     */
    @SuppressLint("CheckResult")
    public void loadMerchantInfo(long merId) {
        MerchantRepository2.getInstance()
                .loadMerchantInfo(merId)
                .subscribe(merchantInfo::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestPhoneCheck(String phone) {
        // Only the phone is sent. verifyPhoneCaptcha takes the phone and captcha together and
        // reports to verifyResult, not phoneResult.
        MerchantRepository2.getInstance()
                .loadVerificationCode(phone)
                .subscribe(phoneResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestSettledApply(MerchantSettledApplyRequestBean bean) {
        // Passes the bean unchanged to loadSettlementSubmit. submitSettledApply sends the same
        // bean type through loadSubmitApply into a different holder.
        MerchantRepository2.getInstance()
                .loadSettlementSubmit(bean)
                .subscribe(settledApplyResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void recognizeLicenseUrl(String url) {
        // URL recognition reports to licenseUrlResult, while recognizeLicenseImage, which takes a
        // path, reports to licenseImageResult. Both can run at once without overwriting each
        // other.
        MerchantRepository2.getInstance()
                .loadLicenseByUrl(url)
                .subscribe(licenseUrlResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadMerchantCode(long merId) {
        // Calls loadMerchantToken, and the string reply lands in merchantCode.
        MerchantRepository2.getInstance().loadMerchantToken(merId)
                .subscribe(merchantCode::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadMerchantState(long merId) {
        // Calls loadMerchantName and stores the string reply in merchantState.
        MerchantRepository2.getInstance()
                .loadMerchantName(merId)
                .subscribe(merchantState::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadProCategories(long merId) {
        MerchantRepository2.getInstance().loadProCategories(merId)
                .subscribe(proCategories::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadMerchantProducts(long merId, int limit, int page) {
        // limit and page go to getMerchantProducts unchanged. A page replaces the previous value
        // instead of being appended. For example, calling with (id, 20, 1) and then (id, 20, 2)
        // leaves merchantProList holding whichever reply arrives last, so merging pages is the
        // observer's job.
        ProductRepository2.getInstance().getMerchantProducts(merId, limit, page)
                .subscribe(merchantProList::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadNewProducts(long merId, int limit, int page) {
        // Uses the same paging pass-through as loadMerchantProducts but writes newProducts, so
        // both lists can load together.
        ProductRepository2.getInstance().getNewProducts(merId, limit, page)
                .subscribe(newProducts::setValue);
    }

    /**
     * Replaces the holder itself, not its value. Observers registered on the old object through
     * getSaveResult receive nothing more. A submitSettledApply already in flight still writes to
     * the object that was current when it was called. If null is passed, the next
     * submitSettledApply throws NullPointerException while building saveResult::setValue.
     */
    public void setSaveResult(MutableResult<DataResult<String>> mSaveResult) {
        this.saveResult = mSaveResult;
    }

    @SuppressLint("CheckResult")
    public void recognizeLicenseImage(String path) {
        MerchantRepository2.getInstance()
                .loadLicenseByImage(path)
                .subscribe(licenseImageResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadProFirstCategories() {
        // Sends no merchant id, unlike loadProCategories, which asks for a given merchant's
        // categories.
        MerchantRepository2.getInstance()
                .loadFirstCategories()
                .subscribe(proFirstCategories::setValue);
    }

    public MutableResult<DataResult<List<MerchantProFirstCategoryBean>>> getProFirstCategories() {
        return proFirstCategories;
    }

    public MutableResult<DataResult<MerchantIndex>> getMerchantIndex() {
        return merchantIndex;
    }

    public MutableResult<DataResult<List<MerchantProCategoryBean>>> getProCategories() {
        return proCategories;
    }

    public MutableResult<DataResult<String>> getPhoneResult() {
        return phoneResult;
    }

    public MutableResult<DataResult<String>> getSettledApplyResult() {
        return settledApplyResult;
    }

    public MutableResult<DataResult<MerchantProListBean>> getMerchantProList() {
        return merchantProList;
    }

    public MutableResult<DataResult<ProductNewBean>> getNewProducts() {
        return newProducts;
    }

    public MutableResult<DataResult<MerchantSettledApplyRequestBean>> getSettledApplyInfo() {
        return settledApplyInfo;
    }

    public MutableResult<DataResult<String>> getMerchantState() {
        return merchantState;
    }

    public MutableResult<DataResult<String>> getMerchantCode() {
        return merchantCode;
    }

    /** Follows the shop (MerchantApi.addMerchantCollect); the reply is getCollectResult. */
    public void collect(long merId) {
        // Delegates to loadMerchantCode, so the request actually made is loadMerchantToken and the
        // reply lands in merchantCode.
        loadMerchantCode(merId);
    }

    public MutableResult<DataResult<String>> getCollectResult() {
        // The same object getMerchantCode returns.
        return merchantCode;
    }

    /** Unfollows the shop (MerchantApi.cancelMerchantCollect); the reply is getCancelCollectResult. */
    public void cancelCollect(long merId) {
        // Delegates to loadMerchantState, so the request actually made is loadMerchantName and the
        // reply lands in merchantState.
        loadMerchantState(merId);
    }

    public MutableResult<DataResult<String>> getCancelCollectResult() {
        // The same object getMerchantState returns.
        return merchantState;
    }

    public MutableResult<DataResult<List<MerchantCategoryBean>>> getMerchantCategories() {
        return merchantCategories;
    }

    public MutableResult<DataResult<String>> getVerifyResult() {
        return verifyResult;
    }

    public MutableResult<DataResult<MerchantBean>> getMerchantDetail() {
        return merchantDetail;
    }

    public MutableResult<DataResult<MerchantDocumentBean>> getMerchantDocument() {
        return merchantDocument;
    }

    public MutableResult<DataResult<MerchantInfoBean>> getMerchantInfo() {
        return merchantInfo;
    }

    public MutableResult<DataResult<BusinessLicenseRecognizeBean>> getLicenseImageResult() {
        return licenseImageResult;
    }

    @SuppressLint("CheckResult")
    public void requestMerchantDetail(long merchantId) {
        // loadMerchant fills merchantDetail. loadMerchantInfo and loadMerchantDocument fill their
        // own holders, so the three can be requested together.
        MerchantRepository2.getInstance()
                .loadMerchant(merchantId)
                .subscribe(merchantDetail::setValue);
    }

    @SuppressLint("CheckResult")
    public void requestMerchantIndex(long merchantId) {
        MerchantRepository2.getInstance()
                .loadMerchantIndex(merchantId)
                .subscribe(merchantIndex::setValue);
    }

    public MutableResult<DataResult<BusinessLicenseRecognizeBean>> getLicenseUrlResult() {
        return licenseUrlResult;
    }

    public MutableResult<DataResult<String>> getSaveResult() {
        return saveResult;
    }

    @SuppressLint("CheckResult")
    public void loadSettledApply() {
        // The reply is a MerchantSettledApplyRequestBean, the same type both submit methods send.
        MerchantRepository2.getInstance()
                .loadSettlementApply()
                .subscribe(settledApplyInfo::setValue);
    }

    @SuppressLint("CheckResult")
    public void submitSettledApply(MerchantSettledApplyRequestBean request) {
        // saveResult::setValue is bound when this method runs. The reply therefore goes to the
        // holder current at call time, even if setSaveResult replaces it before the reply arrives.
        MerchantRepository2.getInstance()
                .loadSubmitApply(request)
                .subscribe(saveResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadSettledStatus() {
        MerchantRepository2.getInstance()
                .loadSubmitStatus()
                .subscribe(settledStatus::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadMerchantCategories() {
        // Sends no merchant id. These categories go to merchantCategories, separate from the
        // per-merchant proCategories.
        MerchantRepository2.getInstance()
                .loadMerchantCategories()
                .subscribe(merchantCategories::setValue);
    }

    @SuppressLint("CheckResult")
    public void verifyPhoneCaptcha(String phone, String captcha) {
        // Both strings are passed as given, and the reply goes to verifyResult.
        MerchantRepository2.getInstance()
                .loadVerifyCaptcha(phone, captcha)
                .subscribe(verifyResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadMerchantDocument(long merchantId) {
        MerchantRepository2.getInstance()
                .loadMerchantDocument(merchantId)
                .subscribe(merchantDocument::setValue);
    }


}
