/*
 * Suspend calls over an address hierarchy, each returning its items wrapped in BaseListDataBean.
 * The province list needs no parent code. The city, district and street lists each put a parent
 * code into the path. A further call fetches a separate list of CommonAddressBean items.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.ui.mine.address.CommonAddressBean;
import com.live.module.core.base.data.BaseListDataBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CityPickerKtService {

    /**
     * 获取地址信息
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/city/city/list/{parentId}")
    Object getCityList(@Path("parentId") int code, @NotNull Continuation<? super BaseListDataBean<CityBean>> cont);

    /**
     * The int code is written into the path as text, so code 12 requests
     * api/front/city/district/list/12.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/city/district/list/{parentId}")
    Object getDistrictList(@Path("parentId") int code, @NotNull Continuation<? super BaseListDataBean<CityBean>> cont);

    /**
     * This is the only hierarchy list that takes no parent code, so nothing has to be loaded
     * before it.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/city/province/list")
    Object getProvinceList(@NotNull Continuation<? super BaseListDataBean<CityBean>> cont);

    /**
     * Requests the v2/general/city/hot path and yields CommonAddressBean items, not the CityBean
     * type that the other calls here return.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/general/city/hot")
    Object getUserAddressList(@NotNull Continuation<? super BaseListDataBean<CommonAddressBean>> cont);

    /**
     * Has the same shape as the city and district calls: the parentId code goes into the path and
     * the result is a list of CityBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/city/street/list/{parentId}")
    Object getStreetList(@Path("parentId") int code, @NotNull Continuation<? super BaseListDataBean<CityBean>> cont);

}
