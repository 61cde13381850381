/*
 * Loads coupon lists, product pages, merchant categories, cart prices, a background picture and
 * subsidy data from the subsidy coupon repository, and submits audits, publishing each reply into
 * a dedicated holder. Every request method follows the same path: it subscribes, stores the
 * subscription in the one shared disposable field, posts the reply to its holder in onNext, and
 * sets the field to null on completion. Errors become a DataResult with a null payload and an
 * unsuccessful NETWORK status, except in the background picture request, which posts nothing on
 * failure. Each holder has a getter, and several getters return the wider Result type.
 */
package com.galnelix.app.domain.request;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.AuditReq;
import com.galnelix.app.data.bean.BackgroundPicBean;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.data.bean.GoveSubsidyApplyDetailBean;
import com.galnelix.app.data.bean.GoveSubsidyBean;
import com.galnelix.app.data.bean.LocalCalculatePriceReq;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.UserCouponItemBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.repository.SubsidyCouponRepository;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class AllowanceRequester extends Requester {
    /**
     * The holders are final, so views observe the same instance across requests, and each new
     * reply replaces the previous value.
     */
    public final MutableResult<DataResult<List<CouponItemBean>>> couponListResult = new MutableResult<>();
    public final MutableResult<DataResult<ProductListBeanNew>> productListResult = new MutableResult<>();
    public final MutableResult<DataResult<Boolean>> deleteResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> receiveGovernmentResult = new MutableResult<>();
    public final MutableResult<DataResult<List<UserCouponItemBean>>> userCouponsResult = new MutableResult<>();
    public final MutableResult<DataResult<List<MerchantProCategoryBean>>> merchantCategoryResult = new MutableResult<>();
    public final MutableResult<DataResult<ShopCartPriceResultBean>> cartPriceResult = new MutableResult<>();
    public final MutableResult<DataResult<GoveSubsidyBean>> governmentSubsidyResult = new MutableResult<>();
    public final MutableResult<DataResult<GoveSubsidyApplyDetailBean>> subsidyApplyDetailResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> auditResult = new MutableResult<>();
    /**
     * Unlike the other holders, this one carries only the picture payload, with no DataResult
     * wrapper or status.
     */
    public MutableLiveData<BackgroundPicBean> backgroundPicData = new MutableLiveData<>();
    /**
     * One slot shared by all eleven request methods: each onSubscribe overwrites it, and each
     * onComplete sets it to null whichever subscription it holds. If two requests overlap, the
     * first to finish empties the slot while the other is still running; onError leaves it as it
     * was.
     */
    public Disposable disposable;

    /**
     * Loads the apply detail for one invite id; the reply, successful or not, is posted unchanged
     * to subsidyApplyDetailResult.
     */
    public void requestSubsidyApplyDetail(String inviteId) {
        SubsidyCouponRepository.getInstance().fetchSubsidyApplyDetail(inviteId).subscribe(new Observer<DataResult<GoveSubsidyApplyDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Records the subscription in the public field, so code holding this requester can
                // dispose the latest request.
                disposable = d;
            }

            @Override
            public void onNext(DataResult<GoveSubsidyApplyDetailBean> productListBeanDataResult) {
                subsidyApplyDetailResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                // Sets the shared slot to null without checking that it still holds this
                // subscription.
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                // Wraps the exception message as an unsuccessful status with source NETWORK and a
                // null payload, so observers read failures from the same holder as replies; the
                // same mapping recurs in every request below except the background picture.
                subsidyApplyDetailResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Takes no arguments and posts the coupon list reply to userCouponsResult.
     */
    public void requestUserCoupons() {
        SubsidyCouponRepository.getInstance().fetchUserCoupons().subscribe(new Observer<DataResult<List<UserCouponItemBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<List<UserCouponItemBean>> productListBeanDataResult) {
                userCouponsResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                userCouponsResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Typed as Result rather than MutableResult, unlike the getters that return the holder with
     * its own type.
     */
    public Result<DataResult<List<UserCouponItemBean>>> getUserCouponsResult() {
        return userCouponsResult;
    }

    /**
     * Posts the Boolean reply of receiveCouponForArea for the given id into deleteResult.
     */
    public void deleteCoupon(String id) {
        SubsidyCouponRepository.getInstance().receiveCouponForArea(id).subscribe(new Observer<DataResult<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<Boolean> productListBeanDataResult) {
                deleteResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                deleteResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Passes the audit request object to the repository unchanged and posts the String reply to
     * auditResult.
     */
    public void submitAudit(AuditReq auditReq) {
        SubsidyCouponRepository.getInstance().submitAudit(auditReq).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<String> productListBeanDataResult) {
                auditResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                auditResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Sends the price calculation request and posts the returned cart price reply to
     * cartPriceResult.
     */
    public void requestCartPrice(LocalCalculatePriceReq calculatePriceReq) {
        SubsidyCouponRepository.getInstance().calculateLocalPrice(calculatePriceReq).subscribe(new Observer<DataResult<ShopCartPriceResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<ShopCartPriceResultBean> productListBeanDataResult) {
                cartPriceResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                cartPriceResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Takes a numeric id, unlike the String ids used by the other lookups here, and posts the
     * category list to merchantCategoryResult.
     */
    public void requestMerchantCategories(long id) {
        SubsidyCouponRepository.getInstance().fetchMerchantCategories(id).subscribe(new Observer<DataResult<List<MerchantProCategoryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<List<MerchantProCategoryBean>> productListBeanDataResult) {
                merchantCategoryResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                merchantCategoryResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Passes the coupon type straight through and posts the coupon list reply to couponListResult.
     */
    public void requestCouponList(int couponType) {
        SubsidyCouponRepository.getInstance().fetchCouponList(couponType).subscribe(new Observer<DataResult<List<CouponItemBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<List<CouponItemBean>> couponListBeanDataResult) {
                couponListResult.postValue(couponListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                couponListResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    public Result<DataResult<List<CouponItemBean>>> getCouponListResult() {
        return couponListResult;
    }

    /**
     * Each call posts only the requested page, replacing whatever productListResult held before.
     */
    public void requestProductList(int page) {
        SubsidyCouponRepository.getInstance().fetchProductPage(page).subscribe(new Observer<DataResult<ProductListBeanNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<ProductListBeanNew> productListBeanDataResult) {
                productListResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                productListResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    public Result<DataResult<ProductListBeanNew>> getProductListResult() {
        return productListResult;
    }

    public MutableResult<DataResult<String>> getAuditResult() {
        return auditResult;
    }

    /**
     * Posts the String reply of fetchCouponDetail for the coupon id into receiveGovernmentResult,
     * which getReceiveResult exposes.
     */
    public void receiveGovernment(String couponId) {
        SubsidyCouponRepository.getInstance().fetchCouponDetail(couponId).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<String> productListBeanDataResult) {
                receiveGovernmentResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                receiveGovernmentResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    public MutableResult<DataResult<ShopCartPriceResultBean>> getCartPriceResult() {
        return cartPriceResult;
    }

    public MutableResult<DataResult<List<MerchantProCategoryBean>>> getMerchantCategoryResult() {
        return merchantCategoryResult;
    }

    public void requestBackgroundPic() {
        SubsidyCouponRepository.getInstance().fetchBackgroundPic().subscribe(new Observer<DataResult<BackgroundPicBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<BackgroundPicBean> couponListBeanDataResult) {
                // Only getResult() is posted and the status is dropped, so a reply with an
                // unsuccessful status still posts whatever payload it carries.
                backgroundPicData.postValue(couponListBeanDataResult.getResult());
            }

            // Left empty, so a failed request posts nothing, and backgroundPicData keeps its
            // previous value.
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
     * Returns the holder filled by requestGovernmentSubsidy.
     */
    public MutableResult<DataResult<GoveSubsidyBean>> getGovernmentSubsidyResult() {
        return governmentSubsidyResult;
    }

    /**
     * Returns the holder filled by receiveGovernment.
     */
    public MutableResult<DataResult<String>> getReceiveResult() {
        return receiveGovernmentResult;
    }

    /**
     * Looks up subsidy data for the given user id and posts the reply to governmentSubsidyResult.
     */
    public void requestGovernmentSubsidy(String userId) {
        SubsidyCouponRepository.getInstance().fetchSubsidyList(userId).subscribe(new Observer<DataResult<GoveSubsidyBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DataResult<GoveSubsidyBean> productListBeanDataResult) {
                governmentSubsidyResult.postValue(productListBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                governmentSubsidyResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Returns the holder filled by deleteCoupon.
     */
    public MutableResult<DataResult<Boolean>> getDeleteResult() {
        return deleteResult;
    }

    public MutableResult<DataResult<GoveSubsidyApplyDetailBean>> getSubsidyApplyDetailResult() {
        return subsidyApplyDetailResult;
    }
}
