/*
 * Declares the two Retrofit requests of the payment step: fetching the pay types an order's
 * merchant accepts, and starting a payment from a caller-built body.
 */
package app.api;

import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The pay-type list reuses the type nested in PreOrderBean, which OrderApi.preOrderV3 also
 * returns. createPayment yields PaymentBean, as YunCaiVipApi.payMemberRights does.
 */
public interface OrderPayApi {
    /**
     * 根据订单号获取此订单商家的支付方式列表
     *
     * @param orderNo 订单号
     * @return 支付方式列表
     */
    @GET("api/front/order/merchant/pay/type/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<List<PreOrderBean.PayTypeItemBean>>> getMerchantPayTypeList(@Query("orderNo") String orderNo);

    /**
     * 发起支付
     *
     * @param body 请求体
     */
    @POST("api/front/pay/payment")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseBean<PaymentBean>> createPayment(@Body RequestBody body);
}
