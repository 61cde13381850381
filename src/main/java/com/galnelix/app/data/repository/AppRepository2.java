/*
 * Wraps UserApi calls as RxJava Observables of DataResult for the app's data layer, all through
 * one shared repository instance. Each public request method passes AsyncTask.doIO a callback that
 * calls a matching worker method with its arguments and the emitter. Each worker builds a Retrofit
 * Call and runs it with the blocking execute(). It then emits a DataResult holding either a fixed
 * retry message when the reply has no usable body or code, the server's code, message and data, or
 * the exception message after showing it through NetWorkErrorUtils. No worker calls onComplete or
 * onError. The only state shared between calls is the API service field.
 */
package com.galnelix.app.data.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.BalanceBean;
import com.galnelix.app.data.bean.BalanceListBean;
import com.galnelix.app.data.bean.BalanceRequestBean;
import com.galnelix.app.data.bean.BindAccountRequest;
import com.galnelix.app.data.bean.BindHadPhoneBean;
import com.galnelix.app.data.bean.EditeRequestBean;
import com.galnelix.app.data.bean.MessageListBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProfessionItemBean;
import com.galnelix.app.data.bean.SubsidyListBean;
import com.galnelix.app.data.bean.UserAuthenticationBean;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.data.bean.WechatBindRequest;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.data.bean.WithdrawPersonInfoReq;
import com.galnelix.app.data.bean.WithdrawReq;
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew;
import com.galnelix.app.data.bean.kt.setpasswd.AlipayPayoutsInfoKtResponse;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import app.api.UserApi;

import java.util.List;


import retrofit2.Call;
import retrofit2.Response;

public class AppRepository2 {

    /**
     * Eagerly created when the class is first loaded. Every caller that goes through getInstance()
     * shares this object and its single apiService.
     */
    public static final AppRepository2 instance = new AppRepository2();
    /**
     * Retrofit proxy for UserApi, obtained once when the instance is built. Every worker below
     * creates its Call objects from it, so the base URL, client and converters come from whatever
     * RetrofitManger configured at that moment.
     */
    public final UserApi apiService = RetrofitManger.getInstance().getApiService(UserApi.class);

    /**
     * Returns the eagerly built static instance, so repeated calls hand back the same object and
     * do no further setup.
     */
    public static AppRepository2 getInstance() {
        return instance;
    }

    /**
     * The code string is passed through to fetchVerifyCode, which sends it to exchangeBalanceCode;
     * the emitted DataResult carries the String data from the reply body.
     */
    public Observable<DataResult<String>> requestVerifyCode(String code) {
        return AsyncTask.doIO(observer -> fetchVerifyCode(code, observer));
    }

    /**
     * Forwards the request bean to fetchBalanceList, which serializes it to a JSON body for
     * getBalanceBill and emits the BalanceListBean from the reply.
     */
    public Observable<DataResult<BalanceListBean>> requestBalanceList(BalanceRequestBean raw_balanceRequestBean) {
        return AsyncTask.doIO(observer -> fetchBalanceList(raw_balanceRequestBean, observer));
    }

    /**
     * Delegates to postEditInfo, which sends the bean as a JSON body to the editBirthday endpoint
     * and emits the String data of the reply.
     */
    public Observable<DataResult<String>> requestEditInfo(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> postEditInfo(editeRequestBean, observer));
    }

    /**
     * Delegates to postEditAddress, which posts the bean as JSON to editAddress.
     */
    public Observable<DataResult<String>> requestEditAddress(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> postEditAddress(editeRequestBean, observer));
    }

    /**
     * Delegates to postEditAvatar, whose request goes to the editSex endpoint with the bean
     * serialized as JSON.
     */
    public Observable<DataResult<String>> requestEditAvatar(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> postEditAvatar(editeRequestBean, observer));
    }

    /**
     * Delegates to postEditGender, which serializes the same bean type and sends it through
     * editNickname.
     */
    public Observable<DataResult<String>> requestEditGender(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> postEditGender(editeRequestBean, observer));
    }

    /**
     * Delegates to postEditProfile, which posts the bean to editPersonalProfile.
     */
    public Observable<DataResult<String>> requestProfile(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> postEditProfile(editeRequestBean, observer));
    }

    /**
     * Takes no input; the method reference works because fetchBalance accepts only the emitter,
     * and the reply's BalanceBean comes from getBalance.
     */
    public Observable<DataResult<BalanceBean>> requestBalance() {
        return AsyncTask.doIO(this::fetchBalance);
    }

    /**
     * Emits the String data returned by getUserAlipayAccount via fetchAccountStatus.
     */
    public Observable<DataResult<String>> requestAccountStatus() {
        return AsyncTask.doIO(this::fetchAccountStatus);
    }

    /**
     * Delegates to doBindAccount, which posts the request as JSON to bindAlipayAccount; the
     * Boolean in the result is the server's data field, and it is null on every failure path.
     */
    public Observable<DataResult<Boolean>> requestBindAccount(BindAccountRequest bindAccountRequest) {
        return AsyncTask.doIO(observer -> doBindAccount(bindAccountRequest,observer));
    }

    /**
     * Delegates to fetchFeatureFlag, whose Boolean comes from checkPayoutsInProgress.
     */
    public Observable<DataResult<Boolean>> requestFeatureFlag() {
        return AsyncTask.doIO(this::fetchFeatureFlag);
    }

    /**
     * Delegates to doBindWechat, which posts the request as JSON to bindWechatPhone and emits the
     * Boolean data.
     */
    public Observable<DataResult<Boolean>> requestBindWechat(WechatBindRequest wechatBindActionRequest) {
        return AsyncTask.doIO(observer -> doBindWechat(wechatBindActionRequest,observer));
    }

    /**
     * Delegates to fetchLatestWithdraw, which reads a WithdrawItemBean from getPayoutsFailInfo.
     */
    public Observable<DataResult<WithdrawItemBean>> requestLatestWithdraw() {
        return AsyncTask.doIO(this::fetchLatestWithdraw);
    }

    /**
     * Delegates to fetchSwitchStatus, whose Boolean comes from checkPayoutsUserInfo.
     */
    public Observable<DataResult<Boolean>> requestSwitchStatus() {
        return AsyncTask.doIO(this::fetchSwitchStatus);
    }

    /**
     * Delegates to doUnbindWechat, which sends the request as JSON to sendBindCaptcha and emits
     * the String data.
     */
    public Observable<DataResult<String>> requestUnbindWechat(WechatBindRequest wechatBindActionRequest) {
        return AsyncTask.doIO(observer -> doUnbindWechat(wechatBindActionRequest, observer));
    }

    /**
     * Delegates to doVerifyPhone, which posts the phone bean to updateBindingPhoneCode.
     */
    public Observable<DataResult<String>> requestVerifyPhone(BindHadPhoneBean bindHadPhoneBean) {
        return AsyncTask.doIO(observer -> doVerifyPhone(bindHadPhoneBean, observer));
    }

    /**
     * Delegates to doChangePhone, which posts the same phone bean type to updateBinding.
     */
    public Observable<DataResult<String>> requestChangePhone(BindHadPhoneBean bindHadPhoneBean) {
        return AsyncTask.doIO(observer -> doChangePhone(bindHadPhoneBean, observer));
    }

    /**
     * Delegates to fetchAgreement, whose String result comes from the logoff endpoint.
     */
    public Observable<DataResult<String>> requestAgreement() {
        return AsyncTask.doIO(this::fetchAgreement);
    }

    /**
     * Delegates to fetchWithdrawStatus, whose String result comes from clearUnreadMessages.
     */
    public Observable<DataResult<String>> requestWithdrawStatus() {
        return AsyncTask.doIO(this::fetchWithdrawStatus);
    }

    /**
     * Delegates to fetchVipStatus, whose Boolean comes from checkBindAlipayAccount.
     */
    public Observable<DataResult<Boolean>> requestVipStatus() {
        return AsyncTask.doIO(this::fetchVipStatus);
    }

    /**
     * Delegates to fetchUserInfo, which reads the UserInfoBean from getUserInfo.
     */
    public Observable<DataResult<UserInfoBean>> requestUserInfo() {
        return AsyncTask.doIO(this::fetchUserInfo);
    }

    /**
     * The three ints are passed on in this order, so page, scopeType and status arrive in
     * fetchSubsidies as its parameters scopeType, status and useType. They then follow a fixed 20
     * in the getMySubsidyList call. For example, requestSubsidies(1, 2, 0) sends
     * getMySubsidyList(20, 1, 2, 0).
     */
    public Observable<DataResult<SubsidyListBean>> requestSubsidies(int page, int scopeType, int status) {
        return AsyncTask.doIO(observer -> fetchSubsidies(page, scopeType, status, observer));
    }

    /**
     * Keeps the argument order: pageSize, then page, for both fetchMessages and getMessageList.
     * For example, requestMessages(10, 3) sends getMessageList(10, 3).
     */
    public Observable<DataResult<MessageListBean>> requestMessages(int pageSize,int page) {
        return AsyncTask.doIO(observer -> fetchMessages(pageSize, page,observer));
    }

    /**
     * Delegates to fetchWithdrawList. The emitted list is the body's data as deserialized, so it
     * is null on failure paths and may also be null or empty on success.
     */
    public Observable<DataResult<List<WithdrawListBean>>> requestWithdrawList() {
        return AsyncTask.doIO(this::fetchWithdrawList);
    }

    /**
     * The order id is passed unchanged to getAlipayOrderDetail through fetchWithdrawItem.
     */
    public Observable<DataResult<WithdrawItemBean>> requestWithdrawItem(int orderId) {
        return AsyncTask.doIO(observer -> fetchWithdrawItem(orderId, observer));
    }

    /**
     * Delegates to fetchUserAuthentication, which reads a UserAuthenticationBean from
     * getLastPayoutsInfo.
     */
    public Observable<DataResult<UserAuthenticationBean>> requestUserAuthentication() {
        return AsyncTask.doIO(this::fetchUserAuthentication);
    }

    /**
     * Delegates to submitWithdrawInfo, which posts the request as JSON to submitPayoutsUserInfo
     * and emits the Boolean data.
     */
    public Observable<DataResult<Boolean>> requestWithdrawInfo(WithdrawPersonInfoReq withdrawPersonInfoReq) {
        return AsyncTask.doIO(observer -> submitWithdrawInfo(withdrawPersonInfoReq, observer));
    }

    /**
     * Delegates to applyWithdraw, which posts the request as JSON to submitPayoutsInfo and emits
     * an AlipayPayoutsInfoKtResponse.
     */
    public Observable<DataResult<AlipayPayoutsInfoKtResponse>> requestApplyWithdraw(WithdrawReq withdrawReq) {
        return AsyncTask.doIO(observer -> applyWithdraw(withdrawReq, observer));
    }

    /**
     * Delegates to fetchConfigText, whose String result comes from the signIn endpoint.
     */
    public Observable<DataResult<String>> requestConfigText() {
        return AsyncTask.doIO(this::fetchConfigText);
    }

    /**
     * Delegates to postSaveDraft, which posts the bean as JSON to editBackgroundPic.
     */
    public Observable<DataResult<String>> requestSaveDraft(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> postSaveDraft(editeRequestBean, observer));
    }

    /**
     * The type string becomes the code argument of fetchProfessions and is sent to
     * getProfessionCategory. The result is that endpoint's list of ProfessionItemBean.
     */
    public Observable<DataResult<List<ProfessionItemBean>>> requestProfessions(String type) {
        return AsyncTask.doIO(observer -> fetchProfessions(type, observer));
    }

    /**
     * Delegates to doUpdateProfile, which posts the bean as JSON to editAvatar.
     */
    public Observable<DataResult<String>> requestUpdateProfile(EditeRequestBean editeRequestBean) {
        return AsyncTask.doIO(observer -> doUpdateProfile(editeRequestBean, observer));
    }

    /**
     * Delegates to fetchServiceToken, which emits the String data from getServiceToken.
     */
    public Observable<DataResult<String>> requestServiceToken() {
        return AsyncTask.doIO(this::fetchServiceToken);
    }

    /**
     * Delegates to fetchPolymerize, which reads a PolymerizeBean from getPolymerizeData.
     */
    public Observable<DataResult<PolymerizeBean>> requestPolymerize() {
        return AsyncTask.doIO(this::fetchPolymerize);
    }


    /**
     * Forwards page and limit to fetchProducts, which passes them in that order to
     * getRecommendProductList.
     */
    public Observable<DataResult<ProductListBeanNew>> requestProductPage(int page, int limit, int type) {
        return AsyncTask.doIO(observer -> fetchProducts(page, limit, observer));
    }

    /**
     * Sends the code to exchangeBalanceCode and emits the reply. The statements below are the
     * reply-handling steps that every worker in this class repeats with its own Call and data
     * type.
     */
    public final void fetchVerifyCode(String code, ObservableEmitter<DataResult<String>> observer) {
        // The Call is built outside the try, so an exception while creating it is not turned into
        // a DataResult. A fresh Call is made on every invocation because a Retrofit Call can be
        // executed only once.
        Call<BaseBean<String>> apiServiceExchangeBalanceCode = apiService.exchangeBalanceCode(code);
        try {
            // execute() blocks the current thread until the reply arrives and throws on I/O
            // errors, which the catch below turns into a failed DataResult.
            Response<BaseBean<String>> response = apiServiceExchangeBalanceCode.execute();
            // Retrofit leaves body() null for any non-2xx status, so HTTP errors land here along
            // with empty bodies. The null check on getCode() must stay first, because the
            // comparison with 200 below unboxes that code and would throw on null.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                // No data and success false; the fixed text goes where the server code normally
                // sits, so callers see a readable message instead of a numeric code.
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // The body's code becomes the status string and the server message is kept. Success
            // needs both an HTTP 2xx and a body code of 200. For example, HTTP 200 with body code
            // 401 gives status "401" and success false.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The data is forwarded whatever the success flag, so a caller may get non-null data
            // alongside a failed status and should check the status first.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            // Catches every Exception, including parse failures and runtime errors from execute(),
            // so the subscriber receives a result instead of an error signal.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            // getMessage() can be null, and then the status carries a null code. Nothing
            // downstream may assume this field is non-null.
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Posts the balance request bean as a JSON body to getBalanceBill and emits the
     * BalanceListBean. The reply checks match fetchVerifyCode.
     */
    public final void fetchBalanceList(BalanceRequestBean raw_balanceRequestBean, ObservableEmitter<DataResult<BalanceListBean>> observer) {
        // Serialization through CommonUtils.toJsonRequestBody runs before the try, so a failure
        // while building the body propagates out of this method rather than being emitted.
        Call<BaseBean<BalanceListBean>> apiServiceBalanceBill = apiService.getBalanceBill(CommonUtils.toJsonRequestBody(raw_balanceRequestBean));
        try {
            Response<BaseBean<BalanceListBean>> response = apiServiceBalanceBill.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // With HTTP 200 and body code 200 the status is "200" with success true, and the
            // BalanceListBean from getData() is emitted alongside it.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Sends the edit bean to the editBirthday endpoint and emits its String data, or a failed
     * status on a bad reply or exception.
     */
    public final void postEditInfo(EditeRequestBean editeRequestBean, ObservableEmitter<DataResult<String>> observer) {

        Call<BaseBean<String>> apiServiceEditBirthday = apiService.editBirthday(CommonUtils.toJsonRequestBody(editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditBirthday.execute();
            // An HTTP 500 reply reaches this branch because Retrofit returns a null body for it,
            // and the emitted status holds the fixed retry text.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the edit bean as JSON to editAddress. The reply is judged the same way: the body and
     * its code must be present, and success needs a body code of 200.
     */
    public final void postEditAddress(EditeRequestBean raw_editeRequestBean, ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceEditAddress = apiService.editAddress(CommonUtils.toJsonRequestBody(raw_editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditAddress.execute();
            // A 2xx reply whose body has no code field also ends here, since getCode() is null, so
            // the data is dropped even if present.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the edit bean as JSON to the editSex endpoint and emits the String data.
     */
    public final void postEditAvatar(EditeRequestBean raw_editeRequestBean, ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceEditSex = apiService.editSex(CommonUtils.toJsonRequestBody(raw_editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditSex.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }

            // For example, HTTP 200 with body code 500 is not caught by the HTTP-status checks
            // above, because those test response.code(). It produces status "500" with success
            // false.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * This method posts to editNickname.
     */
    public final void postEditGender(EditeRequestBean raw_editeRequestBean, ObservableEmitter<DataResult<String>> observer) {
        // The JSON body comes from the whole bean, so only the fields the bean serializes decide
        // what editNickname receives.
        Call<BaseBean<String>> apiServiceEditPersonalProfile = apiService.editNickname(CommonUtils.toJsonRequestBody(raw_editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditPersonalProfile.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // A body code of 200 with a non-2xx HTTP status cannot reach here, because such
            // replies have a null body, so in practice the success flag follows the body code.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the edit bean as JSON to editPersonalProfile and emits the String data.
     */
    public final void postEditProfile(EditeRequestBean raw_editeRequestBean, ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceEditProfile = apiService.editPersonalProfile(CommonUtils.toJsonRequestBody(raw_editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditProfile.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The server message is passed as the fourth ResponseStatus argument, separate from
            // the code string, so callers can show it when success is false.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getBalance with no arguments and emits the BalanceBean, or null data with a failed
     * status.
     */
    public final void fetchBalance(ObservableEmitter<DataResult<BalanceBean>> observer) {
        Call<BaseBean<BalanceBean>> apiServiceGetBalance = apiService.getBalance();
        try {
            Response<BaseBean<BalanceBean>> response = apiServiceGetBalance.execute();
            // Any of the listed conditions short-circuits before getData() is read, so a missing
            // balance never yields a successful status.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getUserAlipayAccount and emits its String data; the reply handling matches the other
     * workers.
     */
    public final void fetchAccountStatus(ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceGetUserAlipayAccount = apiService.getUserAlipayAccount();
        try {
            Response<BaseBean<String>> response = apiServiceGetUserAlipayAccount.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The String data may be null even when success is true if the server omits it, so
            // callers need their own null check.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the bind request as JSON to bindAlipayAccount. The emitted Boolean is the server data
     * and is distinct from the status success flag.
     */
    public final void doBindAccount(BindAccountRequest raw_bindAccountRequest, ObservableEmitter<DataResult<Boolean>> observer) {
        Call<BaseBean<Boolean>> apiServiceBindAlipayAccount = apiService.bindAlipayAccount(CommonUtils.toJsonRequestBody(raw_bindAccountRequest));
        try {
            Response<BaseBean<Boolean>> response = apiServiceBindAlipayAccount.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The data can be false while success is true, or true while success is false, so the
            // two values have to be read separately.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls checkPayoutsInProgress and emits its Boolean data.
     */
    public final void fetchFeatureFlag(ObservableEmitter<DataResult<Boolean>> observer) {
        Call<BaseBean<Boolean>> apiServiceCheckPayoutsInProgress = apiService.checkPayoutsInProgress();
        try {
            Response<BaseBean<Boolean>> response = apiServiceCheckPayoutsInProgress.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // On failure paths the Boolean is null rather than false, so unboxing it without a
            // check would throw.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the request as JSON to bindWechatPhone and emits the Boolean data.
     */
    public final void doBindWechat(WechatBindRequest wechatBindActionRequest, ObservableEmitter<DataResult<Boolean>> observer) {
        Call<BaseBean<Boolean>> apiServiceBindWechatPhone = apiService.bindWechatPhone(CommonUtils.toJsonRequestBody(wechatBindActionRequest));
        try {
            Response<BaseBean<Boolean>> response = apiServiceBindWechatPhone.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The status code string is the body code, for example "200", not the HTTP status.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getPayoutsFailInfo and emits the WithdrawItemBean it returns.
     */
    public final void fetchLatestWithdraw(ObservableEmitter<DataResult<WithdrawItemBean>> observer) {
        Call<BaseBean<WithdrawItemBean>> apiServiceGetPayoutsFailInfo = apiService.getPayoutsFailInfo();
        try {
            Response<BaseBean<WithdrawItemBean>> response = apiServiceGetPayoutsFailInfo.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // A successful status with null data is possible when the server sends code 200 and no
            // data field.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls checkPayoutsUserInfo and emits the Boolean it returns.
     */
    public final void fetchSwitchStatus(ObservableEmitter<DataResult<Boolean>> observer) {
        Call<BaseBean<Boolean>> apiServiceCheckPayoutsUserInfo = apiService.checkPayoutsUserInfo();
        try {
            Response<BaseBean<Boolean>> response = apiServiceCheckPayoutsUserInfo.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // As elsewhere, a body code other than 200 marks the result failed even on HTTP 200,
            // and the data is still passed on.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the request as JSON to sendBindCaptcha and emits the String data.
     */
    public final void doUnbindWechat(WechatBindRequest wechatBindActionRequest, ObservableEmitter<DataResult<String>> observer) {

        // The request object is serialized as is, so whatever fields it holds at call time are
        // what sendBindCaptcha receives.
        Call<BaseBean<String>> apiServiceSendBindCaptcha = apiService.sendBindCaptcha(CommonUtils.toJsonRequestBody(wechatBindActionRequest));
        try {
            Response<BaseBean<String>> response = apiServiceSendBindCaptcha.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Posts the phone bean as JSON to updateBindingPhoneCode and emits the String data.
     */
    public final void doVerifyPhone(BindHadPhoneBean bindHadPhoneBean, ObservableEmitter<DataResult<String>> observer) {

        Call<BaseBean<String>> apiServiceUpdateBindingPhoneCode = apiService.updateBindingPhoneCode(CommonUtils.toJsonRequestBody(bindHadPhoneBean));
        try {
            Response<BaseBean<String>> response = apiServiceUpdateBindingPhoneCode.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // With HTTP 200 and body code 200 the status is "200" with success true; any other
            // body code gives success false with that code as the string.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Posts the phone bean as JSON to updateBinding and emits the String data.
     */
    public final void doChangePhone(BindHadPhoneBean bindHadPhoneBean, ObservableEmitter<DataResult<String>> observer) {

        Call<BaseBean<String>> apiServiceUpdateBinding = apiService.updateBinding(CommonUtils.toJsonRequestBody(bindHadPhoneBean));
        try {
            Response<BaseBean<String>> response = apiServiceUpdateBinding.execute();
            // This check also catches a reply whose HTTP status is 2xx but whose body failed to
            // parse into a code.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Calls logoff with no arguments and emits the String data of the reply.
     */
    public final void fetchAgreement(ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceLogoff = apiService.logoff();
        try {
            Response<BaseBean<String>> response = apiServiceLogoff.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The success flag reflects the server's body code, so a 200 here means the server
            // reported success for the logoff call.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls clearUnreadMessages with no arguments and emits the String data.
     */
    public final void fetchWithdrawStatus(ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceClearUnreadMessages = apiService.clearUnreadMessages();
        try {
            Response<BaseBean<String>> response = apiServiceClearUnreadMessages.execute();
            // Every early return emits before returning, so the subscriber always gets a result on
            // this path.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Calls checkBindAlipayAccount and emits the Boolean it returns.
     */
    public final void fetchVipStatus(ObservableEmitter<DataResult<Boolean>> observer) {
        Call<BaseBean<Boolean>> apiServiceCheckBindAlipayAccount = apiService.checkBindAlipayAccount();
        try {
            Response<BaseBean<Boolean>> response = apiServiceCheckBindAlipayAccount.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // Data and status are built from the same body, so the body is read after the null
            // checks above have passed.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getUserInfo and emits the UserInfoBean, or null data with a failed status.
     */
    public final void fetchUserInfo(ObservableEmitter<DataResult<UserInfoBean>> observer) {
        Call<BaseBean<UserInfoBean>> apiServiceGetUserInfo = apiService.getUserInfo();
        try {
            Response<BaseBean<UserInfoBean>> response = apiServiceGetUserInfo.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The UserInfoBean is whatever the converter produced and may be only partly filled if
            // the server omits fields.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Sends getMySubsidyList a fixed first argument of 20 followed by this method's three ints in
     * order. The result variable is named status1 because the parameter status already uses that
     * name.
     */
    public final void fetchSubsidies(int scopeType, int status, int useType, ObservableEmitter<DataResult<SubsidyListBean>> observer) {
        // For example, fetchSubsidies(1, 2, 0, e) calls getMySubsidyList(20, 1, 2, 0).
        Call<BaseBean<SubsidyListBean>> apiServiceGetMySubsidyList = apiService.getMySubsidyList(20, scopeType, status, useType);
        try {
            Response<BaseBean<SubsidyListBean>> response = apiServiceGetMySubsidyList.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // status1 is the ResponseStatus; the int parameter status was already sent in the
            // request above.
            ResponseStatus status1 = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status1));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Sends pageSize and page, in that order, to getMessageList and emits the MessageListBean.
     */
    public final void fetchMessages(int pageSize, int page,ObservableEmitter<DataResult<MessageListBean>> observer) {
        Call<BaseBean<MessageListBean>> apiServiceGetMessageList = apiService.getMessageList(pageSize, page);
        try {
            Response<BaseBean<MessageListBean>> response = apiServiceGetMessageList.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The list bean is forwarded as received, so page bounds and emptiness are left to the
            // caller.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getPayoutsInfoList and emits the list of WithdrawListBean it returns.
     */
    public final void fetchWithdrawList(ObservableEmitter<DataResult<List<WithdrawListBean>>> observer) {
        Call<BaseBean<List<WithdrawListBean>>> apiServiceGetPayoutsInfoList = apiService.getPayoutsInfoList();
        try {
            Response<BaseBean<List<WithdrawListBean>>> response = apiServiceGetPayoutsInfoList.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The list reference from the body is passed on directly, with no null-to-empty
            // conversion.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Sends the order id to getAlipayOrderDetail and emits the WithdrawItemBean for that order.
     */
    public final void fetchWithdrawItem(int orderId, ObservableEmitter<DataResult<WithdrawItemBean>> observer) {
        // The int order id is sent as given; no range check is made here, so any value, including
        // zero or a negative one, reaches the server.
        Call<BaseBean<WithdrawItemBean>> apiServiceGetAlipayOrderDetail = apiService.getAlipayOrderDetail(orderId);

        try {
            Response<BaseBean<WithdrawItemBean>> response = apiServiceGetAlipayOrderDetail.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getLastPayoutsInfo and emits its reply as a UserAuthenticationBean.
     */
    public final void fetchUserAuthentication(ObservableEmitter<DataResult<UserAuthenticationBean>> observer) {
        Call<BaseBean<UserAuthenticationBean>> apiServiceGetLastPayoutsInfo = apiService.getLastPayoutsInfo();
        try {
            Response<BaseBean<UserAuthenticationBean>> response = apiServiceGetLastPayoutsInfo.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // On success the UserAuthenticationBean is the deserialized data of the
            // getLastPayoutsInfo reply.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Posts the person-info request as JSON to submitPayoutsUserInfo and emits the Boolean data.
     */
    public final void submitWithdrawInfo(WithdrawPersonInfoReq withdrawPersonInfoReq, ObservableEmitter<DataResult<Boolean>> observer) {
        Call<BaseBean<Boolean>> apiServiceSubmitPayoutsUserInfo = apiService.submitPayoutsUserInfo(CommonUtils.toJsonRequestBody(withdrawPersonInfoReq));
        try {
            Response<BaseBean<Boolean>> response = apiServiceSubmitPayoutsUserInfo.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The status tells whether the server accepted the call, and the Boolean is the
            // server's own data value.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Posts the withdraw request as JSON to submitPayoutsInfo and emits the
     * AlipayPayoutsInfoKtResponse.
     */
    public final void applyWithdraw(WithdrawReq withdrawReq, ObservableEmitter<DataResult<AlipayPayoutsInfoKtResponse>> observer) {
        Call<BaseBean<AlipayPayoutsInfoKtResponse>> apiServiceSubmitPayoutsInfo = apiService.submitPayoutsInfo(CommonUtils.toJsonRequestBody(withdrawReq));
        try {
            Response<BaseBean<AlipayPayoutsInfoKtResponse>> response = apiServiceSubmitPayoutsInfo.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The response object is forwarded even when the body code is not 200, so the caller
            // should gate on the status before using it.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            // The exception message is shown through NetWorkErrorUtils before the failed result is
            // emitted, so the user may see it even if nobody observes the result.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls signIn with no arguments and emits the String data of the reply.
     */
    public final void fetchConfigText(ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceSignIn = apiService.signIn();
        try {
            Response<BaseBean<String>> response = apiServiceSignIn.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // With HTTP 200 and body code 200 the status is "200" with success true and the String
            // data attached.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the edit bean as JSON to editBackgroundPic and emits the String data.
     */
    public final void postSaveDraft(EditeRequestBean raw_editeRequestBean, ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceEditBackgroundPic = apiService.editBackgroundPic(CommonUtils.toJsonRequestBody(raw_editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditBackgroundPic.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // As in every worker, the data passes through unchanged, and no caching or local write
            // happens here.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Sends the code string to getProfessionCategory and emits the list of ProfessionItemBean.
     */
    public final void fetchProfessions(String code, ObservableEmitter<DataResult<List<ProfessionItemBean>>> observer) {
        // A null code string is passed through unchanged; what Retrofit sends for it depends on
        // how getProfessionCategory declares the parameter.
        Call<BaseBean<List<ProfessionItemBean>>> apiServiceGetProfessionCategories = apiService.getProfessionCategory(code);
        try {
            Response<BaseBean<List<ProfessionItemBean>>> response = apiServiceGetProfessionCategories.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the edit bean as JSON to editAvatar and emits the String data.
     */
    public final void doUpdateProfile(EditeRequestBean raw_editeRequestBean, ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceEditAvatar = apiService.editAvatar(CommonUtils.toJsonRequestBody(raw_editeRequestBean));
        try {
            Response<BaseBean<String>> response = apiServiceEditAvatar.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The status and data come from one body read, so they always describe the same reply.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getServiceToken and emits the String it returns as data.
     */
    public final void fetchServiceToken(ObservableEmitter<DataResult<String>> observer) {
        Call<BaseBean<String>> apiServiceGetServiceToken = apiService.getServiceToken();
        try {
            Response<BaseBean<String>> response = apiServiceGetServiceToken.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // On failure paths the String is null, so callers must check success before using it.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Calls getPolymerizeData and emits the PolymerizeBean, with the same checks on body, code and
     * HTTP status as the other workers.
     */
    public final void fetchPolymerize(ObservableEmitter<DataResult<PolymerizeBean>> observer) {
        Call<BaseBean<PolymerizeBean>> apiServiceGetPolymerizeData = apiService.getPolymerizeData();
        try {
            Response<BaseBean<PolymerizeBean>> response = apiServiceGetPolymerizeData.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404 || response.code() == 502) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // With HTTP 200 and body code 200 the status is "200" with success true and the
            // PolymerizeBean attached.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Sends page and limit, in that order, to getRecommendProductList and emits the
     * ProductListBeanNew.
     */
    public final void fetchProducts(int page, int limit, ObservableEmitter<DataResult<ProductListBeanNew>> observer) {
        // For example, fetchProducts(1, 20, e) calls getRecommendProductList(1, 20).
        Call<BaseBean<ProductListBeanNew>> apiServiceGetRecommendProductList = apiService.getRecommendProductList(page, limit);
        try {
            Response<BaseBean<ProductListBeanNew>> response = apiServiceGetRecommendProductList.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage());
            // The product page is forwarded as received; paging state is not tracked here, so the
            // caller chooses the next page number.
            observer.onNext(new DataResult<>(response.body().getData(), status));

        } catch (Exception e) {
            // This last worker handles exceptions like all the others: show the message, then emit
            // null data with that message as the status code.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
}
