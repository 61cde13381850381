package app.api;

import com.galnelix.app.ui.live.bean.VideoCreateRequestBody;
import com.live.module.core.base.data.BaseBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 视频创建接口
 */
public interface VideoApi {

    /**
     * 创建视频接口
     * v2/media/video/videoCreate
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v2/media/video/videoCreate")
    Call<BaseBean<Object>> createVideo(@Body VideoCreateRequestBody requestBody);

}
