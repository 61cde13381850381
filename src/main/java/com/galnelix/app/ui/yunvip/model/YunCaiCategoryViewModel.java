/*
 * Fetches the profession category tree through the Retrofit API and passes the list to the
 * caller's callback, which is skipped when no data comes back. The call is registered with the
 * base ViewModel through addCall before it is enqueued.
 */
package com.galnelix.app.ui.yunvip.model;

import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.BaseViewModel;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import java.util.List;

import retrofit2.Call;

import app.api.ProfessionApi;

public class YunCaiCategoryViewModel extends BaseViewModel {

    public void getMemberCategory(BaseAdapterItemCall<List<YunCaiProfessionBean>> itemCall){
        Call call = RetrofitManger.getInstance().getApiService(ProfessionApi.class).listProfessionCascade();
        addCall(call);
        call.enqueue(new HttpCall<List<YunCaiProfessionBean>>((code, data, msg) -> {
            if (data != null){
                itemCall.clickItemCall(data,0);
            }
        }));
    }

}
