/*
 * Retrofit lookups for a four-level region hierarchy. Provinces need no argument, while cities,
 * districts and streets are each fetched by the int id of their parent, placed in the URL path. A
 * caller drills down by passing the id of an entry from the level above.
 */
package app.api;

import com.galnelix.app.data.bean.CityBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CityApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/city/street/list/{parentId}")
    Call<BaseBean<List<CityBean>>> getStreetList(@Path("parentId") int parentId);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/city/city/list/{parentId}")
    Call<BaseBean<List<CityBean>>> getCityList(@Path("parentId") int parentId);
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/city/province/list")
    Call<BaseBean<List<CityBean>>> getProvinceList();

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/city/district/list/{parentId}")
    Call<BaseBean<List<CityBean>>> getDistrictList(@Path("parentId") int parentId);
}
