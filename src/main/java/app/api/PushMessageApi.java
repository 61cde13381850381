/*
 * Declares the Retrofit requests for push-message settings: listing message types, reading one
 * type's status, editing a status from a caller-built body, and a bodyless GET for the importance
 * setting.
 */
package app.api;

import com.galnelix.app.data.bean.PushMessageTypeBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushMessageApi {
    /**
     * 消息推送 - 修改消息类型状态
     */
    @POST("v2/message/push/edit")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> editPushMessage(@Body RequestBody requestBody);
    
    /**
     * 消息推送 - 根据消息类型查询状态
     */
    @GET("v2/message/push/status/{messageType}")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> getPushMessageStatus(@Path("messageType") String messageTypeId);

    /**
     * 消息推送 - 推送保存重要消息
     */
    @GET("v2/message/push/saveImportance")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<String>> savePushImportance();

    /**
     * 消息推送 - 查询类型列表
     */
    @GET("v2/message/push/queryList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<PushMessageTypeBean>>> getPushMessageTypeList();
}
