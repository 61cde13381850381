/*
 * Retrofit interface for the signUploadUrl endpoint: it POSTs the request DTO as a JSON body and
 * suspends through the Continuation until a BaseBean wrapping the response DTO arrives.
 */
package com.sydedex.livelib.net;

import com.sydedex.livecommon.bean.BaseBean;
import com.sydedex.livelib.bean.SignUploadUrlDTO;
import com.sydedex.livelib.bean.SignUploadUrlRespDTO;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FileUploadService {
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v2/file/signUploadUrl")
    @Nullable
    Object getSignUploadUrl(@Body @NotNull SignUploadUrlDTO signUploadUrlDTO, @NotNull Continuation<? super BaseBean<SignUploadUrlRespDTO>> continuation);
}
