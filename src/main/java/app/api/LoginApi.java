/*
 * Retrofit endpoints for login: exchanging credentials for tokens, reading the login-mode
 * settings, sending login and phone-binding codes, fetching a verification image for a phone
 * number, binding a phone after a WeChat registration, and logging out. The token requests and the
 * phone-binding call all decode their reply as UserInfoNew.
 */
package app.api;

import com.galnelix.app.data.bean.LoginConfigBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.bean.VerificationCodeBean;
import com.live.module.core.base.data.BaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * All three token methods post to the same oauth2/token path with the same signature, so only
     * the request body the caller builds tells the server which kind of login is meant.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("oauth2/token")
    Call<BaseBean<UserInfoNew>> requestAccessToken(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("oauth2/token")
    Call<BaseBean<UserInfoNew>> requestAccessTokenByCode(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("oauth2/token")
    Call<BaseBean<UserInfoNew>> requestAccessTokenByOpenId(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/login/logo/mode/config")
    Call<BaseBean<LoginConfigBean>> getLoginModeConfig();

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/send/front/login/codeV4")
    Call<BaseBean<String>> sendLoginCode(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/login/logout")
    Call<BaseBean<String>> logout();

    /**
     * The phone number is sent as a query parameter, so it appears in the request URL.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/verificationCode/getVerificationCodeImage")
    Call<BaseBean<VerificationCodeBean>> getVerificationCodeImage(@Query("phoneNumber") String phoneNumber);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/wechat/register/binding/phone")
    Call<BaseBean<UserInfoNew>> bindPhoneAfterWechatRegister(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/login/send/login/bind/phone/codeV2")
    Call<BaseBean<String>> sendBindPhoneCode(@Body RequestBody body);
}
