/*
 * Retrofit endpoints for the user's delivery addresses: list, detail, default lookup, add, edit,
 * delete and set-default, plus editing the address tied to an order. Id-based calls put the long
 * id into the URL path, while add and both edit calls send a RequestBody that the caller builds,
 * so the JSON shape is the caller's responsibility.
 */
package app.api;

import com.galnelix.app.data.bean.AddressBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressApi {
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/address/detail/{id}")
    Call<BaseBean<AddressBean>> getAddressDetail(@Path("id") long id);

    /**
     * Targets the order-level edit path rather than the plain address edit; both edit calls decode
     * their reply as AddressBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/address/order/edit")
    Call<BaseBean<AddressBean>> editOrderAddress(@Body RequestBody requestBody);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/address/list")
    Call<BaseBean<List<AddressBean>>> getAddressList();

    /**
     * A POST with no body, so the id in the path is the only thing that selects the new default
     * address.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/address/set/default/{id}")
    Call<BaseBean<String>> setDefaultAddress(@Path("id") long id);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/address/add")
    Call<BaseBean<String>> addAddress(@Body RequestBody requestBody);

    /**
     * 删除地址接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/address/delete/{id}")
    Call<BaseBean<String>> deleteAddress(@Path("id") long id);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/address/edit")
    Call<BaseBean<AddressBean>> editAddress(@Body RequestBody requestBody);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/address/get/default")
    Call<BaseBean<AddressBean>> getDefaultAddress();
}
