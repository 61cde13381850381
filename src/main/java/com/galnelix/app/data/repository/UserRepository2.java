/*
 * Turns the login endpoints of LoginApi into Observables of DataResult: token requests by SMS
 * code, by openId and by code, phone binding, sending codes, the login-mode config and
 * verification-code data. Wrappers such as loginBySms, loginByWechat and sendSmsCode first build
 * the request bean from plain arguments. The requestX methods then serialize the bean to a JSON
 * body outside their try block, execute the call and map the reply. Data is passed on whenever the
 * reply has a body with a code, but the status is successful only for body code 200.
 * requestUmengLogin is stricter and drops any reply whose body code is not 200.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.CodeRequestBean;
import com.galnelix.app.data.bean.LoginConfigBean;
import com.galnelix.app.data.bean.NewLoginRequestBean;
import com.galnelix.app.data.bean.UmengRequestBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.bean.VerificationCodeBean;
import com.galnelix.app.data.bean.VerificationCodeRequestBean;
import com.galnelix.app.data.bean.WechatBindPhoneBean;
import com.galnelix.app.data.bean.WechatRequestBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.LoginApi;

/**
 * Repository for login-related endpoints. Each requestX method blocks on a network call and emits
 * one DataResult. Each public wrapper runs that method through AsyncTask.doIO, so callers get an
 * Observable instead of a blocking call.
 */
public class UserRepository2 {

    /**
     * Retrofit proxy for LoginApi, obtained once per instance in the constructor and used by every
     * request method.
     */
    public final LoginApi apiService;

    /**
     * Eager instance built at class load and returned by getInstance; the public constructor still
     * allows more instances, each with its own proxy.
     */
    public static final UserRepository2 instance = new UserRepository2();

    public static UserRepository2 getInstance() {
        return instance;
    }

    public UserRepository2() {
        apiService = RetrofitManger.getInstance().getApiService(LoginApi.class);
    }

    /**
     * Emits one DataResult<UserInfoNew> per call through onNext only. Callers must tell success
     * from failure by the status, and data is null whenever the reply had no body or code or the
     * call threw.
     */
    public final void requestLogin(NewLoginRequestBean request, ObservableEmitter emiter) {
        Call<BaseBean<UserInfoNew>> call = apiService.requestAccessToken(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<UserInfoNew>> response = call.execute();
            // Example: a 404 reply has no body in Retrofit, so it lands here with null data and
            // the fixed message rather than any server text.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Example: HTTP 200 with body code 500 yields status text "500" and success false, yet
            // the body's data is still emitted. Callers must check success before using the user
            // info.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(), status));
        } catch (Exception e) {
            // Exceptions from execute(), such as an IOException on a dropped connection, are shown
            // through NetWorkErrorUtils and still emitted as a failed result, so the Observable
            // does not error out.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    /**
     * Builds an SMS grant request with the fixed scope "server" and spreadPid 0. The phone and
     * code are sent as given, with no check here for null or empty values.
     */
    public Observable<DataResult<UserInfoNew>> loginBySms(String phone,String code) {
        NewLoginRequestBean request = new NewLoginRequestBean();
        request.setGrant_type("sms");
        request.setPhone(phone);
        request.setCode(code);
        request.setScope("server");
        request.setSpreadPid(0);
        return AsyncTask.doIO(observer -> {
            requestLogin(request, observer);
        });
    }

    /**
     * Runs apiService.logout() and emits that reply's String data under the shared status rules.
     */
    public final void requestAgreementContent(ObservableEmitter emiter){
        Call<BaseBean<String>> call = apiService.logout();
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public Observable<DataResult<String>> getAgreementContent() {
        return AsyncTask.doIO(observer -> {
            requestAgreementContent(observer);
        });
    }

    /**
     * Posts the caller's bean unchanged as JSON to requestAccessTokenByOpenId.
     */
    public final void requestUmengLogin(UmengRequestBean request, ObservableEmitter emiter){
        Call<BaseBean<UserInfoNew>> call = apiService.requestAccessTokenByOpenId(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<UserInfoNew>> response = call.execute();
            // Unlike the other requests here, any body code other than 200 also takes this branch.
            // For example, body code 401 with a server message emits null data and the fixed
            // message, so the server's text is lost. Past this check the body code is 200.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404 || response.body().getCode()!=200) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<UserInfoNew>> loginByUmeng(UmengRequestBean request){
        return AsyncTask.doIO(observer -> {
            requestUmengLogin(request, observer);
        });
    }

    public final void requestBindPhone(WechatBindPhoneBean request, ObservableEmitter emiter){
        // Posts the bind-phone bean as JSON to bindPhoneAfterWechatRegister and emits the reply's
        // UserInfoNew as data under the shared status rules.
        Call<BaseBean<UserInfoNew>> call = apiService.bindPhoneAfterWechatRegister(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<UserInfoNew>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<UserInfoNew>> bindWechatPhone(WechatBindPhoneBean request){
        return AsyncTask.doIO(observer -> {
            requestBindPhone(request, observer);
        });
    }

    public final void requestWechatLogin(WechatRequestBean request, ObservableEmitter emiter){
        Call<BaseBean<UserInfoNew>> call = apiService.requestAccessTokenByCode(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<UserInfoNew>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Copies the four strings into a WechatRequestBean, with code stored as codeId. None of them
     * is checked for null here, so missing values go to the server as they are.
     */
    public Observable<DataResult<UserInfoNew>> loginByWechat(String openId,String unionId,String type,String code){
        WechatRequestBean request = new WechatRequestBean();
        request.setType(type);
        request.setOpenId(openId);
        request.setUnionId(unionId);
        request.setCodeId(code);
        return AsyncTask.doIO(observer -> {
            requestWechatLogin(request, observer);
        });
    }

    /**
     * Sends the bean built by sendSmsCode to sendLoginCode. The String data is emitted even when
     * the body code is not 200, alongside a failed status.
     */
    public final void requestSendCode(CodeRequestBean request, ObservableEmitter emiter){
        Call<BaseBean<String>> call = apiService.sendLoginCode(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    /**
     * Puts the phone and the VerificationCodeRequestBean into one CodeRequestBean, so both travel
     * in a single JSON body.
     */
    public Observable<DataResult<String>> sendSmsCode(String phone,VerificationCodeRequestBean strData) {
        CodeRequestBean request = new CodeRequestBean();
        request.setPhone(phone);
        request.setStrData(strData);
        return AsyncTask.doIO(observer -> {
            requestSendCode(request, observer);
        });
    }

    /**
     * Fetches LoginConfigBean with no arguments. A reply whose body code is not 200 still carries
     * its data next to a failed status.
     */
    public final void requestLoginConfig(ObservableEmitter emiter){
        Call<BaseBean<LoginConfigBean>> call = apiService.getLoginModeConfig();
        try {
            Response<BaseBean<LoginConfigBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<LoginConfigBean>> getLoginConfig() {
        return AsyncTask.doIO(observer -> {
            requestLoginConfig(observer);
        });
    }

    /**
     * Sends the caller-built CodeRequestBean to sendBindPhoneCode, not sendLoginCode. verifyCode
     * and sendSmsCode therefore reach different endpoints with the same bean type.
     */
    public final void requestVerifyCode(CodeRequestBean request, ObservableEmitter emiter){
        Call<BaseBean<String>> call = apiService.sendBindPhoneCode(CommonUtils.toJsonRequestBody(request));
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<String>> verifyCode(CodeRequestBean request) {
        return AsyncTask.doIO(observer -> {
            requestVerifyCode(request, observer);
        });
    }

    /**
     * Passes phoneNumber straight to getVerificationCodeImage as a call argument rather than a
     * JSON body, then emits the VerificationCodeBean data under the shared status rules.
     */
    public final void requestVerificationCode(String phoneNumber, ObservableEmitter emiter){
        Call<BaseBean<VerificationCodeBean>> call = apiService.getVerificationCodeImage(phoneNumber);
        try {
            Response<BaseBean<VerificationCodeBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<VerificationCodeBean>> getVerificationCode(String phoneNumber) {
        return AsyncTask.doIO(observer -> {
            requestVerificationCode(phoneNumber, observer);
        });
    }

}
