/*
 * Retrofit endpoints for the return and exchange flow: reading an order's product info by order
 * number, listing courier companies, and submitting the user's shipping details. The order number
 * goes into the URL path, while the logistics are sent as a JSON body the caller builds and are
 * answered with a Boolean.
 */
package app.api;

import com.galnelix.app.data.bean.ExchangeProductBean;
import com.galnelix.app.data.bean.ExpressItemBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RefundApi {

    /**
     * 获取当前订单产品信息接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/refund/exchange/product/info/{orderNo}")
    Call<BaseBean<ExchangeProductBean>> getExchangeProductInfo(@Path("orderNo") String orderNo);

    /**
     * 提交物流信息接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/refund/user/logistics")
    Call<BaseBean<Boolean>> submitLogistics(@Body RequestBody requestBody);

    /**
     * 获取物流快递接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/refund/express")
    Call<BaseBean<List<ExpressItemBean>>> getExpressList();
}
