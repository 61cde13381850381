/*
 * Declares a Retrofit POST that sends a caller-built body to the OAuth2 token path, returning an
 * unexecuted Call of LoginRequestParamBean.
 */
package app.api;

import com.galnelix.app.data.bean.LoginRequestParamBean;
import com.live.module.core.base.data.BaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthTokenApi {

    @POST("auth-center/oauth2/token")
    Call<BaseBean<LoginRequestParamBean>> requestOAuthToken(@Body RequestBody body);
}
