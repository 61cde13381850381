/*
 * A single Retrofit GET that returns the whole industry list with nested child entries in one
 * response, so no parent id is passed.
 */
package app.api;

import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ProfessionApi {

    /**
     * 获取行业及其子项级联列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/yunCai/vip/company/type/cascade/list")
    Call<BaseBean<List<YunCaiProfessionBean>>> listProfessionCascade();
}
