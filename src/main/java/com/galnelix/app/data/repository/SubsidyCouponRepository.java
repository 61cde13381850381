/*
 * Exposes the coupon and subsidy endpoints (coupon claiming, subsidy applications and details,
 * subsidy price calculation, merchant categories, recommended products and a background picture)
 * as RxJava Observables of DataResult. Each public method captures its arguments and hands a
 * matching request method to AsyncTask.doIO. That request method executes the Retrofit call
 * synchronously on the emitter's thread. It then applies one rule to every response: no body, a
 * null envelope code or HTTP 502/500/404 give a failed result with null data. Otherwise the status
 * carries the envelope code, a success flag and the server message, and an exception gives a
 * failed result carrying its message.
 */
package com.galnelix.app.data.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.AuditReq;
import com.galnelix.app.data.bean.BackgroundPicBean;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.data.bean.GoveSubsidyApplyDetailBean;
import com.galnelix.app.data.bean.GoveSubsidyBean;
import com.galnelix.app.data.bean.LocalCalculatePriceReq;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.ReceiveBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.UserCouponItemBean;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;


import retrofit2.Call;
import retrofit2.Response;

import app.api.SubsidyApi;

public class SubsidyCouponRepository {

    /**
     * One Retrofit service instance, created in the constructor and used by every request method
     * below.
     */
    public final SubsidyApi api;

    public SubsidyCouponRepository() {
        api = RetrofitManger.getInstance().getApiService(SubsidyApi.class);
    }

    /**
     * Created eagerly at class load; callers share it through getInstance.
     */
    public static final SubsidyCouponRepository instance = new SubsidyCouponRepository();

    public static SubsidyCouponRepository getInstance() {
        return instance;
    }


    /**
     * The location is read here, while the Observable is being built, so a location saved after
     * this call but before subscription is not used. adcode is assigned once on each branch, which
     * lets the lambda capture it.
     */
    public Observable<DataResult<Boolean>> receiveCouponForArea(String id) {
        KeyValueSerializable<LocationBean> location = Configs.location;
        String adcode;
        // Fall back to adcode "0" when no location is stored
        if (location != null && location.get() != null) {
            adcode = location.get().getAdcode();
        } else {
            adcode = "0";
        }
        return AsyncTask.doIO(observer -> requestReceiveCoupon(id, adcode, observer));
    }

    /**
     * The coupon id goes to requestCouponDetail, which posts a ReceiveBean to receiveCenterCoupon
     * rather than issuing a plain lookup.
     */
    public Observable<DataResult<String>> fetchCouponDetail(String couponId) {
        return AsyncTask.doIO(observer -> requestCouponDetail(couponId, observer));
    }

    /**
     * The AuditReq is serialized later, inside requestSubmitAudit, not when this Observable is
     * created.
     */
    public Observable<DataResult<String>> submitAudit(AuditReq value) {
        return AsyncTask.doIO(observer -> requestSubmitAudit(value, observer));
    }

    public Observable<DataResult<ShopCartPriceResultBean>> calculateLocalPrice(LocalCalculatePriceReq requestBean) {
        return AsyncTask.doIO(observer -> requestLocalCalculatePrice(requestBean, observer));
    }

    /**
     * The merchant id is passed unchanged as a long to getSecondCategoryCoupons.
     */
    public Observable<DataResult<List<MerchantProCategoryBean>>> fetchMerchantCategories(long id) {
        return AsyncTask.doIO(observer -> requestMerchantCategories(id, observer));
    }

    /**
     * couponType is forwarded as the subsidyType argument of getSubsidyCouponList.
     */
    public Observable<DataResult<List<CouponItemBean>>> fetchCouponList(int couponType) {
        return AsyncTask.doIO(observer -> requestCouponList(couponType, observer));
    }

    /**
     * Only the page number varies per call; the page size is fixed in requestProductPage.
     */
    public Observable<DataResult<ProductListBeanNew>> fetchProductPage(int page) {
        return AsyncTask.doIO(observer -> requestProductPage(page, observer));
    }

    public Observable<DataResult<BackgroundPicBean>> fetchBackgroundPic() {
        return AsyncTask.doIO(observer -> requestBackgroundPic(observer));
    }

    /**
     * value is forwarded as the type argument of getGovSubsidy.
     */
    public Observable<DataResult<GoveSubsidyBean>> fetchSubsidyList(String value) {
        return AsyncTask.doIO(observer -> requestSubsidyList(value, observer));
    }

    public Observable<DataResult<GoveSubsidyApplyDetailBean>> fetchSubsidyApplyDetail(String value) {
        return AsyncTask.doIO(observer -> requestSubsidyApplyDetail(value, observer));
    }

    /**
     * Takes no arguments; the endpoint is called without parameters.
     */
    public Observable<DataResult<List<UserCouponItemBean>>> fetchUserCoupons() {
        return AsyncTask.doIO(observer -> requestUserCoupons(observer));
    }

    /**
     * Blocks on call.execute, so it must run off the main thread, as it does when reached through
     * fetchSubsidyApplyDetail.
     */
    public final void requestSubsidyApplyDetail(String applyId, ObservableEmitter<DataResult<GoveSubsidyApplyDetailBean>> observer) {
        Call<BaseBean<GoveSubsidyApplyDetailBean>> call = api.getGovSubsidyApplyDetail(applyId);

        try {
            Response<BaseBean<GoveSubsidyApplyDetailBean>> response = call.execute();


            // Retrofit's body is checked before getCode so no null is dereferenced; a parsed
            // envelope with a null code is treated like a transport failure.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // The envelope code becomes the status text. The flag is true only when the HTTP
            // status is 2xx and the code equals 200. For example, HTTP 200 with code 500 in the
            // body yields text "500" and success false.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // Data is passed on even when the success flag is false, so callers must check the
            // status before using it.
            DataResult<GoveSubsidyApplyDetailBean> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            // Any exception from execute or response conversion ends here. The message, possibly
            // null, is shown to the user and also used as the status text.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<GoveSubsidyApplyDetailBean> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    public final void requestUserCoupons(ObservableEmitter<DataResult<List<UserCouponItemBean>>> observer) {
        // The call object is created outside the try, so a failure while building it is not mapped
        // to a DataResult.
        Call<BaseBean<List<UserCouponItemBean>>> call = api.getUserCouponList();

        try {
            Response<BaseBean<List<UserCouponItemBean>>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            DataResult<List<UserCouponItemBean>> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<List<UserCouponItemBean>> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    /**
     * Reached only through receiveCouponForArea, which supplies adCode from the stored location or
     * "0".
     */
    public final void requestReceiveCoupon(String couponId, String adCode, ObservableEmitter<DataResult<Boolean>> observer) {
        // couponId + "" turns a null id into the text "null" instead of failing; the request body
        // is serialized before the try.
        Call<BaseBean<Boolean>> call = api.receiveSpecialSubsidy(CommonUtils.toJsonRequestBody(new ReceiveBean(couponId + "", adCode)));
        try {
            Response<BaseBean<Boolean>> response = call.execute();

            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // The Boolean payload may be null even when the status reports success, depending on
            // the server envelope.
            DataResult<Boolean> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<Boolean> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    public final void requestCouponDetail(String applyId, ObservableEmitter<DataResult<String>> observer) {
        // The second ReceiveBean field is an empty string here, unlike requestReceiveCoupon, which
        // sends the area adcode.
        Call<BaseBean<String>> call = api.receiveCenterCoupon(CommonUtils.toJsonRequestBody(new ReceiveBean(applyId, "")));

        try {
            Response<BaseBean<String>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // The String payload is the server's data field as-is; no parsing happens in this
            // method.
            DataResult<String> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<String> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    public final void requestSubmitAudit(AuditReq req, ObservableEmitter<DataResult<String>> observer) {
        // If serializing req throws, the exception leaves this method before the try can turn it
        // into a failed DataResult.
        Call<BaseBean<String>> call = api.submitGovSubsidyApply(CommonUtils.toJsonRequestBody(req));
        try {
            Response<BaseBean<String>> response = call.execute();

            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // The response is mapped the same way as every other request, so only the status tells
            // a rejected submission from an accepted one.
            DataResult<String> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<String> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }


    /**
     * Has no parameters; the whole response payload is deserialized into a single
     * BackgroundPicBean.
     */
    public final void requestBackgroundPic(ObservableEmitter<DataResult<BackgroundPicBean>> observer) {
        Call<BaseBean<BackgroundPicBean>> call = api.getCouponSubsidyZone();

        try {
            Response<BaseBean<BackgroundPicBean>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            DataResult<BackgroundPicBean> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            // On failure no cached or default picture is emitted, only null data with the
            // exception message.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<BackgroundPicBean> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    /**
     * type is passed straight to getGovSubsidy without validation, so an empty or null type
     * reaches the server unchanged.
     */
    public final void requestSubsidyList(String type, ObservableEmitter<DataResult<GoveSubsidyBean>> observer) {
        Call<BaseBean<GoveSubsidyBean>> call = api.getGovSubsidy(type);

        try {
            Response<BaseBean<GoveSubsidyBean>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // A GoveSubsidyBean is emitted even when the envelope code is not 200, so success must
            // be read from the status.
            DataResult<GoveSubsidyBean> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<GoveSubsidyBean> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    public final void requestProductPage(int pageNum, ObservableEmitter<DataResult<ProductListBeanNew>> observer) {
        // The page size is fixed at 20, so page 3 asks for items 41 to 60 if pages count from 1.
        // pageNum is sent as-is, with no range check.
        Call<BaseBean<ProductListBeanNew>> call = api.getRecommendProducts(pageNum, 20);

        try {
            Response<BaseBean<ProductListBeanNew>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // The page object is emitted whole; any merging with earlier pages is left to the
            // subscriber.
            DataResult<ProductListBeanNew> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<ProductListBeanNew> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }


    /**
     * subsidyType is passed through unchanged; which coupon list comes back depends only on the
     * server.
     */
    public final void requestCouponList(int subsidyType, ObservableEmitter<DataResult<List<CouponItemBean>>> observer) {
        Call<BaseBean<List<CouponItemBean>>> call = api.getSubsidyCouponList(subsidyType);

        try {
            Response<BaseBean<List<CouponItemBean>>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // A missing list arrives as null data with whatever status the envelope carried, not
            // as an empty list.
            DataResult<List<CouponItemBean>> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<List<CouponItemBean>> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }

    /**
     * Works on a primitive long, so a zero id is sent as 0 rather than rejected.
     */
    public final void requestMerchantCategories(long merchantId, ObservableEmitter<DataResult<List<MerchantProCategoryBean>>> observer) {
        Call<BaseBean<List<MerchantProCategoryBean>>> call = api.getSecondCategoryCoupons(merchantId);

        try {
            Response<BaseBean<List<MerchantProCategoryBean>>> response = call.execute();


            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // The category list is not copied or filtered; the deserialized list is emitted
            // directly.
            DataResult<List<MerchantProCategoryBean>> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<List<MerchantProCategoryBean>> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }


    public final void requestLocalCalculatePrice(LocalCalculatePriceReq req, ObservableEmitter<DataResult<ShopCartPriceResultBean>> observer) {

        // The price request is serialized before the try, so a serialization error propagates out
        // of this method.
        Call<BaseBean<ShopCartPriceResultBean>> call = api.calculateSubsidyPrice(CommonUtils.toJsonRequestBody(req));

        try {
            Response<BaseBean<ShopCartPriceResultBean>> response = call.execute();

            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // The calculated prices are trusted only when HTTP is 2xx and the envelope code is
            // 200; any other code is reported as the status text with the server message.
            ResponseStatus responseStatus = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            DataResult<ShopCartPriceResultBean> result = new DataResult<>(response.body().getData(), responseStatus);
            observer.onNext(result);

        } catch (Exception e) {
            // A thrown exception still yields one emitted result, with null prices and success
            // false.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            DataResult<ShopCartPriceResultBean> result = new DataResult<>(null, new ResponseStatus(
                    e.getMessage(), false, ResultSource.NETWORK));
            observer.onNext(result);
        }

    }
}
