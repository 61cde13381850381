/*
 * Exposes a single call that returns a Retrofit Call rather than a suspend result, so nothing is
 * sent until the caller runs execute() or enqueue().
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.SignUploadUrlDTO;
import com.galnelix.app.data.bean.SignUploadUrlRespDTO;
import com.live.module.core.base.data.BaseBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The SignUploadUrlDTO body is serialized by whichever converter the Retrofit instance was built
 * with.
 */
public interface FileUploadService {

    /**
     * 获取上传地址
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/file/signUploadUrl")
    @NotNull
    Call<@NotNull BaseBean<SignUploadUrlRespDTO>> getSignUploadUrl(@Body @NotNull SignUploadUrlDTO dto);

}
