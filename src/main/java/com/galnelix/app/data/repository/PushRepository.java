/*
 * Wraps the push-message endpoints of PushMessageApi as Observables of DataResult. Each public
 * method hands its argument and the emitter from AsyncTask.doIO to a matching requestX method.
 * That method runs the Retrofit call synchronously, maps the reply into a DataResult with a
 * ResponseStatus, and emits it. Every requestX method follows the same failure rules: a missing
 * body or body code, HTTP 500, 502 or 404, or any exception thrown inside the try block gives a
 * failed status with null data. setPushState and pushCloseOpen both end in the same edit request.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.PushCloseOpenReq;
import com.galnelix.app.data.bean.PushMessageTypeBean;
import com.galnelix.app.data.bean.PushStateReq;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.PushMessageApi;

public class PushRepository{

    /**
     * Retrofit proxy for PushMessageApi, obtained from RetrofitManger once in the constructor and
     * shared by every request method of this instance.
     */
    public final PushMessageApi apiService;

    /**
     * Eager instance created when the class loads and returned by getInstance; the constructor is
     * public, so any other instance gets its own proxy.
     */
    public static final PushRepository instance = new PushRepository();

    public static PushRepository getInstance() {
        return instance;
    }

    public PushRepository() {
        apiService = RetrofitManger.getInstance().getApiService(PushMessageApi.class);
    }

    /**
     * Runs the call on the calling thread and emits one DataResult through onNext on every path.
     * Failures are reported inside the status, never through onError, and onComplete is not called
     * here.
     */
    public final void requestMessageTypes(ObservableEmitter emiter){
        Call<BaseBean<List<PushMessageTypeBean>>> call = apiService.getPushMessageTypeList();
        try {
            Response<BaseBean<List<PushMessageTypeBean>>> response = call.execute();
            // Retrofit leaves body() null for non-2xx replies, so this branch catches HTTP errors
            // as well as a body without a code. The result then carries null data and the fixed
            // message instead of any server text.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code()==404) {
                emiter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Example: HTTP 200 with body code 401 gives a status whose first field is the text
            // "401", success false, and the server message as the fourth field. Only body code 200
            // sets success true. The null check above keeps the == 200 comparison from failing.
            ResponseStatus status = new ResponseStatus(String.valueOf(response.body().getCode()),
                    response.isSuccessful() && response.body().getCode() == 200,
                    ResultSource.NETWORK,
                    response.body().getMessage()
            );
            emiter.onNext(new DataResult<>(response.body().getData(),status));
        } catch (Exception e) {
            // Any exception, such as an IOException from execute(), is shown through
            // NetWorkErrorUtils and then emitted as a failed status. getMessage() may be null, and
            // that null becomes the status message.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emiter.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    public Observable<DataResult<List<PushMessageTypeBean>>> getMessageTypes() {
        return AsyncTask.doIO(observer -> {
            requestMessageTypes(observer);
        });
    }

    /**
     * Same flow as requestMessageTypes, but asks getPushMessageStatus about the given messageType
     * and emits its String data.
     */
    public final void requestMessageType(String messageType,ObservableEmitter emiter){
        Call<BaseBean<String>> call = apiService.getPushMessageStatus(messageType);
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
    public Observable<DataResult<String>> getMessageType(String messageType) {
        return AsyncTask.doIO(observer -> {
            requestMessageType(messageType,observer);
        });
    }

    /**
     * Calls savePushImportance with no arguments and emits its String data under the shared status
     * rules.
     */
    public final void requestPushSwitch(ObservableEmitter emiter){
        Call<BaseBean<String>> call = apiService.savePushImportance();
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
    public Observable<DataResult<String>> getPushSwitch() {
        return AsyncTask.doIO(observer -> {
            requestPushSwitch(observer);
        });
    }

    /**
     * The parameter is typed Object so that both setPushState and pushCloseOpen can send their
     * request beans through this one edit call.
     */
    public final void requestSetPushState(Object request,ObservableEmitter emiter){
        // The JSON body is built before the try block, so an exception while building it
        // propagates out of this method rather than becoming a failed status.
        Call<BaseBean<String>> call = apiService.editPushMessage(CommonUtils.toJsonRequestBody(request));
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
     * The PushStateReq becomes the JSON body of editPushMessage inside requestSetPushState.
     */
    public Observable<DataResult<String>> setPushState(PushStateReq request) {
        return AsyncTask.doIO(observer -> {
            requestSetPushState(request,observer);
        });
    }

    /**
     * Switches one push kind on or off through the same edit endpoint as setPushState.
     */
    public Observable<DataResult<String>> pushCloseOpen(PushCloseOpenReq request) {
        return AsyncTask.doIO(observer -> {
            requestSetPushState(request,observer);
        });
    }
}
