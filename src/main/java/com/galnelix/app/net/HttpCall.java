/*
 * Turns Retrofit's callback for BaseBean-wrapped responses into one dataCall(code, data, message)
 * result for the caller. Transport failures report -2 when the device is connected and -1 when it
 * is not, along with the exception message. A response without a body reports 404. A body code of
 * 200 passes its data and message. Any other body code passes null data with the server message,
 * and that message is also shown as a toast.
 */
package com.galnelix.app.net;

import android.util.Log;

import androidx.annotation.NonNull;

import com.live.module.core.base.data.BaseBean;
import com.live.module.core.utils.NetworkUtils2;
import com.live.module.core.utils.ToastUtils2;
import com.umeng.umcrash.UMCrash;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpCall<D> implements Callback<BaseBean<D>> {

    private final HttpCodeDataCall<D> httpCodeDataCall;
    private final String httpLog = "TmgHttpLog";

    public HttpCall(@NonNull HttpCodeDataCall<D> httpCodeDataCall) {
        this.httpCodeDataCall = httpCodeDataCall;
    }

    public interface HttpCodeDataCall<D> {
        void dataCall(int code, D data, String message);
    }

    @Override
    public void onFailure(@NonNull Call<BaseBean<D>> call, Throwable throwable) {
        int netCode = NetworkUtils2.isNetworkConnected() ? -2 : -1;
        httpCodeDataCall.dataCall(netCode, null, throwable.getMessage());
        Log.e(httpLog, "访问失败原因=>Failurecall" + call.request());
        ToastUtils2.showBottomToastOnce("服务器异常，请稍后再试");
        UMCrash.generateCustomLog(throwable, "UmengException");
    }

    @Override
    public void onResponse(@NonNull Call<BaseBean<D>> call, @NonNull Response<BaseBean<D>> response) {
        BaseBean<D> responseBody = response.body();
        // Retrofit leaves body() null for non-2xx HTTP statuses, so a server error such as 500
        // also reaches the caller as 404.
        if (responseBody == null) {
            httpCodeDataCall.dataCall(404, null, null);
            return;
        }
        if (responseBody.getCode() == 200) {
            D data = responseBody.getData();
            httpCodeDataCall.dataCall(200, data, responseBody.getMessage());
        } else {
            httpCodeDataCall.dataCall(responseBody.getCode(), null, responseBody.getMessage());
            ToastUtils2.showBottomToastOnce(responseBody.getMessage());
        }
    }
}
