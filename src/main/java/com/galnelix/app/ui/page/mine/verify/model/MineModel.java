/*
 * Runs two verification network calls and exposes their outcomes as LiveData. requestVerifyInfo
 * fetches a VerifyInfoBean into verifyInfoResult, and submitVerify sends three image fields and
 * posts the response code to submitResult. Each Retrofit call is handed to the base class's
 * addCall before it is enqueued. The HttpCall callbacks forward to the on-methods, which use
 * postValue, so they work from any thread.
 */
package com.galnelix.app.ui.page.mine.verify.model;

import androidx.lifecycle.MutableLiveData;

import com.galnelix.app.data.bean.VerifyInfoBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MineModel extends BaseViewModel {
    public final MutableLiveData<VerifyInfoBean> verifyInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> submitResult = new MutableLiveData<>();

    public final void onVerifyInfo(int code, VerifyInfoBean verifyInfoBean, String msg) {
        this.verifyInfoResult.postValue(verifyInfoBean);
    }

    public void requestVerifyInfo() {
        Call call = RetrofitManger.getInstance().getApiService().verifyInfo();
        addCall(call);
        call.enqueue(new HttpCall<VerifyInfoBean>((code, verifyInfoBean, msg) -> onVerifyInfo(code, verifyInfoBean, msg)));
    }

    public final void onVerifySubmit(int code, String msg, String data) {
        this.submitResult.postValue(code);
    }

    public void submitVerify(String front, String groupPhoto, String reverse) {
        // The keys front, groupPhoto and reverse become the body of the verifySubmit request.
        Map<String, Object> params = new HashMap<>();
        params.put("front", front);
        params.put("groupPhoto", groupPhoto);
        params.put("reverse", reverse);
        Call call = RetrofitManger.getInstance().getApiService().verifySubmit(params);
        addCall(call);
        call.enqueue(new HttpCall<String>((code, msg, data) -> onVerifySubmit(code, msg, data)));
    }
}
