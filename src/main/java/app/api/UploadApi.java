/*
 * A single multipart Retrofit upload. model and pid go into the URL query, and the image travels
 * as a MultipartBody.Part that carries its own part headers and content type.
 */
package app.api;

import com.galnelix.app.data.bean.UploadImgResultBean;
import com.live.module.core.base.data.BaseBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadApi {
    @Multipart
    @POST("api/front/upload/image")
    Call<BaseBean<UploadImgResultBean>> uploadImage(@Query("model") String model,
            @Query("pid") String pid,
            @Part MultipartBody.Part body);
}
