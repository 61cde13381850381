/*
 * Starts account calls through the user repository and posts each outcome into a MutableResult
 * that screens observe. The calls cover login configuration, SMS and image verification codes,
 * SMS, WeChat and Umeng logins, WeChat phone binding and an agreement fetch. Every call follows
 * one pattern: onNext posts the repository's DataResult, onError wraps the throwable's message in
 * a DataResult with a null payload, and onSubscribe records the subscription both in the shared
 * field and in the composite. Several calls share a channel, and stopping the lifecycle owner
 * cancels every call through dispose().
 */
package com.galnelix.app.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.CodeRequestBean;
import com.galnelix.app.data.bean.LoginConfigBean;
import com.galnelix.app.data.bean.UmengRequestBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.bean.VerificationCodeBean;
import com.galnelix.app.data.bean.VerificationCodeRequestBean;
import com.galnelix.app.data.bean.WechatBindPhoneBean;
import com.galnelix.app.data.repository.UserRepository2;
import com.live.module.core.event.EventBusUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class AccountRequester extends Requester implements DefaultLifecycleObserver {


    /**
     * Written by both SMS login and WeChat phone binding, so the channel alone does not tell an
     * observer which of the two produced a value.
     */
    public final MutableResult<DataResult<UserInfoNew>> loginResult = new MutableResult<>();
    public final MutableResult<DataResult<UserInfoNew>> umengLoginResult = new MutableResult<>();
    public final MutableResult<DataResult<UserInfoNew>> wechatLoginResult = new MutableResult<>();
    /**
     * Shared by requestVerificationCode and sendVerificationCode, so observers see values from
     * both calls here.
     */
    public final MutableResult<DataResult<String>> sendCodeResult = new MutableResult<>();
    /**
     * Filled by requestToken with the string returned by the repository's agreement-content call.
     */
    public final MutableResult<DataResult<String>> tokenResult = new MutableResult<>();
    public final MutableResult<DataResult<VerificationCodeBean>> verificationCodeResult = new MutableResult<>();
    public final MutableResult<DataResult<LoginConfigBean>> loginConfigResult = new MutableResult<>();

    /**
     * One field shared by every request below. Each new subscription overwrites it; every
     * subscription is also kept in disposables, so dispose() cancels all of them.
     */
    public Disposable disposable;
    /**
     * Holds every subscription started here; clear() in dispose() cancels them all and leaves the
     * composite usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 获取登录配置
     */
    public void requestLoginConfig() {

        // postValue lets this callback publish from whatever thread the repository's observable
        // emits on.
        UserRepository2.getInstance().getLoginConfig().subscribe(new Observer<DataResult<LoginConfigBean>>() {
            @Override
            public void onNext(DataResult<LoginConfigBean> beanDataResult) {
                loginConfigResult.postValue(beanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures land in the same channel as successes, with a null payload and a
                // network-sourced status carrying the throwable's message, so observers check the
                // status rather than listen for a separate error stream.
                loginConfigResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Both records are needed: the field lets dispose() cancel the latest call
                // directly, while the composite keeps earlier calls cancellable after the field is
                // overwritten.
                disposable = d;
                disposables.add(d);
            }
        });
    }

    public Result<DataResult<String>> getSendCodeResult() {
        return sendCodeResult;
    }

    /**
     * 获取验证码
     */
    public void requestVerificationCode(String phone, VerificationCodeRequestBean strData) {
        UserRepository2.getInstance().sendSmsCode(phone, strData).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onNext(DataResult<String> stringDataResult) {
                sendCodeResult.postValue(stringDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                sendCodeResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * 获取图形验证码
     */
    public void getVerificationCodeImage(String phone) {
        // The image code result goes to its own channel, verificationCodeResult, not to the SMS
        // code channel.
        UserRepository2.getInstance().getVerificationCode(phone).subscribe(new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onNext(DataResult<VerificationCodeBean> verificationCodeBeanDataResult) {
                verificationCodeResult.postValue(verificationCodeBeanDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                verificationCodeResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    public MutableResult<DataResult<LoginConfigBean>> getLoginConfigResult() {
        return loginConfigResult;
    }

    public MutableResult<DataResult<String>> getTokenResult() {
        return tokenResult;
    }

    /**
     * 请求验证码
     */
    public void sendVerificationCode(String phone, VerificationCodeRequestBean strData, String open) {
        // Packs phone, strData and open into one request bean, which is the single argument that
        // verifyCode takes.
        CodeRequestBean codeRequestBean = new CodeRequestBean();
        codeRequestBean.setPhone(phone);
        codeRequestBean.setStrData(strData);
        codeRequestBean.setOpen(open);

        UserRepository2.getInstance().verifyCode(codeRequestBean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onNext(DataResult<String> stringDataResult) {
                sendCodeResult.postValue(stringDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                sendCodeResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * 微信登录
     */
    public void loginWechat(String openid, String unionid, String code) {
        // The third argument is the fixed string "androidWx"; openid, unionid and code pass
        // through from the caller unchanged.
        UserRepository2.getInstance().loginByWechat(openid, unionid, "androidWx", code).subscribe(new Observer<DataResult<UserInfoNew>>() {

            @Override
            public void onNext(DataResult<UserInfoNew> newDataResult) {
                wechatLoginResult.postValue(newDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                wechatLoginResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * 友盟登录
     */
    public void loginUmeng(UmengRequestBean requestBean) {
        // Success and failure of the Umeng login both go to umengLoginResult.
        UserRepository2.getInstance().loginByUmeng(requestBean).subscribe(new Observer<DataResult<UserInfoNew>>() {

            @Override
            public void onNext(DataResult<UserInfoNew> newDataResult) {
                umengLoginResult.postValue(newDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                umengLoginResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * 微信绑定手机号
     */
    public void bindWechatPhone(WechatBindPhoneBean bindPhoneBean) {
        // Binding returns user info and posts it to loginResult, the same channel that SMS login
        // uses.
        UserRepository2.getInstance().bindWechatPhone(bindPhoneBean).subscribe(new Observer<DataResult<UserInfoNew>>() {
            @Override
            public void onNext(DataResult<UserInfoNew> newDataResult) {
                loginResult.postValue(newDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                loginResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    public void requestToken() {
        // Fetches the agreement content and publishes it to tokenResult, whose getter is
        // getTokenResult.
        UserRepository2.getInstance().getAgreementContent().subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onNext(DataResult<String> stringDataResult) {
                tokenResult.postValue(stringDataResult);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                tokenResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * 验证码登录
     */
    public void loginWithCode(String phone, String code) {
        UserRepository2.getInstance().loginBySms(phone, code).subscribe(new Observer<DataResult<UserInfoNew>>() {
            @Override
            public void onNext(DataResult<UserInfoNew> newDataResult) {
                loginResult.postValue(newDataResult);
                // Only the SMS login also posts a "resetMQTT" event with argument 0. This happens
                // after each emitted DataResult without checking its status, and does not happen
                // on onError.
                EventBusUtils.INSTANCE.post("resetMQTT", 0);
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                loginResult.postValue(new DataResult<>(null, new ResponseStatus(throwable.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * Cancels every request started so far, including those whose handle was overwritten.
     */
    public void dispose() {
        // The field check alone would miss earlier calls whose handle was overwritten; the clear()
        // that follows reaches those. Disposing an already disposed subscription again has no
        // effect.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        disposables.clear();
    }

    public MutableResult<DataResult<UserInfoNew>> getLoginResult() {
        return loginResult;
    }

    public MutableResult<DataResult<VerificationCodeBean>> getVerificationCodeResult() {
        return verificationCodeResult;
    }

    public MutableResult<DataResult<UserInfoNew>> getWechatLoginResult() {
        return wechatLoginResult;
    }

    public MutableResult<DataResult<UserInfoNew>> getUmengLoginResult() {
        return umengLoginResult;
    }

    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        // Takes effect only once this requester is added as an observer of a lifecycle. A request
        // still running when the owner stops is cancelled and never posts, so it must be started
        // again afterwards.
        this.dispose();
    }

}
