/*
 * Declares the recycle endpoints as Retrofit Call methods, each returning the BaseBean envelope so
 * that ApiService.request can unwrap them all the same way. Reads and simple actions are GETs that
 * put an id in the path or values in the query. Every method that carries a request bean is a POST
 * that sends the bean as the body with an explicit JSON content-type header. Paths are relative
 * and resolve against the Retrofit base URL.
 */
package app.api;

import com.galnelix.app.data.bean.DispatchActionRequestBean;
import com.galnelix.app.data.bean.FirstAreaItemBean;
import com.galnelix.app.data.bean.LoginRequestBean;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.data.bean.RecycleAttributesBean;
import com.galnelix.app.data.bean.RecycleDetailBean;
import com.galnelix.app.data.bean.RecycleDispatchListBean;
import com.galnelix.app.data.bean.RecycleFirstCategoryListBean;
import com.galnelix.app.data.bean.RecycleListBean;
import com.galnelix.app.data.bean.RecycleOrderDetailBean;
import com.galnelix.app.data.bean.RecycleOrderRequestBean;
import com.galnelix.app.data.bean.RecycleSearchFilterBean;
import com.galnelix.app.data.bean.RecyclerApplyRequestBean;
import com.galnelix.app.data.bean.RecyclingValuationRequestBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 回收接口 (the recycle pages' calls, reached through {@link ApiService}).
 */
public interface RecycleApi {

    /**
     * Takes no parameters; the envelope carries a single address bean.
     */
    @GET("api/front/recycle/address/default")
    Call<BaseBean<RecycleAddressBean>> getDefaultRecycleAddress();

    /**
     * The id is an int path segment, e.g. id 12 requests api/front/recycle/attributes/12.
     */
    @GET("api/front/recycle/attributes/{id}")
    Call<BaseBean<RecycleAttributesBean>> getRecycleAttributes(@Path("id") int id);

    /**
     * The parameter order is limit then page, the reverse of the short-video list calls, so
     * callers must pass the arguments in this order.
     */
    @GET("api/front/recycle/category/first")
    Call<BaseBean<RecycleFirstCategoryListBean>> getRecycleFirstCategories(@Query("limit") int limit, @Query("page") int page);

    @GET("api/front/recycle/detail/{id}")
    Call<BaseBean<RecycleDetailBean>> getRecycleDetail(@Path("id") String id);

    @GET("api/front/recycle/order/detail/{id}")
    Call<BaseBean<RecycleOrderDetailBean>> getRecycleOrderDetail(@Path("id") String id);

    /**
     * The phone number is sent as a query value in the GET's URL.
     */
    @GET("api/front/recycle/sendCode")
    Call<BaseBean<String>> sendPhoneVerification(@Query("phone") String phone);

    @GET("api/front/recycle/hot/keywords")
    Call<BaseBean<List<String>>> getRecycleHotKeywords();

    /**
     * The header fixes the body's content type, and Retrofit's registered converter encodes the
     * bean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/valuation")
    Call<BaseBean<String>> submitRecycleValuation(@Body RecyclingValuationRequestBean bean);

    /**
     * Both values are query parameters that Retrofit URL-encodes, so a remark with spaces or
     * Chinese text is sent percent-encoded.
     */
    @GET("api/front/recycle/order/remark")
    Call<BaseBean<String>> submitRecycleOrderRemark(@Query("orderNo") String orderNo, @Query("remark") String remark);

    /**
     * Takes the same request bean as submitRecycleValuation and updateValuationRecord; only the
     * path differs among the three.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/valuation/record/save")
    Call<BaseBean<String>> submitValuationRecord(@Body RecyclingValuationRequestBean bean);

    /**
     * searchRecycles and searchRecycleResults take the same filter bean and return the same list
     * type; only their paths differ.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/filter")
    Call<BaseBean<RecycleListBean>> searchRecycles(@Body RecycleSearchFilterBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/dispatch/action")
    Call<BaseBean<String>> submitDispatchAction(@Body DispatchActionRequestBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/recycler/apply")
    Call<BaseBean<String>> submitRecyclerApply(@Body RecyclerApplyRequestBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/recycler/login")
    Call<BaseBean<String>> recyclerLogin(@Body LoginRequestBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/valuation/record/update")
    Call<BaseBean<String>> updateValuationRecord(@Body RecyclingValuationRequestBean bean);

    @GET("api/front/recycle/area/first")
    Call<BaseBean<List<FirstAreaItemBean>>> getFirstAreas();

    /**
     * getDispatchList and getRecycleOrderList share RecycleOrderRequestBean but return different
     * list beans.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/dispatch/list")
    Call<BaseBean<RecycleDispatchListBean>> getDispatchList(@Body RecycleOrderRequestBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/order/list")
    Call<BaseBean<RecycleListBean>> getRecycleOrderList(@Body RecycleOrderRequestBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/search")
    Call<BaseBean<RecycleListBean>> searchRecycleResults(@Body RecycleSearchFilterBean bean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/recycle/address/save")
    Call<BaseBean<String>> saveRecycleAddress(@Body RecycleAddressBean bean);

    /**
     * Same query shape as submitRecycleOrderRemark, sent to a different path.
     */
    @GET("api/front/recycle/remark")
    Call<BaseBean<String>> submitRecycleRemark(@Query("orderNo") String orderNo, @Query("remark") String remark);

    /**
     * Cancellation is a GET with the order id as a path segment.
     */
    @GET("api/front/recycle/order/cancel/{id}")
    Call<BaseBean<String>> cancelRecycleOrder(@Path("id") String id);
}
