/*
 * Fetches live-activity registration info, checks sign-up, reports a live view and submits a
 * registration through MarketApi, each as an RxJava Observable of DataResult. Each public method
 * hands AsyncTask.doIO a lambda that forwards its arguments and the supplied ObservableEmitter to
 * a matching request* method. Each request* method runs its Retrofit call synchronously and pushes
 * one DataResult to the emitter with onNext, whether the call succeeds, fails by status or throws.
 * The shared singleton and its apiService are the only state.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.live.bean.LiveActivityBean;
import com.galnelix.app.ui.live.bean.RegistrationInfo;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.MarketApi;

public class LiveActivityRepository {
    /**
     * Created eagerly when the class loads; getInstance returns this same object, so all callers
     * share one apiService.
     */
    public static final LiveActivityRepository instance = new LiveActivityRepository();

    public static LiveActivityRepository getInstance() {
        return instance;
    }

    /**
     * Retrofit proxy fetched once from RetrofitManger; each request* method builds a fresh Call
     * from it, since a Retrofit Call can be executed only once.
     */
    public final MarketApi apiService = RetrofitManger.getInstance().getApiService(MarketApi.class);

    public Observable<DataResult<RegistrationInfo>> getRegistrationInfo(String id) {
        return AsyncTask.doIO(getTaskCallback -> requestRegistrationInfo(id, getTaskCallback));
    }

    public Observable<DataResult<LiveActivityBean>> checkSignUp() {
        return AsyncTask.doIO(this::requestSignUpCheck);
    }

    /**
     * The request behind this is apiService.addLiveView(id); the emitted String is whatever that
     * response body carries as data.
     */
    public Observable<DataResult<String>> getLiveState(String id) {
        return AsyncTask.doIO(getTaskCallback -> requestLiveState(id, getTaskCallback));
    }

    /**
     * Reports call failures through the emitter as a failed DataResult instead of throwing; the
     * other request* methods here follow the same steps with a different call.
     */
    public final void requestRegistrationInfo(String id, ObservableEmitter getTaskCallback) {
        Call<BaseBean<RegistrationInfo>> celCall = apiService.getRegistrationInfo(id);
        try {
            // execute() blocks the current thread until the response arrives and throws
            // IOException on a transport failure, which the catch below turns into a result.
            Response<BaseBean<RegistrationInfo>> response = celCall.execute();
            // A missing body, a missing business code, or HTTP 502, 500 or 404 (even with a body)
            // all collapse into one generic failure with null data and a fixed retry prompt; the
            // null-code test also keeps getCode() == 200 below from unboxing null.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Success needs both a 2xx HTTP status and a body code of 200; e.g. HTTP 200 with body
            // code 401 gives status text "401", success false, plus the server message.
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            // Data is forwarded even when the status is unsuccessful, so callers must check the
            // ResponseStatus before using it.
            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            // The exception message goes both to NetWorkErrorUtils and into the emitted status,
            // and may be null.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestSignUpCheck(ObservableEmitter getTaskCallback) {
        Call<BaseBean<LiveActivityBean>> celCall = apiService.checkLiveActivitySignUp();
        try {
            Response<BaseBean<LiveActivityBean>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestLiveState(String id, ObservableEmitter getTaskCallback) {
        Call<BaseBean<String>> celCall = apiService.addLiveView(id);
        try {
            Response<BaseBean<String>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestRegistration(RegistrationInfo info, ObservableEmitter getTaskCallback) {
        // The RegistrationInfo is serialized into a JSON request body before the try, so an
        // exception while serializing or building the Call propagates instead of being emitted.
        Call<BaseBean<String>> celCall = apiService.saveMarketUser(CommonUtils.toJsonRequestBody(info));
        try {
            Response<BaseBean<String>> response = celCall.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                getTaskCallback.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            ResponseStatus responseStatus = new ResponseStatus(response.body().getCode() + "", response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK, response.body().getMessage());

            getTaskCallback.onNext(new DataResult(response.body().getData(), responseStatus));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            getTaskCallback.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public Observable<DataResult<String>> register(RegistrationInfo info) {
        return AsyncTask.doIO(getTaskCallback -> requestRegistration(info,getTaskCallback));
    }
}
