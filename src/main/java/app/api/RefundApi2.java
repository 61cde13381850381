package app.api;

import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 申请退货相关 Api
 */
public interface RefundApi2 {

    /**
     * 申请退货/退款
     * @param body 请求体
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/refund/apply")
    Call<BaseBean<String>> applyRefund(@Body RequestBody body);

    /**
     * 获取退款理由列表
     */
    @GET("api/front/refund/reason")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<String>>> getRefundReasons();
}
