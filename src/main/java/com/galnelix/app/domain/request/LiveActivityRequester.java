/*
 * Fetches live-activity data through LiveActivityRepository and publishes each outcome into one of
 * three MutableResult fields for observers. Sign-up status goes to activityResult and registration
 * details to registrationResult. Both the registration submission and the live-state query write
 * signUpResult. Each request subscribes an anonymous Observer that forwards each value and turns a
 * stream error into a failed DataResult. Every subscription is also added to one
 * CompositeDisposable, so cancelRequest stops all pending requests at once, whether it is called
 * directly or from onStop.
 */
package com.galnelix.app.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.repository.LiveActivityRepository;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.live.bean.RegistrationInfo;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 直播活动Requester
 */
public class LiveActivityRequester extends Requester implements DefaultLifecycleObserver {

    /**
     * Points to the most recently subscribed request: each request method overwrites it in
     * onSubscribe, and onComplete sets it back to null, so it does not track older requests that
     * are still running.
     */
    public Disposable disposable;

    /**
     * Holds every subscription made here, so cancelRequest can dispose all of them even after a
     * later request has overwritten the disposable field.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableResult<DataResult<LiveActivityBean>> activityResult = new MutableResult<>();
    public final MutableResult<DataResult<RegistrationInfo>> registrationResult = new MutableResult<>();
    /**
     * Written by both submitRegistration and requestSignUpResult, so the value alone does not say
     * which of the two calls produced it.
     */
    public final MutableResult<DataResult<String>> signUpResult = new MutableResult<>();

    /**
     * DefaultLifecycleObserver callbacks fire only after this instance is added to a Lifecycle
     * with addObserver; without that registration nothing cancels requests automatically.
     */
    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        // Runs when an observing lifecycle owner stops. It cancels the tracked requests, so those
        // requests post nothing after onStop.
        cancelRequest();
    }

    /**
     * 取消Rx请求
     */
    public void cancelRequest() {
        // clear disposes every tracked subscription but keeps the container usable, unlike
        // dispose, so requests made after cancelRequest are still tracked and cancellable.
        compositeDisposable.clear();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 查询直播活动报名情况
     */
    public void checkLiveActivitySignUp() {
        LiveActivityRepository
                .getInstance()
                .checkSignUp()
                .subscribe(new Observer<DataResult<LiveActivityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Recording the Disposable before any value arrives is what lets
                        // cancelRequest stop this request while it is still in flight.
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DataResult<LiveActivityBean> dataResult) {
                        activityResult.postValue(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is the first ResponseStatus argument, with success
                        // false and source NETWORK, and the result is null; an exception whose
                        // getMessage() returns "timeout" yields DataResult(null, status("timeout",
                        // false, NETWORK)).
                        activityResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        // Only normal completion clears the field; after onError it still refers
                        // to the finished subscription.
                        disposable = null;
                    }
                });

    }

    /**
     * 请求查询活动报名详情
     */
    public void requestRegistrationInfo(String id) {
        LiveActivityRepository
                .getInstance()
                .getRegistrationInfo(id)
                .subscribe(new Observer<DataResult<RegistrationInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DataResult<RegistrationInfo> dataResult) {
                        registrationResult.postValue(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        registrationResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * 报名直播活动
     */
    public void submitRegistration(RegistrationInfo info) {
        // The filled-in RegistrationInfo goes to the repository as is, and the string reply is
        // published to signUpResult.
        LiveActivityRepository
                .getInstance()
                .register(info)
                .subscribe(new Observer<DataResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DataResult<String> dataResult) {
                        signUpResult.postValue(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        signUpResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * Queries the live state for the id and publishes it to signUpResult, the same field that
     * submitRegistration writes.
     */
    public void requestSignUpResult(String id) {
        LiveActivityRepository
                .getInstance()
                .getLiveState(id)
                .subscribe(new Observer<DataResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DataResult<String> dataResult) {
                        signUpResult.postValue(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        signUpResult.postValue(new DataResult<>(null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }

    /**
     * The getters return the same public instances, so observing through a getter or through the
     * field is equivalent.
     */
    public MutableResult<DataResult<LiveActivityBean>> getActivityResult() {
        return activityResult;
    }

    public MutableResult<DataResult<String>> getSignUpResult() {
        return signUpResult;
    }

    public MutableResult<DataResult<RegistrationInfo>> getRegistrationResult() {
        return registrationResult;
    }
}
