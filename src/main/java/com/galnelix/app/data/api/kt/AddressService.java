/*
 * Declares Retrofit suspending calls for listing, reading, adding, editing and deleting the user's
 * addresses, choosing or reading the default one, and editing an order's address. Each reply is
 * decoded into a BaseBean of the shown type, and each method sends the same JSON content-type
 * header.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.AddressBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * getAddressList puts every map entry into the query string through toString, so a map a=1 turns
 * the request into api/front/address/list?a=1, and its reply holds a plain List of AddressBean.
 * The long id of getAddressDetail, setDefaultAddress and deleteAddress is written into its path
 * segment, e.g. id 7 yields api/front/address/delete/7; the last two are POSTs with no body. The
 * bodies of addAddress, addressEdit and editOrderAddress are sent unchanged and must not be null.
 */
public interface AddressService {

    /**
     * 获取地址列表
     *
     * @return 列表实体
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/address/list")
    Object getAddressList(@QueryMap @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseBean<List<AddressBean>>> continuation);

    /**
     * 获取地址详情
     *
     * @param id 地址id
     * @return 地址详情
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/address/detail/{id}")
    Object getAddressDetail(@Path("id") long id, @NotNull Continuation<? super BaseBean<AddressBean>> continuation);

    /**
     * 设置默认地址
     *
     * @param id 地址id
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/address/set/default/{id}")
    Object setDefaultAddress(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);


    /**
     * 删除地址
     *
     * @param id 地址id
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/address/delete/{id}")
    Object deleteAddress(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 获取默认收货地址
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/address/get/default")
    Object getDefaultAddress(@NotNull Continuation<? super BaseBean<AddressBean>> continuation);

    /**
     * 添加收货地址
     *
     * @param body 参数
     */

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/address/add")
    Object addAddress(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * 编辑地址
     *
     * @param body 参数
     */

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/address/edit")
    Object addressEdit(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<AddressBean>> continuation);

    //编辑订单地址
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/address/order/edit")
    Object editOrderAddress(@Body @Nullable RequestBody body, @NotNull Continuation<? super BaseBean<AddressBean>> continuation);

}
